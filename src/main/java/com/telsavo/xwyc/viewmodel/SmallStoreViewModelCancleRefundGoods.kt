/*
 * Cancels a refund for the given type and orderId through the small-store API. The reply is posted
 * to the shared view model's cancleRefundGoodsResponse, and any exception goes to ExceptionUtil.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil

class SmallStoreViewModelCancleRefundGoods(
    private val type: String,
    private val orderId: String,
    private val viewModel: SmallStoreViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            // This is created before the try, so an exception while building the service
            // propagates out of invoke.
            val service = ApiManager().smallStoreApi
            try {
                val responsed = service.cancleRefundGoods(
                    type,  orderId
                )
                cancleRefundGoodsResponse.postValue(responsed)
            } catch (e: Exception) {
                // Only the exception is passed here, so this class posts nothing to
                // cancleRefundGoodsResponse on failure.
                ExceptionUtil.catchException(e)
            }
        }
    }
}
