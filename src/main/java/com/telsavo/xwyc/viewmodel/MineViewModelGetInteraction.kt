/*
 * Loads one page of interactions on viewModelScope into interactionResponse, the LiveData that
 * getInteractionListsv2 also fills.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.InteractionListResponse
import kotlinx.coroutines.launch

fun MineViewModel.getInteraction(page:String) {
    viewModelScope.launch {
        try {
            val  httpResult = ApiManager().userApi.getInteraction(10.toString(),page)
            // If this call and getInteractionListsv2 both post before the main thread dispatches,
            // observers see only the later value.
            interactionResponse.postValue(httpResult)
        } catch (e: Exception) {
            ExceptionUtil.catchException(e, InteractionListResponse(), interactionResponse)
        }
    }
}
