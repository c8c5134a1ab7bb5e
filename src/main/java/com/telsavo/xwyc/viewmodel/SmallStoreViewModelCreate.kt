/*
 * Creates a payment through the small-store API from payment_code and posts the returned
 * PayParameterResponse-typed reply to the shared view model's createResponse. It is invoked as a
 * suspend operator.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.PayParameterResponse

class SmallStoreViewModelCreate(
    private val payment_code: String,
    private val viewModel: SmallStoreViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            try {
                // This sits inside the try, so an error while constructing ApiManager is handled
                // like a request failure.
                val service = ApiManager().smallStoreApi
                val responsed = service.create(
                    payment_code
                )
                createResponse.postValue(responsed)
            } catch (e: Exception) {
                // The handler is given an empty PayParameterResponse and createResponse together
                // with the exception.
                ExceptionUtil.catchException(e, PayParameterResponse(),createResponse)
            }
        }
    }
}
