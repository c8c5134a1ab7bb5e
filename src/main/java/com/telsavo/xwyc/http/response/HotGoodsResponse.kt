/*
 * Wraps a hot goods reply whose nullable data reuses SearchShopResponse.ShopList.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class HotGoodsResponse : NewMineBaseResponse() {
    var data: SearchShopResponse.ShopList? = null
}
