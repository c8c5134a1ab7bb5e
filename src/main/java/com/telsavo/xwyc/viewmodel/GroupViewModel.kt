/*
 * Scans group QR codes and joins groups by sending requests through the group API and publishing
 * each reply to a LiveData field for observers. Each call runs in its own coroutine in
 * viewModelScope on the IO dispatcher, so pending work is cancelled when the ViewModel is cleared.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.GroupRequest
import com.telsavo.xwyc.http.request.GroupVerifyRequest
import com.telsavo.xwyc.http.response.GroupCodeScanResponse
import com.telsavo.xwyc.http.response.NoDataResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupViewModel : ViewModel() {

    // 群二维码解析接口返回结果
    var groupScanResponse: MutableLiveData<GroupCodeScanResponse> = MutableLiveData()

    // 群加入接口返回结果
    var groupJoinResponse: MutableLiveData<NoDataResponse> = MutableLiveData()

    // 解析群二维码
    // params：群二维码参数
    fun scanGroupQrcode(params: String) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val groupApi = ApiManager().getGroupApi()
                val result =
                    groupApi.scanGroupQrcode(GroupVerifyRequest(params))
                // postValue is needed because this runs on an IO thread; if posts come faster than
                // the main thread handles them, only the latest is delivered.
                groupScanResponse.postValue(result)
            } catch (e: Exception) {
                // On failure nothing is posted, so observers keep the previous result.
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 加入群
     */
    // 群id
    fun joinGroup(groupId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val groupApi = ApiManager().getGroupApi()
                val result = groupApi.joinGroup(GroupRequest(groupId))
                groupJoinResponse.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
}
