/*
 * Plain holder for one ad list entry; every field starts null until assigned.
 */
package com.telsavo.xwyc.entiy

//广告列表项
class AdItem() {
    var pindex : String? = null
    var title : String? = null //标题
    var is_finish : Boolean? = null//是否完成
}
