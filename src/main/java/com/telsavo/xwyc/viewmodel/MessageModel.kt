/*
 * Loads and sends general messages: getMessage fetches one page of the message list into
 * messageResponse, and sendMessage sends a new message and posts the reply into
 * sendMessageResponse. Both launch in viewModelScope on its default dispatcher, build a new
 * ApiManager per call, and hand any exception to ExceptionUtil without posting a value.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.MesListRequest
import com.telsavo.xwyc.http.request.SendMesRequest
import com.telsavo.xwyc.http.response.MessageResponse

import kotlinx.coroutines.launch

class MessageModel :ViewModel(){
    var messageResponse: MutableLiveData<MessageResponse> = MutableLiveData()
    var sendMessageResponse: MutableLiveData<MessageResponse> = MutableLiveData()

    fun getMessage(page:String){
        viewModelScope.launch {
            try {
                // The second request argument is always "15", so callers control only the page.
                val request = MesListRequest(page,"15")
                val api = ApiManager().msgApi
                val result =api.getMessageList(request)
                messageResponse.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun sendMessage(message:String){
        viewModelScope.launch {
            try {
                val request = SendMesRequest(message)
                val api = ApiManager().msgApi
                val result =api.sendMessage(request)
                sendMessageResponse.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
}
