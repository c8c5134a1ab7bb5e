/*
 * Callback that receives the chosen quantity as text, for example "3".
 */
package com.telsavo.xwyc.dialog

interface GoodsTypesListener {
    fun pulshTypesInfoData(count: String?)
}
