/*
 * Removes a collection by id through the user API, posting the reply to cancelCollectionResponse
 * or passing any exception with that LiveData to ExceptionUtil.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun MineViewModel.cancelCollection(id:String){
    try {
        val response = ApiManager().getUserApi()
            .cancelCollection(id)
        cancelCollectionResponse.postValue(response)
    }catch (e : Exception){
        ExceptionUtil.catchException(e,NoDataResponse(),cancelCollectionResponse)
    }
}
