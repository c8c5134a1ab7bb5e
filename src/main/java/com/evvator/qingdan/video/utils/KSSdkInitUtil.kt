package com.evvator.qingdan.video.utils

import android.app.Application
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * Entry to the Kuaishou content SDK: starts it with the app id, builds the scene of a content
 * position and gives the SDK's page loader.
 */
object KSSdkInitUtil {

    @JvmStatic
    fun initSDK(context: Application, appId: String) {
        KsAdSDK.init(context, appId)
    }

    @JvmStatic
    fun createKSSceneBuilder(posId: Long): KsScene.Builder {
        return KsScene.Builder(posId)
    }

    @JvmStatic
    fun getLoadManager(): KsLoadManager {
        return KsAdSDK.getLoadManager()
    }
}
