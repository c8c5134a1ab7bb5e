/*
 * Wraps a short-video content SDK behind one singleton that holds at most one video page and one
 * tube page at a time. init sets the SDK up through KSSdkInitUtil, then loadVideo or loadDj builds
 * a scene from a position id, asks the load manager for a page and hands its fragment to the
 * caller's Callback during the same call. Each load replaces the previous page of its kind, and
 * destroy clears both. Listeners on the video page keep a shared pause flag. The tube page's
 * listener decides which items are locked and grants every unlock at once.
 */
package com.evvator.qingdan.video

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.fragment.app.Fragment
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData
import com.kwad.sdk.api.tube.KSTubeParam
import com.evvator.qingdan.video.utils.KSSdkInitUtil

object TurboCtAd {

    /**
     * Receives the fragment of a newly loaded page, and only when that page returned a non-null
     * fragment.
     */
    interface Callback {
        fun loadSuccess(fragment: Fragment)
    }

    /**
     * Replaced on each loadVideo and nulled by destroy, but destroy is never called on this page
     * object.
     */
    private var ksVideoPage: KsContentPage? = null
    private var ksDjPage: KsTubePage? = null

    @JvmStatic
    fun init(context: Application, appId: String) {
        KSSdkInitUtil.initSDK(context, appId)
    }

    @JvmStatic
    fun loadVideo(posId: Long, callback: Callback) {
        initVideoContentPage(posId, callback)
    }

    /**
     * Order matters: the fragment is handed out before the listeners are attached, so the caller
     * already holds the fragment when the listeners are set.
     */
    private fun initVideoContentPage(posId: Long, callback: Callback) {
        // Drops the old video page reference only; unlike the tube page, the old page is not
        // destroyed here.
        ksVideoPage?.let {
            ksVideoPage = null
        }
        val scene = KSSdkInitUtil.createKSSceneBuilder(posId).build()
        ksVideoPage = KSSdkInitUtil.getLoadManager().loadContentPage(scene)
        // If the page has no fragment, the callback is skipped and the caller gets no signal at
        // all.
        val videoPage = ksVideoPage?.fragment
        videoPage?.let {
            callback.loadSuccess(it)
        }
        // Playback start and resume clear isPause and a playback pause sets it; completion and
        // errors leave it as it was.
        ksVideoPage?.setVideoListener(object : KsContentPage.VideoListener {
            override fun onVideoPlayStart(contentItem: KsContentPage.ContentItem) {
                isPause=false
            }

            override fun onVideoPlayCompleted(contentItem: KsContentPage.ContentItem) {

            }

            override fun onVideoPlayError(contentItem: KsContentPage.ContentItem, i: Int, i1: Int) {

            }

            override fun onVideoPlayPaused(contentItem: KsContentPage.ContentItem) {
                isPause=true
            }

            override fun onVideoPlayResume(contentItem: KsContentPage.ContentItem) {
                isPause=false
            }
        })

        ksVideoPage?.setPageListener(object : KsContentPage.PageListener {
            override fun onPageEnter(contentItem: KsContentPage.ContentItem) {
                Log.e("快手 onPageEnter",contentItem.toString())
            }

            override fun onPageResume(contentItem: KsContentPage.ContentItem) {
                Log.e("快手 onPageResume",contentItem.toString())
            }

            // A page pause also sets isPause, so the flag stays true after either kind of pause
            // until playback starts or resumes again.
            override fun onPagePause(contentItem: KsContentPage.ContentItem) {
                isPause=true
            }

            override fun onPageLeave(contentItem: KsContentPage.ContentItem) {
                Log.e("快手 onPageLeave",contentItem.toString())
            }

        })
    }

    /**
     * Shared by the listeners of whichever video page was loaded last.
     */
    private var isPause: Boolean = false


    @JvmStatic
    fun loadDj(posId: Long, callback: Callback) {
        initDjContentPage(posId, callback)
    }

    private fun initDjContentPage(posId: Long, callback: Callback) {
        // Destroys the previous tube page before loading, so only one tube page is alive at a
        // time.
        ksDjPage?.let {
            if (ksDjPage != null) {
                ksDjPage!!.destroy()
            }
            ksDjPage = null
        }
        val scene = KSSdkInitUtil.createKSSceneBuilder(posId).build()
        val tubeParam = KSTubeParam.obtain()
            .setFreeEpisodeCount(1000).setUnlockEpisodeCount(1).setShowTitleBar(false)
            .setUserId("").setUserName("").setDisableUnLockTipDialog(false)
            .setUnLockTipDialogCloseNextStep(2)
            .setDisableAutoOpenPlayPage(false).setDisableShowTubePanelEntry(false)
            .setDetailPageMode(0).setHideDetailTitleBar(false)
            .setHideDetailBottomTitle(false).setHideDetailBottomDesc(false)
            .setHideDetailPlaySeekbar(false)
        ksDjPage = KSSdkInitUtil.getLoadManager().loadTubePage(scene, tubeParam)
        val dj = ksDjPage?.fragment
        dj?.let {
            callback.loadSuccess(it)
        }
        ksDjPage?.setPageInteractListener(object : KsTubePage.InteractListener {
            override fun onTubeChannelClick(ksTubeChannelData: KSTubeChannelData?) {

            }

            // True only when the item's tube data reports isLocked; a null item or null tube data
            // yields false.
            override fun isNeedBlock(contentItem: KsContentPage.ContentItem?): Boolean {
                contentItem?.tubeData.let {
                    return it?.isLocked ?: false
                }
            }

            // Every unlock request is answered with a reward at once, without using the given
            // activity.
            override fun showAdIfNeeded(
                activity: Activity?,
                contentItem: KsContentPage.ContentItem,
                rewardCallback: KsTubePage.RewardCallback,
            ) {
                notifySDKRewardSuccess(contentItem, rewardCallback)
            }
        })
    }

    private fun notifySDKRewardSuccess(
        contentItem: KsContentPage.ContentItem,
        rewardCallback: KsTubePage.RewardCallback,
    ) {
        //激励验证
        rewardCallback.onRewardArrived()
        val content = "恭喜解锁" + contentItem.tubeData.unlockEpisodeCount + "集剧集"
    }

    private fun notifySDKRewardError(rewardCallback: KsTubePage.RewardCallback) {
        //激励验证失败
        rewardCallback.onRewardFail(3)
    }

    /**
     * Destroys the tube page and drops both references; with nothing loaded, both steps are
     * null-safe and do nothing.
     */
    @JvmStatic
    fun destroy() {
        ksVideoPage = null
        ksDjPage?.destroy()
        ksDjPage = null
    }
}
