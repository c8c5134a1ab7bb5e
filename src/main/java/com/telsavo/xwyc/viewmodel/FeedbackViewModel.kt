/*
 * Submits feedback and loads paged feedback history through the feedback API, each call on an IO
 * coroutine in viewModelScope. Each successful response is posted to its own LiveData for the UI
 * to observe. On failure ExceptionUtil handles the exception and nothing is posted, so observers
 * keep their previous value.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.SubmitFeedbackRequest
import com.telsavo.xwyc.http.response.FeedbackListResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackViewModel: ViewModel() {
    // 返回提交反馈结果
    var submitFeedbackResponse: MutableLiveData<NoDataResponse> = MutableLiveData()

    var feedbackListResponse: MutableLiveData<FeedbackListResponse> = MutableLiveData()

    /**
     * 提交反馈
     */
    fun submitFeedback(type: String, content: String, mobile: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiService = ApiManager().getFeedbackApi()
            try {
                // The request is built inside try, so any exception from building it also reaches
                // ExceptionUtil.
                val request = SubmitFeedbackRequest(type, content, mobile)
                val rsp = apiService.submitFeedback(request)
                submitFeedbackResponse.postValue(rsp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 获取问题反馈列表
     */
    fun getFeedbackList(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiService = ApiManager().getFeedbackApi()
            try {
                val rsp = apiService.getFeedbackList(page)
                // Posted from the IO thread; rapid calls for pages 1 then 2 may deliver only page
                // 2's response.
                feedbackListResponse.postValue(rsp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)

            }
        }
    }
}
