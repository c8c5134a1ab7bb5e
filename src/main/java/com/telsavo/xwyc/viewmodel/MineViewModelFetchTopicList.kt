/*
 * Fetches a topic list page from the user API into topicListResponse; exceptions go to
 * ExceptionUtil.catchException with a fresh TopicListResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.TopicListResponse

suspend fun MineViewModel.fetchTopicList(page :String) {
    try {
        // The first argument is always the literal "15"; callers choose only the page.
        val httpResult = ApiManager().getUserApi().getTopicList("15",page)
        topicListResponse.postValue(httpResult)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, TopicListResponse(), topicListResponse)
    }
}
