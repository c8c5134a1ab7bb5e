/*
 * Sends a SmallStoreCreateRequest to the small-store API to create a store, and posts the reply to
 * the shared view model's createSmallStoreResponse. The call suspends until the request finishes.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.SmallStoreCreateRequest

class SmallStoreViewModelCreateStore(
    private val request: SmallStoreCreateRequest, private val viewModel: SmallStoreViewModel
) {
    suspend operator fun invoke() {

        viewModel.apply {
            // This is built before the try, so a failure while creating the service propagates out
            // of invoke.
            val service = ApiManager().smallStoreApi
            try {
                val responsed = service.smallStoreCreate(

                    request
                )
                createSmallStoreResponse.postValue(responsed)
            } catch (e: Exception) {
                // Only the exception is passed here, so createSmallStoreResponse receives nothing
                // when the request fails.
                ExceptionUtil.catchException(e)
            }
        }
    }
}
