package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.FriendAddRequest
import com.telsavo.xwyc.http.request.SupportAddRequest
import com.telsavo.xwyc.http.response.LineServiceListResponse
import com.telsavo.xwyc.http.response.NoDataResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request posts only to its own LiveData. A failed request posts nothing, so observers keep
 * the previous value.
 */
class LineServiceViewModel : ViewModel() {
    var userInfoList: MutableLiveData<LineServiceListResponse> = MutableLiveData()
    var supportAdd: MutableLiveData<NoDataResponse> = MutableLiveData()
    var friendAddResponse: MutableLiveData<NoDataResponse> = MutableLiveData()


    fun getSupportList(){
        // This runs on Dispatchers.IO, so results go out through postValue. If several values are
        // posted before the main thread runs, only the latest reaches observers.
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().mineApi
            try {
                val result = api.getSupportList()
                userInfoList.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun supportAdd(friend_im_id:String){
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().mineApi
            try {
                val request = SupportAddRequest(friend_im_id)
                val result =api.supportAdd(request)
                supportAdd.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * This works the same way as supportAdd, but posts its response to friendAddResponse.
     */
    fun friendAdd(to_user_id:String){
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().mineApi
            try {
                val request = FriendAddRequest(to_user_id)
                val result =api.friendAdd(request)
                friendAddResponse.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
}
