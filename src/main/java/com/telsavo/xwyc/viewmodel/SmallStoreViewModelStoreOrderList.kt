/*
 * Fetches one page of store orders filtered by tab, date range, status and type, posting the
 * reply, or on an exception a fresh MyStoreOrderListResponse, to storeOrderListResponse, which
 * sendGoods also writes on failure.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.MyStoreOrderListResponse

suspend fun SmallStoreViewModel.storeOrderList(
    tabs: String,
    page: Int,
    startDate: String,
    endDate: String,
    status: String,
    type: String
) {
    try {
        val smallStoreApi = ApiManager().smallStoreApi
        val response = smallStoreApi.storeOrderList(tabs, page, startDate, endDate, status, type)
        storeOrderListResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, MyStoreOrderListResponse(), storeOrderListResponse)
    }
}
