/*
 * Sends comment requests for a screen. Each public method launches one coroutine on the IO
 * dispatcher, awaits a single commentApi call and posts the response into its own LiveData field.
 * The UI starts a request by calling a method and reads the result by observing the matching
 * field. Failures are handed to ExceptionUtil and never reach the fields, so observers only
 * receive responses from calls that did not throw.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.CommentsLikeListResponse
import com.telsavo.xwyc.http.response.CommentsListResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommentViewModel : ViewModel() {

    /**
     * Each field is posted to by only one method below; LiveData keeps its last value, so an
     * observer attached later still receives it.
     */
    var addCommentResponse = MutableLiveData<CommentsListResponse.CommentsAddResponse>()
    var delCommentResponse = MutableLiveData<NoDataResponse>()
    var addLikeResponse = MutableLiveData<NoDataResponse>()
    var unLikeResponse = MutableLiveData<NoDataResponse>()
    var commentListResponse = MutableLiveData<CommentsListResponse>()
    var childListsResponse = MutableLiveData<CommentsListResponse.CommentChildResponse>()
    var likeListsResponse = MutableLiveData<CommentsLikeListResponse>()

    /**
     * 发表评论
     */
    fun addComment(post_id: String, parent_id: String, to_user_id: String, content: String) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiManager().commentApi.addComment(post_id, parent_id, to_user_id, content)
                // postValue is required because this runs on an IO thread; if several posts arrive
                // before the main thread handles them, observers see only the last.
                addCommentResponse.postValue(resp)
            } catch (e: Exception) {
                // A failed call leaves addCommentResponse unchanged, so the UI gets no signal
                // through this field.
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 评论列表
     *  page    页码
     *  post_id    记录ID
     */
    fun commentList(page: String, post_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Calls for different pages all post to commentListResponse, so the observer must
                // tell the pages apart itself.
                val resp = ApiManager().commentApi.commentList(page, "5", post_id)
                commentListResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 点赞人列表
     *  page    页码
     *  post_id    记录ID
     */
    fun likeLists(page: String, post_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiManager().commentApi.likeLists(page, "15", post_id)
                likeListsResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }


    /**
     * 二级评论列表
     *  page    页码
     *  parent_id    父级ID评论ID
     */
    fun childLists(page: String, parent_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiManager().commentApi.childLists(page, "5", parent_id)
                childListsResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 删除评论
     *  id    评论ID
     */
    fun delComment(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiManager().commentApi.delComment(id)
                delCommentResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun addLike(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiManager().commentApi.addLike(id)
                addLikeResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * Mirrors addLike but posts into the separate unLikeResponse, so like and unlike outcomes are
     * observed independently.
     */
    fun unLike(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiManager().commentApi.unLike(id)
                unLikeResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
}
