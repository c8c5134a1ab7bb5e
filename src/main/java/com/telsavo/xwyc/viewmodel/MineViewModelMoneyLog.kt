/*
 * Loads one page of money log entries for the given date and posts them to the model's
 * payoutsResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.PayoutsResponse

internal class MineViewModelMoneyLog(
    private val page: Int,
    private val date: String,
    private val model: MineViewModel
) {

    suspend fun invoke() {
        // This is created before the try, so an exception while building the API reaches the
        // caller instead of catchException.
        val userApi = ApiManager().getUserApi()
        try {
            val api = userApi.moneyLog(page, date)
            model.payoutsResponse.postValue(api)
        } catch (e: Exception) {
            // A default PayoutsResponse and the target are handed over with the error, so the
            // failure path can still feed observers.
            ExceptionUtil.catchException(e, PayoutsResponse(), model.payoutsResponse)
        }
    }
}
