package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.MesListRequest
import com.telsavo.xwyc.http.request.SendMesRequest
import com.telsavo.xwyc.http.response.MessageResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both calls POST a JSON body and parse the reply as MessageResponse.
 */
interface MessageApi {
    @POST("/api/board/board/list")
    suspend fun getMessageList(@Body request: MesListRequest):MessageResponse
    @POST("/api/board/board/message")
    suspend fun sendMessage(@Body request: SendMesRequest):MessageResponse
}
