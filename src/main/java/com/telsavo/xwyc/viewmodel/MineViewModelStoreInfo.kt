/*
 * Loads one store's details by id and posts the resulting StoreInfoResponse to storeInfoResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.StoreInfoResponse

internal suspend fun MineViewModel.storeInfo(id:String) {
    try {
        //发起网络请求
        val response = ApiManager().userApi.storeInfo(id
        )
        storeInfoResponse.postValue(response)
    } catch (e: Exception) {
        // On an Exception, an empty StoreInfoResponse goes with it to the same holder.
        ExceptionUtil.catchException(e, StoreInfoResponse(), storeInfoResponse)
    }
}
