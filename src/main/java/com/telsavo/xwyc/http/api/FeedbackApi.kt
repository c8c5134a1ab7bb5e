package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.SubmitFeedbackRequest
import com.telsavo.xwyc.http.response.FeedbackListResponse
import com.telsavo.xwyc.http.response.NoDataResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FeedbackApi {


    /**
     * Submit sends a JSON body. The list call takes no paging parameters.
     */
    @POST("api/xchyc/feedback/submit")
    suspend fun submitFeedback(@Body request: SubmitFeedbackRequest): NoDataResponse

    @GET("api/xchyc/feedback/lists")
    suspend fun getFeedbackList(): FeedbackListResponse



}
