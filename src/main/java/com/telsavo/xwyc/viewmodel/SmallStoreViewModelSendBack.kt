/*
 * Passes the order number, logi_code and logi_no to the store API's sendBack call, posting the
 * reply, or via catchException a NoDataResponse, to expressShipListResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun SmallStoreViewModel.sendBack(
    order_no: String,
    logi_code: String,
    logi_no: String
) {
    val smallStoreApi = ApiManager().smallStoreApi
    try {
        val response = smallStoreApi.sendBack(order_no, logi_code, logi_no)
        expressShipListResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, NoDataResponse(), expressShipListResponse)
    }
}
