/*
 * Runs the group-activity network calls for the UI and hands each result back through a LiveData
 * field. Each public method starts its own coroutine on the IO dispatcher, gets a fresh API object
 * from ApiManager, and posts the reply to its field. If a call throws,
 * ExceptionUtil.catchException receives the exception and nothing is posted. Two fields are shared
 * by two calls each: createGroupResponse gets the create and the join results, and
 * groupAdReceiveResponse gets the ad-receive and the page-hit results. No call depends on another,
 * so they can run in any order.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.CreateGroupRequest
import com.telsavo.xwyc.http.request.JoinGroupRequest
import com.telsavo.xwyc.http.response.AdlistResponse
import com.telsavo.xwyc.http.response.GroupDetailResponse
import com.telsavo.xwyc.http.response.GroupsResponse
import com.telsavo.xwyc.http.response.HomeDialogResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.WinDetailResponse
import com.telsavo.xwyc.util.BeanMapTool
import com.telsavo.xwyc.util.RandomUtils
import com.telsavo.xwyc.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Because a failed call never posts, each field holds the last successful reply of its call, or no
 * value if none has succeeded yet.
 */
class GroupActivitiesViewModel : ViewModel() {
    /**
     * Every field is filled with postValue from an IO thread, and values reach observers on the
     * main thread; if several posts land before the main thread runs, observers see only the last
     * one.
     */
    var groupActivitiesResponse = MutableLiveData<GroupsResponse>()
    var createGroupResponse = MutableLiveData<NoDataResponse>()
    var checkGoGroupResponse = MutableLiveData<NoDataResponse>()
    var groupDetailResponse = MutableLiveData<GroupDetailResponse>()
    var winDetailResponse = MutableLiveData<WinDetailResponse>()//中奖
    var groupAdResponse = MutableLiveData<AdlistResponse>()//团队中奖多广告视频
    var groupAdReceiveResponse = MutableLiveData<NoDataResponse>()//看完视频
    var bindCidResponse = MutableLiveData<NoDataResponse>()
    var getHomeInfoResponse = MutableLiveData<HomeDialogResponse>()
    var getRunActivityResponse = MutableLiveData<GroupsResponse.RunActivityResponse>()

    fun getGroupActivities() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and Dispatchers.IO
        // keeps the blocking request off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val groupActivitiesApi = ApiManager().getGroupActivitiesApi()
                val groupsBean = groupActivitiesApi.getGroupActivities()
                groupActivitiesResponse.postValue(groupsBean)
            } catch (e: Exception) {
                // The exception is handed off here and not rethrown, so groupActivitiesResponse
                // keeps its earlier value.
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * Unlike the plain GET-style calls, this one sends a request map built from a timestamp and a
     * random nonce.
     */
    fun createGroup(activity_froup_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val groupActivitiesApi = ApiManager().getGroupActivitiesApi()
                // The nonce is 10 random numbers and letters; if the call returns null, the !!
                // below throws a NullPointerException, which the catch block sends to
                // ExceptionUtil.
                val nonce_str = RandomUtils.getRandomNumbersAndLetters(10)
                // The timestamp is in seconds and is sent as a string.
                val time_stamp = Utils.getCurrentTimeSeconds().toString()
                // The arguments are positional: timestamp first, then the nonce, with
                // activity_froup_id last.
                val groupRequest = CreateGroupRequest(time_stamp, nonce_str!!, "", activity_froup_id)
                // BeanMapTool gets the request object and its class, and the map it returns is
                // passed to the API as the request parameters.
                val map = BeanMapTool.getMd5Request(groupRequest, CreateGroupRequest::class.java)
                val createGroup = groupActivitiesApi.createGroup(map)
                createGroupResponse.postValue(createGroup)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * This shares createGroupResponse with createGroup, so an observer can't tell which of the two
     * calls produced a given value.
     */
    fun joinGroup(content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val groupActivitiesApi = ApiManager().getGroupActivitiesApi()
                val nonce_str = RandomUtils.getRandomNumbersAndLetters(10)
                val time_stamp = Utils.getCurrentTimeSeconds().toString()
                // The argument order differs from CreateGroupRequest: the content comes first and
                // the timestamp second.
                val groupRequest = JoinGroupRequest(content, time_stamp, nonce_str!!, "")
                val map = BeanMapTool.getMd5Request(groupRequest, JoinGroupRequest::class.java)
                val joinGroup = groupActivitiesApi.joinGroup(map)
                // the join result is delivered through createGroupResponse
                createGroupResponse.postValue(joinGroup)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * The given id is passed to the API unchanged, and the reply fills groupDetailResponse.
     */
    fun groupDetail(user_group_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val groupActivitiesApi = ApiManager().getGroupActivitiesApi()
                val resp = groupActivitiesApi.groupDetail(user_group_id)
                groupDetailResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * This uses the same id as groupDetail, but the reply goes to winDetailResponse.
     */
    fun winDetails(user_group_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val groupActivitiesApi = ApiManager().getGroupActivitiesApi()
                val resp = groupActivitiesApi.winDetails(user_group_id)
                winDetailResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * This takes no arguments, and its reply fills checkGoGroupResponse.
     */
    fun checkGoGroup() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val groupActivitiesApi = ApiManager().getGroupActivitiesApi()
                val resp = groupActivitiesApi.checkGoGroup()
                checkGoGroupResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }


    fun getGroupAdList() {
        viewModelScope.launch(Dispatchers.IO) {
            val api= ApiManager().getGroupActivitiesApi()
            try {
                val adlistResponse = api.getGroupAdList()
                groupAdResponse.postValue(adlistResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }


    /**
     * The reply goes to groupAdReceiveResponse, which pagesHits also writes, so observers of that
     * field get both kinds of reply.
     */
    fun groupAdReceive() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val api=ApiManager().getGroupActivitiesApi()
                val resp = api.groupAdReceive()
                groupAdReceiveResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun getHomeInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val api=ApiManager().getGroupActivitiesApi()
                val resp = api.getHomeInfo()
                getHomeInfoResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * The reply is the nested GroupsResponse.RunActivityResponse type and not a full
     * GroupsResponse.
     */
    fun getRunActivity() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val api=ApiManager().getGroupActivitiesApi()
                val resp = api.getRunActivity()
                getRunActivityResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * The type string is forwarded to the API unchanged.
     */
    fun pagesHits(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val api=ApiManager().getGroupActivitiesApi()
                val resp = api.pagesHits(type)
                // the hit result is delivered through groupAdReceiveResponse
                groupAdReceiveResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * The cid is sent as given, and only a successful reply reaches bindCidResponse.
     */
    fun bindCid(cid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val api=ApiManager().getGroupActivitiesApi()
                val resp = api.bindCid(cid)
                bindCidResponse.postValue(resp)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
}
