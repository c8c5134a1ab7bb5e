package com.telsavo.xwyc.entiy

/**
 * A goods row of the user's stock: {"id":"5","name":"茶叶礼盒","image":"/files/goods/5.png","sku_attr":"500g"}.
 * editNum is not sent by the server: the stock list keeps the quantity the user picks in it.
 */
class Goods {
    var name: String? = null
    var image: String? = null
    var sku_attr: String? = null//规格
    var editNum: String? = "1"//要下单的数量
}
