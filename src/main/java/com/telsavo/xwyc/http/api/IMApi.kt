/*
 * Declares a Retrofit endpoint that searches for an IM user, sending the text as the keywords
 * query parameter.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.response.IMUserinfoResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface IMApi {
    @GET("api/xchyc/user/queryIm")
    suspend fun getTargetIMUserByKeyword(@Query("keywords") keywords: String):IMUserinfoResponse
}
