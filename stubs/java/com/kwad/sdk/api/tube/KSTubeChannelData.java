// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which no reachable registry serves: the
// data of a drama channel the user tapped.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
}
