/*
 * Models goods to pick: data is a plain list of PickGoods with title, image, price, scores, stock,
 * warehouse and zone.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class PickGoodsResponse : NewMineBaseResponse(){
    var data: List<PickGoods> ?= null

    class PickGoods{
        /**
         * id is the only numeric field; price, scores and total_stock are strings.
         */
        var id:Int ?= null
        var title:String ?= null
        var image:String ?= null
        var price:String ?= null
        var warehouse_id:String ?= null
        var zone_type:String ?= null
        var scores:String?= null
        var total_stock:String ?= null
        var warehouse_name:String ?= null
        var type:String?= null

    }
}
