/*
 * Asks the small-store API whether count units of sku_id may be bought, and posts the reply to the
 * shared view model's checkBuyLimitResponse. Both values are sent as strings.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

class SmallStoreViewModelCheckBuyLimit(
    private val sku_id: String,
    private val count:String,
    private val viewModel: SmallStoreViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            try {
                // Creating the service inside the try means a failure while building it also
                // reaches the handler below.
                val service = ApiManager().smallStoreApi
                val responsed = service.checkBuyLimit(
                    sku_id,count
                )
                checkBuyLimitResponse.postValue(responsed)
            } catch (e: Exception) {
                // The handler receives a fresh NoDataResponse along with checkBuyLimitResponse,
                // unlike the one-argument form used elsewhere.
                ExceptionUtil.catchException(e, NoDataResponse(),checkBuyLimitResponse)
            }
        }
    }
}
