package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.response.SmsSendResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 验证码接口
 */
interface SmsSendApi {

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("api/sms/send")
    suspend fun sendSmsCode(@FieldMap map: Map<String, String>): SmsSendResponse

}
