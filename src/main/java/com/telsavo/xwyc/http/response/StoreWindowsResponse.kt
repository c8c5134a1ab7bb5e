/*
 * Response for a paged list of store goods entries, each holding ids, image, name, price, sales,
 * SKU and stock as strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class StoreWindowsResponse : NewMineBaseResponse() {

    /**
     * Starts null, so callers must null-check before reading the page.
     */
    var data:MorePageData<Data>?=null

    data class Data(val goods_id: String,
                    val id: String,
                    val image: String,
                    val name: String,
                    val price: String,
                    val sale: String,
                    val sku_id: String,
                    val store_id: String,
                    val stock: String)
}
