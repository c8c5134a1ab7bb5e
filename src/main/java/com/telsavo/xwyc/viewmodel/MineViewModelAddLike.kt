/*
 * Gives a like through the user API and posts the reply to addLikeResponse, so success and the
 * ExceptionUtil failure path both target one LiveData.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.GiveLikeRequest
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun MineViewModel.addLike(giveLikeRequest: GiveLikeRequest){
    try {
        val response = ApiManager().getUserApi()
            .addLike(giveLikeRequest)
        addLikeResponse.postValue(response)
    }catch (e : Exception){
        ExceptionUtil.catchException(e,NoDataResponse(),addLikeResponse)
    }
}
