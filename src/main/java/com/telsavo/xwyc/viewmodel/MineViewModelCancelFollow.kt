/*
 * Unfollows through the user API; the reply goes to cancelFollowResponse, while an exception is
 * handed to ExceptionUtil with a new NoDataResponse and the same LiveData.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.FollowRequest
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun MineViewModel.cancelFollow(giveLikeRequest: FollowRequest) {
    try {
        val response = ApiManager().getUserApi()
            .cancelFollow(giveLikeRequest)
        cancelFollowResponse.postValue(response)
    }catch (e : Exception){
        ExceptionUtil.catchException(e,NoDataResponse(),cancelFollowResponse)
    }
}
