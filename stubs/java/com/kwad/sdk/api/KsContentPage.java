// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which no reachable registry serves: a
// page of short videos. Without the SDK no page is ever loaded (KsLoadManager returns null).
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeData;

public interface KsContentPage {

    Fragment getFragment();

    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    class ContentItem {
        private final KSTubeData tubeData;

        public ContentItem(KSTubeData tubeData) {
            this.tubeData = tubeData;
        }

        public KSTubeData getTubeData() {
            return tubeData;
        }
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
