/*
 * Loads one page of store goods, filtered by the given sale, price, status, type, name and
 * category values, and posts it to myStoreGoodsListResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.MySmallShopListResponse

//我的小店
suspend fun SmallStoreViewModel.fetchMyStore(page: Int, sale: String?, price: String?,
                                             status: String?,
                                             type: String?, name: String?,
                                             categoryId: String?) {
    try {
        val api = ApiManager().getSmallStoreApi()
        // The second argument is always the string "10", so callers cannot change it.
        val response = api.myStore(page, "10", sale, price, status, type, name, categoryId)
        myStoreGoodsListResponse.postValue(response)
    } catch (e: Exception) {
        // On failure, an empty MySmallShopListResponse and the same target go to ExceptionUtil.
        ExceptionUtil.catchException(e, MySmallShopListResponse(), myStoreGoodsListResponse)
    }
}
