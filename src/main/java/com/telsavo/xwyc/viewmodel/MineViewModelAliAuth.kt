/*
 * Sends the code to the user API's aliAuth call and posts the reply into wxAppAuthResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun MineViewModel.aliAuth(code:String){
    // Built outside the try, so an exception here propagates to the caller.
    val api = ApiManager().getUserApi()
    try {
        val response = api.aliAuth(code)
        wxAppAuthResponse.postValue(response)
    }catch (e : Exception){
        ExceptionUtil.catchException(e,NoDataResponse(),wxAppAuthResponse)
    }
}
