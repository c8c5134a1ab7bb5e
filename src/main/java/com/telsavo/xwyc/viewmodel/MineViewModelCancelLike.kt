/*
 * Withdraws a like through the user API and posts the reply to cancelLikeResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.GiveLikeRequest
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun MineViewModel.cancelLike(giveLikeRequest: GiveLikeRequest){
    try {
        // Each call builds a new ApiManager, and exceptions from that step are caught below too.
        val response = ApiManager().getUserApi()
            .cancelLike(giveLikeRequest)
        cancelLikeResponse.postValue(response)
    }catch (e : Exception){
        ExceptionUtil.catchException(e,NoDataResponse(),cancelLikeResponse)
    }
}
