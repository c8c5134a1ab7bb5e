/*
 * Sends the company id, order number and transId to the store API's sendGoods call and posts the
 * reply to sendGoodsResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.MyStoreOrderListResponse

suspend fun SmallStoreViewModel.sendGoods(
    companyId: String,
    orderNo: String,
    transId: String,
) {
    try {
        // Built inside the try, so errors while creating the client are caught too.
        val smallStoreApi = ApiManager().smallStoreApi
        val response = smallStoreApi.sendGoods(companyId,orderNo,transId)
        sendGoodsResponse.postValue(response)
    } catch (e: Exception) {
        // Failures are reported through the order list response
        ExceptionUtil.catchException(e, MyStoreOrderListResponse(), storeOrderListResponse)
    }
}
