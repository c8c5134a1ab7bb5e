/*
 * Sends a goods id and supplier id to the store API's userBindGoods call, posting the reply, or
 * via catchException a fresh NoDataResponse, to userBindGoodsResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun SmallStoreViewModel.userBindGoods(
    goods_id: String,
    supplier_id: String,
) {
    try {
        val smallStoreApi = ApiManager().smallStoreApi
        val response = smallStoreApi.userBindGoods(goods_id,supplier_id)
        userBindGoodsResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, NoDataResponse(), userBindGoodsResponse)
    }
}
