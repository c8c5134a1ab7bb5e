/*
 * Declares Retrofit endpoints to submit feedback and to page through earlier submissions. Here the
 * page is an Int, unlike many list calls in this package, and Retrofit turns it into its decimal
 * text in the query.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.SubmitFeedbackRequest
import com.telsavo.xwyc.http.response.FeedbackListResponse
import com.telsavo.xwyc.http.response.NoDataResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackApi {


    /**
     * Submit sends a JSON body. The list call takes the page number.
     */
    @POST("api/xchyc/feedback/submit")
    suspend fun submitFeedback(@Body request: SubmitFeedbackRequest): NoDataResponse

    @GET("api/xchyc/feedback/lists")
    suspend fun getFeedbackList(@Query("page") page: Int): FeedbackListResponse



}
