/*
 * Works like getInteraction, but sends a type string with the page and posts into the same
 * interactionResponse, so the later post of the two loaders wins.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.InteractionListResponse
import kotlinx.coroutines.launch

/**
 * @function 获取我的互动列表
 */
fun MineViewModel.getInteractionListsv2(page:String,type:String) {
    viewModelScope.launch {
        try {
            val httpResult = ApiManager().userApi.getInteractionListsv2(10.toString(),
                page, type)
            interactionResponse.postValue(httpResult)
        } catch (e: Exception) {
            // Errors take the same ExceptionUtil path, with an empty InteractionListResponse.
            ExceptionUtil.catchException(e, InteractionListResponse(), interactionResponse)
        }
    }
}
