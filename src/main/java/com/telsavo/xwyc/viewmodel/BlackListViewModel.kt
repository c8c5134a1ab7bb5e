/*
 * Fetches, adds and removes blacklist entries through the blacklist API, each on an IO coroutine
 * tied to this ViewModel's lifetime. Only the list fetch publishes a result, through
 * blackListResponse. Add and remove ignore what the API returns, so the list must be fetched again
 * to show their effect. Failures go to ExceptionUtil and post nothing to observers.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.BlackListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlackListViewModel : ViewModel() {
    var blackListResponse: MutableLiveData<BlackListResponse> = MutableLiveData()

    /**
     * 获取黑名单列表
     */
    fun getBlackList(page: String) {
        // Launching in viewModelScope cancels the request if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().getBlacklistApi()
            try {
                // postValue is needed off the main thread; if two pages arrive before dispatch,
                // observers see only the last.
                blackListResponse.postValue(api.getBlackList(page))

            } catch (e: Exception) {
                ExceptionUtil.catchException(e)

            }
        }
    }

    /**
     * 移除黑名单
     */
    fun removeBlackList(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().getBlacklistApi()
            try {
                api.removeBlackList(userId)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)

            }
        }
    }

    /**
     * 加入黑名单
     */
    fun addBlackList(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().getBlacklistApi()
            try {
                api.addBlackList(userId)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)

            }
        }
    }
}
