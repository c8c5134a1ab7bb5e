package com.telsavo.xwyc.entiy

/**
 * des:封装图表gv的数据
 */
data class ChartGvItem(
    var title:String,
    var value:String
)
