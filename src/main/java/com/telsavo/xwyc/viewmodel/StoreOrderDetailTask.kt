/*
 * Fetches one store order's detail by orderId and posts it to myStoreOrderDetailResponse.
 * Exceptions from building the API or from the request go to ExceptionUtil.catchException with an
 * empty MyStoreOrderDetailResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse

internal class StoreOrderDetailTask(
    private val orderId: String,
    private val model: SmallStoreViewModel
) {
    suspend fun run() {
        try {
            // A new ApiManager is built on every run; the task does not keep one.
            val smallStoreApi = ApiManager().getSmallStoreApi()
            val response = smallStoreApi.getStoreOrderDetail(
                orderId
            )
            model.myStoreOrderDetailResponse.postValue(
                response
            )
        } catch (e: Exception) {
            ExceptionUtil.catchException(
                e, MyStoreOrderDetailResponse(), model.myStoreOrderDetailResponse
            )
        }
    }
}
