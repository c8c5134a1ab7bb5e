/*
 * Requests one page from userApi.getMyLike on viewModelScope and posts the CircleListResponse to
 * likeResponse.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.CircleListResponse
import kotlinx.coroutines.launch

/**
 * @function 获取点赞列表
 */
fun MineViewModel.getMyLike(page:String) {
    viewModelScope.launch {
        try {
            val httpResult = ApiManager().userApi.getMyLike(10.toString(),page)
            // postValue can be called off the main thread, and observers receive the value on the
            // main thread.
            likeResponse.postValue(httpResult)
        } catch (e: Exception) {
            ExceptionUtil.catchException(e, CircleListResponse(), likeResponse)
        }
    }
}
