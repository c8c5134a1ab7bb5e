/*
 * Lets a screen list, add, update and delete take users and mark one as the default, publishing
 * each server reply on its own LiveData. Each method starts a coroutine in viewModelScope on the
 * IO dispatcher, builds a new ApiManager, waits for the takeUserApi call and posts the result.
 * Calls are independent, so they can be made in any order, and overlapping calls may finish in any
 * order. On any exception the error goes to ExceptionUtil and nothing is posted, so observers get
 * no update for a failed call.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.TakeUserRequest
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.TakeUserInfoResponse
import com.telsavo.xwyc.http.response.TakeUserListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakeUserViewModel : ViewModel() {

    var takeUserListResponse: MutableLiveData<TakeUserListResponse> = MutableLiveData()
    var takeUserInfoResponse: MutableLiveData<TakeUserInfoResponse> = MutableLiveData()
    /**
     * Update replies are kept apart from takeUserInfoResponse even though both carry
     * TakeUserInfoResponse, so an observer can tell an edit from an add.
     */
    var updateResponse: MutableLiveData<TakeUserInfoResponse> = MutableLiveData()
    var deleteResponse: MutableLiveData<NoDataResponse> = MutableLiveData()
    var defaultResponse: MutableLiveData<NoDataResponse> = MutableLiveData()

    fun getTakeUserList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is used because this runs off the main thread, and LiveData delivers
                // the value on the main thread.
                takeUserListResponse.postValue(ApiManager().takeUserApi.getTakeUserList())
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun addTakeUser(username: String, mobile: String, isDefault: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Unlike updateTakeUser, the request's first field is an empty string here rather
                // than an id from the caller.
                takeUserInfoResponse.postValue(
                    ApiManager().takeUserApi.addTakeUser(
                        TakeUserRequest(
                            "", username, mobile, isDefault

                        )
                    )
                )
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)

            }
        }
    }

    fun updateTakeUser(username: String, mobile: String, isDefault: String, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                updateResponse.postValue(
                    ApiManager().takeUserApi.updateTakeUser(
                        TakeUserRequest(
                            id, username, mobile, isDefault

                        )
                    )
                )
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)

            }
        }
    }

    fun deleteTakeUser(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                deleteResponse.postValue(ApiManager().takeUserApi.deleteTakeUser(id))
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * Like deleteTakeUser, this sends only the id to the API, with no request object.
     */
    fun setDefault(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                defaultResponse.postValue(
                    ApiManager().takeUserApi.setDefaultTakeUser(id)
                )
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

}
