/*
 * Declares Retrofit endpoints for message boards between users, stores and suppliers. The generic
 * board calls post a request body. The supplier variants add supplier_id as a query parameter on
 * top of that body, so both travel in one POST. User-side and store-side calls mirror each other:
 * the user reads by store_id, the store reads by user_id, and each sends through its own request
 * type. All paths start with a slash and resolve from the host root.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.BoardListRequest
import com.telsavo.xwyc.http.request.MesListRequest
import com.telsavo.xwyc.http.request.SendBoardRequest
import com.telsavo.xwyc.http.request.SendMesRequest
import com.telsavo.xwyc.http.request.StoreSendMesRequest
import com.telsavo.xwyc.http.request.UserSendMesRequest
import com.telsavo.xwyc.http.response.MessageResponse
import com.telsavo.xwyc.http.response.MessageResponse2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageApi {
    @POST("/api/board/board/list")
    suspend fun getMessageList(@Body request: MesListRequest):MessageResponse
    /**
     * Sending returns a full MessageResponse, the same type the list calls return.
     */
    @POST("/api/board/board/message")
    suspend fun sendMessage(@Body request: SendMesRequest):MessageResponse

    /** Board with a supplier: paged; channel_type is the type the screen was started with. */
    @POST("/api/board/board/lists")
    suspend fun getBoardList(@Body request: BoardListRequest, @Query("supplier_id") supplier_id: String): MessageResponse2
    @POST("/api/board/board/send")
    suspend fun sendBoardMessage(@Body request: SendBoardRequest, @Query("supplier_id") supplier_id: String): MessageResponse

    /** A user's board with a store. */
    @GET("/api/board/user/lists")
    suspend fun getUserMessageInfo(@Query("store_id") store_id: String): MessageResponse
    @POST("/api/board/user/send")
    suspend fun userSendMessage(@Body request: UserSendMesRequest): MessageResponse

    /** A store's board with a user. */
    @GET("/api/board/store/lists")
    suspend fun getStoreMessageInfo(@Query("user_id") user_id: String): MessageResponse
    @POST("/api/board/store/send")
    suspend fun storeSendMessage(@Body request: StoreSendMesRequest): MessageResponse
}
