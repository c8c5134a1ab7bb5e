package com.telsavo.xwyc.other.pic.engine

import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia

/**
 * desc: 裁剪引擎
 */
interface CropEngine {

    /**
     * 裁剪（开发者根据需求自行集成）
     *
     * @param fragment
     * @param dataSource
     * @param requestCode
     */
    fun onCrop(fragment: Fragment, dataSource: List<LocalMedia>, requestCode: Int)
}
