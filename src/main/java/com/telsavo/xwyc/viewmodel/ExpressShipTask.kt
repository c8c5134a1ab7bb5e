/*
 * Sends an order's logistics code and number through the small-store API's expressShip call and
 * posts the NoDataResponse result to expressShipListResponse. Failures of the call go to
 * ExceptionUtil.catchException.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

internal class ExpressShipTask(
    private val order_no: String,
    private val logi_code: String,
    private val logi_no: String,
    private val model: SmallStoreViewModel
) {
    suspend fun run() {
        // This line is outside the try, so an exception here reaches run()'s caller instead of the
        // LiveData.
        val smallStoreApi = ApiManager().getSmallStoreApi()
        try {
            val response = smallStoreApi.expressShip(
                order_no, logi_code, logi_no
            )
            model.expressShipListResponse.postValue(
                response
            )
        } catch (e: Exception) {
            ExceptionUtil.catchException(e, NoDataResponse(), model.expressShipListResponse)
        }
    }
}
