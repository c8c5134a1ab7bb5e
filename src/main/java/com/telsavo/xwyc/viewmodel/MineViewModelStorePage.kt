/*
 * Requests one page of stores filtered by sorting, location, distance, industry and keywords, and
 * posts the result to storePageResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.StorePageResponse

/**
 * Every argument is a String and is forwarded in this exact order, so callers must format values
 * such as the page number or coordinates as text themselves.
 */
internal suspend fun MineViewModel.storePage(
    page:String,
    sort_field:String,
    sort_by:String,
    lng:String,
    lat:String,
    distance:String,
    industry_id:String,
    keywords:String
) {
    try {
        //发起网络请求
        val response = ApiManager().userApi.storePage(
            page,
            sort_field,
            sort_by,
            lng,
            lat,
            distance,
            industry_id,
            keywords
        )
        storePageResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, StorePageResponse(), storePageResponse)
    }
}
