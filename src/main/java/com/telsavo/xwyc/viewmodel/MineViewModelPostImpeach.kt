/*
 * Sends the PostImpeachRequest through the user API and publishes the reply on the model's
 * postImpeachResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.PostImpeachRequest
import com.telsavo.xwyc.http.response.NoDataResponse

internal class MineViewModelPostImpeach(
    private val request: PostImpeachRequest,
    private val model: MineViewModel
) {

    suspend fun invoke() {
        try {
            val response = ApiManager().getUserApi().postImpeach(request)
            model.postImpeachResponse.postValue(response)
        } catch (e: Exception) {
            // On failure a default NoDataResponse goes to catchException with postImpeachResponse,
            // so both outcomes are routed to the same field.
            ExceptionUtil.catchException(e, NoDataResponse(), model.postImpeachResponse)
        }
    }
}
