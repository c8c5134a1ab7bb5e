package com.telsavo.xwyc.util

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * Crop engine for background and product pictures: a 1 : 0.56 frame. A null source or
 * destination Uri throws here.
 */
class ImageFileCropEngineBg : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String>?, requestCode: Int) {
        val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        uCrop.withAspectRatio(1f, 0.56f)
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }
}
