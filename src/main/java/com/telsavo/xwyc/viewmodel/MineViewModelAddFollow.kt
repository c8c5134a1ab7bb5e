/*
 * Follows through the user API and posts the reply to addFollowResponse; an exception instead goes
 * to ExceptionUtil with a new NoDataResponse and that same LiveData.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.FollowRequest
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun MineViewModel.addFollow(giveLikeRequest: FollowRequest) {
    try {
        val response = ApiManager().getUserApi()
            .addFollow(giveLikeRequest)
        addFollowResponse.postValue(response)
    }catch (e : Exception){
        ExceptionUtil.catchException(e,NoDataResponse(),addFollowResponse)
    }
}
