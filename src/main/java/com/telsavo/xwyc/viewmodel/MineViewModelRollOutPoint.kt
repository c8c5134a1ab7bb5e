/*
 * Sends a PointOutRequest through rollOutPoint and posts the server reply to the model's
 * outPointResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.PointOutRequest
import com.telsavo.xwyc.http.response.NoDataResponse

internal class MineViewModelRollOutPoint(
    private val pointOutRequest: PointOutRequest,
    private val model: MineViewModel
) {

    suspend fun invoke() {
        try {
            val response = ApiManager().getUserApi().rollOutPoint(pointOutRequest)
            model.outPointResponse.postValue(response)
        } catch (e: Exception) {
            // catchException receives a default NoDataResponse and outPointResponse, so failures
            // are routed to the same field as successes.
            ExceptionUtil.catchException(e, NoDataResponse(), model.outPointResponse)
        }
    }
}
