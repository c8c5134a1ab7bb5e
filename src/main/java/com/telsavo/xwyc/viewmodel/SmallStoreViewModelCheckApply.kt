/*
 * Submits a checkApplyRequest through the small-store API and posts the reply to the shared view
 * model's checkApplyResponse. Callers run it as a suspend call, instance(), from a coroutine.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.checkApplyRequest

class SmallStoreViewModelCheckApply(
    private val request: checkApplyRequest,private val viewModel: SmallStoreViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            // This is created outside the try, so an exception while building the service escapes
            // to the caller.
            val service = ApiManager().smallStoreApi
            try {
                val responsed = service.checkApply(
                     request
                )
                checkApplyResponse.postValue(responsed)
            } catch (e: Exception) {
                // The single-argument form receives no response object or LiveData, so nothing is
                // posted here on failure.
                ExceptionUtil.catchException(e)
            }
        }
    }
}
