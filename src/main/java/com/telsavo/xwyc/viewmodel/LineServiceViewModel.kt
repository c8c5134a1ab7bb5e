/*
 * Wraps the line-service and board messaging endpoints for the UI. Each public method starts a
 * coroutine on the IO dispatcher in viewModelScope, makes one call through a fresh ApiManager, and
 * posts the reply into a LiveData field that observers read. A failure goes to ExceptionUtil and
 * leaves the field unchanged, so observers see nothing on error. Some outputs are shared: both
 * board loads write messageResponse, and all three send methods write sendMessageResponse, so an
 * observer cannot tell which call produced a value. The coroutines are cancelled when the
 * ViewModel is cleared, which drops any reply still in flight.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.BoardListRequest
import com.telsavo.xwyc.http.request.FriendAddRequest
import com.telsavo.xwyc.http.request.SendBoardRequest
import com.telsavo.xwyc.http.request.StoreSendMesRequest
import com.telsavo.xwyc.http.request.SupportAddRequest
import com.telsavo.xwyc.http.request.UserSendMesRequest
import com.telsavo.xwyc.http.response.LineServiceListResponse
import com.telsavo.xwyc.http.response.MessageResponse
import com.telsavo.xwyc.http.response.MessageResponse2
import com.telsavo.xwyc.http.response.NoDataResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LineServiceViewModel : ViewModel() {
    /**
     * Receives the reply of getSupportList.
     */
    var userInfoList: MutableLiveData<LineServiceListResponse> = MutableLiveData()
    var supportAdd: MutableLiveData<NoDataResponse> = MutableLiveData()
    var friendAddResponse: MutableLiveData<NoDataResponse> = MutableLiveData()
    var messageResponse: MutableLiveData<MessageResponse> = MutableLiveData()
    var messageResponse2: MutableLiveData<MessageResponse2> = MutableLiveData()
    /**
     * Shared by sendMessage, userSendMessage and storeSendMessage. postValue delivers only the
     * latest value if several arrive before the main thread runs, so two quick sends may reach
     * observers as a single update.
     */
    var sendMessageResponse: MutableLiveData<MessageResponse> = MutableLiveData()


    fun getSupportList(){
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().mineApi
            try {
                val result = api.getSupportList()
                // postValue rather than setValue is needed because this block runs on an IO
                // thread.
                userInfoList.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * Wraps the id in SupportAddRequest and posts the NoDataResponse. The field has the same name
     * as this method, so `supportAdd` used as a value inside this class refers to the LiveData.
     */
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
     * Same pattern as supportAdd, but the reply goes to friendAddResponse.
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

    /**
     * Board with a supplier, paged; the result goes to messageResponse2.
     */
    fun getMessage(page: String, supplier_id: String, channel_type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Page and channel type travel inside the BoardListRequest, while supplier_id is
                // passed to getBoardList as a separate argument.
                val result = ApiManager().msgApi.getBoardList(BoardListRequest(page, channel_type), supplier_id)
                messageResponse2.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun sendMessage(message: String, supplier_id: String, channel_type: String, msg_type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The reply goes to sendMessageResponse rather than messageResponse2, so this call
                // does not update the board list held in messageResponse2.
                val result = ApiManager().msgApi.sendBoardMessage(SendBoardRequest(channel_type, message, msg_type), supplier_id)
                sendMessageResponse.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * A user's board with a store; the result goes to messageResponse.
     */
    fun getUserMessageInfo(store_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                messageResponse.postValue(ApiManager().msgApi.getUserMessageInfo(store_id))
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun userSendMessage(message: String, store_id: String, msg_type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Unlike sendMessage, the store id travels inside the request object rather than
                // as a separate argument.
                sendMessageResponse.postValue(ApiManager().msgApi.userSendMessage(UserSendMesRequest(message, store_id, msg_type)))
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * A store's board with a user; the result goes to messageResponse.
     */
    fun getStoreMessageInfo(user_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                messageResponse.postValue(ApiManager().msgApi.getStoreMessageInfo(user_id))
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun storeSendMessage(message: String, user_id: String, msg_type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Mirrors userSendMessage from the store side, with user_id carried inside
                // StoreSendMesRequest.
                sendMessageResponse.postValue(ApiManager().msgApi.storeSendMessage(StoreSendMesRequest(message, user_id, msg_type)))
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
}
