/*
 * Loads home page data for home_user_id from the user API into homePageResponse; on any exception,
 * ExceptionUtil.catchException receives it with a fresh HomePageResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.HomePageResponse

suspend fun MineViewModel.fetchHomePage(home_user_id:String) {
    try {
        val httpResult = ApiManager().getUserApi().homePage(home_user_id)
        homePageResponse.postValue(httpResult)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, HomePageResponse(), homePageResponse)
    }
}
