// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which no reachable registry serves: a
// page of short dramas. Without the SDK no page is ever loaded (KsLoadManager returns null).
package com.kwad.sdk.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

public interface KsTubePage {

    Fragment getFragment();

    void setPageInteractListener(InteractListener listener);

    void destroy();

    interface InteractListener {
        void onTubeChannelClick(KSTubeChannelData channelData);

        boolean isNeedBlock(KsContentPage.ContentItem item);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);
    }

    interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }
}
