/*
 * Sends an add-collection request for the id and posts the reply to addCollectionResponse, or
 * routes any exception there through ExceptionUtil.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun MineViewModel.addCollection(id:String){
    try {
        val response = ApiManager().getUserApi()
            .addCollection(id)
        // postValue lets this suspend function post from a background thread.
        addCollectionResponse.postValue(response)
    }catch (e : Exception){
        ExceptionUtil.catchException(e,NoDataResponse(),addCollectionResponse)
    }
}
