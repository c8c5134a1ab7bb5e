// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which no reachable registry serves: the
// options of a drama page, set fluently.
package com.kwad.sdk.api.tube;

public class KSTubeParam {

    /**
     * These values are only stored, and nothing in the stubs reads them, since KsLoadManager never
     * loads a page. In the real SDK they configure the drama page it builds.
     */
    int freeEpisodeCount;
    int unlockEpisodeCount;
    boolean showTitleBar;
    String userId;
    String userName;
    boolean disableUnLockTipDialog;
    int unLockTipDialogCloseNextStep;
    boolean disableAutoOpenPlayPage;
    boolean disableShowTubePanelEntry;
    int detailPageMode;
    boolean hideDetailTitleBar;
    boolean hideDetailBottomTitle;
    boolean hideDetailBottomDesc;
    boolean hideDetailPlaySeekbar;

    private KSTubeParam() {
    }

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int count) {
        freeEpisodeCount = count;
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int count) {
        unlockEpisodeCount = count;
        return this;
    }

    public KSTubeParam setShowTitleBar(boolean show) {
        showTitleBar = show;
        return this;
    }

    public KSTubeParam setUserId(String id) {
        userId = id;
        return this;
    }

    public KSTubeParam setUserName(String name) {
        userName = name;
        return this;
    }

    public KSTubeParam setDisableUnLockTipDialog(boolean disable) {
        disableUnLockTipDialog = disable;
        return this;
    }

    public KSTubeParam setUnLockTipDialogCloseNextStep(int step) {
        unLockTipDialogCloseNextStep = step;
        return this;
    }

    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) {
        disableAutoOpenPlayPage = disable;
        return this;
    }

    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) {
        disableShowTubePanelEntry = disable;
        return this;
    }

    public KSTubeParam setDetailPageMode(int mode) {
        detailPageMode = mode;
        return this;
    }

    public KSTubeParam setHideDetailTitleBar(boolean hide) {
        hideDetailTitleBar = hide;
        return this;
    }

    public KSTubeParam setHideDetailBottomTitle(boolean hide) {
        hideDetailBottomTitle = hide;
        return this;
    }

    public KSTubeParam setHideDetailBottomDesc(boolean hide) {
        hideDetailBottomDesc = hide;
        return this;
    }

    public KSTubeParam setHideDetailPlaySeekbar(boolean hide) {
        hideDetailPlaySeekbar = hide;
        return this;
    }
}
