/*
 * Fetches one page of the focus list on viewModelScope and publishes the result through
 * focusListResponse.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.FocusListResponse
import kotlinx.coroutines.launch

fun MineViewModel.getFocus(page:String) {
    viewModelScope.launch {
        try {
            val  httpResult = ApiManager().userApi.getFocus(10.toString(),page)
            focusListResponse.postValue(httpResult)
        } catch (e: Exception) {
            // Failures go to ExceptionUtil with an empty FocusListResponse and the same LiveData
            // that observers watch.
            ExceptionUtil.catchException(e, FocusListResponse(), focusListResponse)
        }
    }
}
