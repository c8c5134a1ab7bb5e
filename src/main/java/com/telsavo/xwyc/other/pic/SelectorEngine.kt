package com.telsavo.xwyc.other.pic

import com.telsavo.xwyc.other.pic.engine.ImageEngine

/**
 * desc: 媒体选择引擎
 */
interface SelectorEngine {

    /**
     * 创建图片加载引擎
     */
    fun createImageLoaderEngine(): ImageEngine?

}
