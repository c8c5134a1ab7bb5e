/*
 * Requests one page of the ranks list and posts the HallFameResponse to the model's
 * hallListResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.HallFameResponse

internal class MineViewModelRanksList(private val page: Int, private val model: MineViewModel) {

    suspend fun invoke() {
        try {
            // The Int page is sent as a string, together with the fixed literal "10" as the second
            // argument.
            val api = ApiManager().getUserApi().ranksList(page.toString(), "10")
            model.hallListResponse.postValue(api)
        } catch (e: Exception) {
            // A default HallFameResponse goes with the error.
            ExceptionUtil.catchException(e, HallFameResponse(), model.hallListResponse)
        }
    }
}
