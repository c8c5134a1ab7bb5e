/*
 * Fetches initIndex data for the stored id through getUserApiByIndex and posts the result to the
 * model's initIndexResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil

internal class MineViewModelInitIndex(private val id: String, private val model: MineViewModel) {

    suspend fun invoke() {
        try {
            val api = ApiManager().getUserApiByIndex().initIndex(id)
            model.initIndexResponse.postValue(api)
        } catch (e: Exception) {
            // Only the exception is passed on, so this class posts nothing to initIndexResponse
            // when the call fails.
            ExceptionUtil.catchException(e)
        }
    }
}
