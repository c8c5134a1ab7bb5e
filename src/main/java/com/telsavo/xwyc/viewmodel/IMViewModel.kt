/*
 * Looks up an IM user by keyword on the IO dispatcher and posts the reply to imUserInfoResponse
 * for observers.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.IMUserinfoResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IMViewModel  : ViewModel() {

    // IM平台用户信息
    var imUserInfoResponse: MutableLiveData<IMUserinfoResponse> =
        MutableLiveData()

    /**
     * 根据关键字获取IM用户信息
     */
    fun getIMUserInfo(keyword:String) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A new ApiManager is built on every call.
                val chatApi = ApiManager().getIMApi()
                val result = chatApi.getTargetIMUserByKeyword(keyword)
                // postValue hands the result to the main thread; on an exception nothing is posted
                // and the error goes to ExceptionUtil.
                imUserInfoResponse.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
}
