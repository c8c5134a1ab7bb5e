/*
 * Loads a native ad into the fragment's container view and loads another whenever the user closes
 * the one shown. The container comes from the view binding in initView. initData then starts a
 * request, and the load callback calls showNativeAd to swap in the new ad. onDestroy releases the
 * last ad. getRootView must run before initView, and initView before a load callback arrives,
 * otherwise showNativeAd passes a null container.
 */
package com.telsavo.xwyc.ui.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.anythink.nativead.api.NativeAd
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentGgBinding
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.util.LogUtils
import com.turbo.main.TurboAd
import com.turbo.main.TurboLog
import com.turbo.main.tn.MKAdInfo
import com.turbo.main.tn.MKError
import com.turbo.main.tn.MKNative
import com.turbo.main.tn.MKNativeAdView
import com.turbo.main.tn.MkNativeDislikeListener
import com.turbo.main.tn.NativeAdListener
import com.turbo.main.tn.NativeAdLoadListener

class GgFragment : TitleBarFragment<HomeActivity>() {

    private var informations: List<View> = ArrayList()

    var mkNativeAdView: MKNativeAdView? = null
    var mkNative: MKNative? = null
    /**
     * Assigned in getRootView, so reading it any earlier throws.
     */
    private lateinit  var binding: FragmentGgBinding
    var mKNativeAd: NativeAd? = null
    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentGgBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initData() {
        LogUtils.e("GgFragment", "GgFragment")
        mkNative = TurboAd.createNativeAd(requireActivity(), "YOUR_PLACEMENT_ID", object : NativeAdLoadListener() {
            override fun onNativeLoaded(placementId: String) {
                TurboLog.i("onNativeAdLoad  广告成功加载---$placementId")
                showNativeAd()
            }

            override fun onNativeError(mkError: MKError, placementId: String) {
                TurboLog.e("onNativeError 广告加载失败---$mkError")
                TurboLog.e("onNativeError 广告加载失败---$placementId")
            }
        })
        mkNative?.makeAdRequest()
    }

    fun showNativeAd() {
        if (mkNative == null) return
        // Returns quietly unless the loader reports a ready ad, so a load callback with no ready
        // ad shows nothing.
        if (!mkNative!!.checkAdStatus().isReady()) return
        val nativeAd: NativeAd = mkNative!!.getNativeAd() ?: return

        // The previous ad is destroyed before it is replaced, so only one ad at a time is bound to
        // the container.
        if (mKNativeAd != null) {
            mKNativeAd!!.destory()
        }
        mKNativeAd = nativeAd
        // Both calls use the same container, which initView has already set.
        mKNativeAd?.renderAdContainer(mkNativeAdView, null)
        mKNativeAd?.prepare(mkNativeAdView, null)
        mKNativeAd?.setNativeEventListener(object : NativeAdListener() {
            override fun onNativeADExposed(adInfo: MKAdInfo) {
                TurboLog.d("onNativeADExposed 广告曝光---" + adInfo.placementId)
            }

            override fun onNativeADClicked(adInfo: MKAdInfo) {
                TurboLog.d("onNativeADClicked 广告点击---" + adInfo.placementId)
            }
        });
        //设置关闭按钮回调
        mKNativeAd?.setDislikeCallbackListener(object : MkNativeDislikeListener() {
            // The new request's load callback calls showNativeAd again, so each close leads to a
            // fresh ad.
            override fun onAdClose(adInfo: MKAdInfo) {
                TurboLog.d("onNativeADClicked 广告被关闭---")
                //关闭广告后加载下一条广告
                mkNative!!.makeAdRequest()
            }
        });

    }

    override fun initView() {
        mkNativeAdView = binding.nativeAdContainer
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field keeps a destroyed ad from being used again.
        mKNativeAd?.destory()
        mKNativeAd = null
    }
    



}
