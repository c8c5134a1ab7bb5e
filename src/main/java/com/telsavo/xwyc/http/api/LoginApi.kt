/*
 * Declares Retrofit endpoints for password login, changing the login password, deleting the
 * account and setting a payment password. Login returns LoginResponse, and the other calls return
 * no data.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.ChangePaymentPwRequest
import com.telsavo.xwyc.http.request.ChangePwRequest
import com.telsavo.xwyc.http.request.LoginRequest
import com.telsavo.xwyc.http.response.LoginResponse
import com.telsavo.xwyc.http.response.NoDataResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi {

    @POST("api/user/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST("/api/user/changepwd")
    suspend fun changePwd(@Body request:ChangePwRequest): NoDataResponse

    /**
     * Account deletion is a GET that takes no arguments.
     */
    @GET("/api/user/delete")
    suspend fun deleteUser():NoDataResponse

    /**
     * 设置支付密码 (path not given by the code; named after the sms event "setpaypassword").
     */
    @POST("/api/user/setpaypassword")
    suspend fun setPayPassword(@Body request: ChangePaymentPwRequest): NoDataResponse

}
