/*
 * Connects the reward-ad SDK callbacks back to the welfare fragment. When an ad loads, it is shown
 * if the SDK reports it ready; otherwise the fragment's loading dialog is dismissed. Load errors,
 * play errors and play start also dismiss that dialog. The reward callback starts server
 * verification: it waits two seconds on the main looper, then calls the fragment's postView with
 * the adType given at construction. The other callbacks only log.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.os.Handler
import android.os.Looper
import com.turbo.main.TurboLog
import com.turbo.main.tn.MKAdInfo
import com.turbo.main.tn.MKError
import com.turbo.main.tn.MKRewardAd
import com.turbo.main.tn.RewardAdListener

//创建封装广告监听实现类
class RewardVideoAdListener(
    private val mkRewardAd: MKRewardAd,
    private val fragment: WelfareNewFragment,
    private val adType: String
) :
    RewardAdListener() {
    // 广告准备事件
    override fun onRewardAdLoadSuccess(placementId: String) {
        TurboLog.i("onRewardAdLoadSuccess 广告成功加载---$placementId")
        //展示 (请根据实际广告状态判断再做展示)
        if (mkRewardAd.isAdReady) {
            // The ad is shown over the fragment's host activity, and requireActivity throws if the
            // fragment is no longer attached when the load finishes.
            mkRewardAd.show(fragment.requireActivity())
        } else {
            fragment.welfareShowDialog?.let { it.dismiss() }
        }
    }

    // 广告加载失败事件
    override fun onRewardAdLoadError(mkError: MKError, placementId: String) {
        TurboLog.e("onRewardAdLoadError 广告加载失败---$placementId")
        fragment.welfareShowDialog?.let { it.dismiss() }
    }

    // 广告展示开始事件
    override fun onRewardAdPlayStart(mkAdInfo: MKAdInfo) {
        fragment.welfareShowDialog?.let { it.dismiss() }
        TurboLog.i("onRewardAdPlayStart 广告成功展示---" + mkAdInfo.placementId)
    }

    // 广告播放错误事件
    override fun onRewardAdPlayError(mkError: MKError, placementId: String) {
        TurboLog.e("onRewardAdPlayError 广告播放出错---$placementId")
        fragment.welfareShowDialog?.let { it.dismiss() }
    }

    // 广告播放结束事件
    override fun onRewardAdPlayEnd(mkAdInfo: MKAdInfo) {
        TurboLog.i("onRewardAdPlayEnd 广告播放结束---" + mkAdInfo.placementId)
    }

    // 广告被点击事件
    override fun onRewardAdClicked(mkAdInfo: MKAdInfo) {
        TurboLog.i("onRewardAdClicked 广告被点击---" + mkAdInfo.placementId)
    }

    // 广告关闭事件
    override fun onRewardAdClosed(mkAdInfo: MKAdInfo) {
        TurboLog.i("onRewardAdClosed 广告关闭---" + mkAdInfo.placementId)
    }

    // 获得广告激励事件
    override fun onRewardSuccess(mkAdInfo: MKAdInfo) {
        TurboLog.i("onRewardSuccess 广告获取奖励---" + mkAdInfo.placementId)
        // A main-looper Handler makes the delayed postView run on the UI thread, whatever thread
        // the SDK calls back on, and the 2000 ms wait comes before verification starts.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            fragment.postView(adType) // 此方法会在主线程中执行
        }, 2000)
    }


}
