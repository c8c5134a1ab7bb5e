package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.ResetPwdRequest
import com.telsavo.xwyc.http.response.NoDataResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordApi {

    /**
     * The path is relative to the base URL, and the reset data travels as a JSON body.
     */
    @POST("api/user/resetpwd")
    suspend fun resetpwd(@Body request: ResetPwdRequest): NoDataResponse

}
