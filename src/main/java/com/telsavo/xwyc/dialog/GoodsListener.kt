/*
 * Subtype of GoodsTypesListener that GoodsSelectDialog's constructor requires, adding no callback.
 */
package com.telsavo.xwyc.dialog

interface GoodsListener : GoodsTypesListener {
    override fun pulshTypesInfoData(count: String?)
}
