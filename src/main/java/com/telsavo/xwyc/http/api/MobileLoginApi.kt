/*
 * Declares a Retrofit endpoint for mobile-number login that returns the same LoginResponse as
 * LoginApi.login.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.MobileLoginRequest
import com.telsavo.xwyc.http.response.LoginResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface MobileLoginApi {

    @POST("api/user/mobilelogin")
    suspend fun login(@Body request: MobileLoginRequest): LoginResponse

}
