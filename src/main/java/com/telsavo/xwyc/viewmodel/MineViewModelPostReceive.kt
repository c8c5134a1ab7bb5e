/*
 * Submits a ReceiveRequest via the user API's postReceive and posts the reply to the model's
 * receiveResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.ReceiveRequest
import com.telsavo.xwyc.http.response.NoDataResponse

internal class MineViewModelPostReceive(
    private val request: ReceiveRequest,
    private val model: MineViewModel
) {

    suspend fun invoke() {
        try {
            val response = ApiManager().getUserApi().postReceive(request)
            model.receiveResponse.postValue(response)
        } catch (e: Exception) {
            // The error, a fresh NoDataResponse and receiveResponse are passed together, which
            // keeps the failure path on the same field.
            ExceptionUtil.catchException(e, NoDataResponse(), model.receiveResponse)
        }
    }
}
