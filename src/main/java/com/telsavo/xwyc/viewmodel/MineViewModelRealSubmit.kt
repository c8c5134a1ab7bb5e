/*
 * Submits the RealUserRequest through the user API's realSubmit and posts the reply to the model's
 * realSubmitResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.RealUserRequest
import com.telsavo.xwyc.http.response.NoDataResponse

internal class MineViewModelRealSubmit(
    private val realUserRequest: RealUserRequest,
    private val model: MineViewModel
) {

    suspend fun invoke() {
        try {
            val response = ApiManager().getUserApi().realSubmit(realUserRequest)
            model.realSubmitResponse.postValue(response)
        } catch (e: Exception) {
            // A default NoDataResponse and realSubmitResponse accompany the exception, so success
            // and failure both target the same field.
            ExceptionUtil.catchException(e, NoDataResponse(), model.realSubmitResponse)
        }
    }
}
