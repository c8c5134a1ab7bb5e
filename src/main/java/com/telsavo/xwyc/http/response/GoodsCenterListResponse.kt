/*
 * Response body for the goods center list: data wraps GoodsCenterData rows, one per goods sku,
 * with supplier and commission fields.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class GoodsCenterListResponse: NewMineBaseResponse(){
    var data:MorePageData<GoodsCenterData>?=null

    /**
     * All fields are String vals, so numeric values such as price, stock or commission_rate need
     * parsing before arithmetic.
     */
    data class GoodsCenterData(
        val id:String, //商品 id
        val sku_id:String, //规格id
        val image:String,
        val logo:String, //供应商logo
        val name:String,
        val price:String, //商品价格
        val sale:String, //销量
        val stock:String, //商品sku库存
        val supplier_id:String, //供应商id
        val supplier_name:String, //供应商名称
        val commission:String, //佣金
        val point:String, //印象点
        val commission_rate:String,// 佣金比例
    )
}
