/*
 * Sends a RegisterRequest as the body of a Retrofit POST call and parses the reply into a
 * LoginResponse.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.RegisterRequest
import com.telsavo.xwyc.http.response.LoginResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterApi {

    /**
     * 注册
     */
    @POST("api/user/register")
    suspend fun register(@Body request: RegisterRequest): LoginResponse
}
