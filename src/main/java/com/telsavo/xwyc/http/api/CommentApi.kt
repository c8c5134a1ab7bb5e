/*
 * Declares Retrofit endpoints for post comments: top-level comments by post_id, child replies by
 * parent_id, likes, deletion, adding a comment and listing who liked a post. Reads and the like,
 * unlike and delete actions are all GET requests that carry an id in the query. Adding a comment
 * posts form fields instead. Paging values are strings and pass through unchanged as query text.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.response.CommentsLikeListResponse
import com.telsavo.xwyc.http.response.CommentsListResponse
import com.telsavo.xwyc.http.response.NoDataResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentApi {
    @GET("api/socialize/reply/lists")
    suspend fun commentList(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("post_id") post_id: String
    ): CommentsListResponse

    @GET("api/socialize/reply/childLists")
    suspend fun childLists(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("parent_id") parent_id: String
    ): CommentsListResponse.CommentChildResponse

    @GET("api/socialize/reply/addLike")
    suspend fun addLike(@Query("id") id: String): NoDataResponse

    @GET("api/socialize/reply/unlike")
    suspend fun unLike(@Query("id") id: String): NoDataResponse

    @GET("api/socialize/reply/del")
    suspend fun delComment(@Query("id") id: String): NoDataResponse

    /**
     * Carries parent_id and to_user_id alongside post_id. It returns CommentsAddResponse, a type
     * nested inside CommentsListResponse.
     */
    @FormUrlEncoded
    @POST("api/socialize/reply/add")
    suspend fun addComment(
        @Field("post_id") post_id: String,
        @Field("parent_id") parent_id: String,
        @Field("to_user_id") to_user_id: String,
        @Field("content") content: String
    ): CommentsListResponse.CommentsAddResponse

    @GET("api/socialize/reply/likeLists")
    suspend fun likeLists(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("post_id") post_id: String
    ): CommentsLikeListResponse

}
