/*
 * Backs the account, social feed, rewards, search and small-store screens by turning each server
 * call into a LiveData update. Every public method starts a coroutine in viewModelScope, takes an
 * api object from a newly built ApiManager, calls one endpoint and posts the reply into a
 * MutableLiveData field that screens observe. On an Exception, every method but initIndex hands
 * the exception, an empty instance of the reply type and that same LiveData to
 * ExceptionUtil.catchException. There is no required call order, but several methods feed one
 * shared field, so a screen calling more than one of them must tell the replies apart itself.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.api.SmallStoreApi
import com.telsavo.xwyc.http.response.OcrResponse
import com.telsavo.xwyc.http.response.TreeListResponse
import com.telsavo.xwyc.http.response.SearchSalesResponse
import com.telsavo.xwyc.http.response.StoreApplyResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.api.UserApi
import com.telsavo.xwyc.http.request.ChangeTradePwdRequest
import com.telsavo.xwyc.http.request.FollowRequest
import com.telsavo.xwyc.http.request.GiveLikeRequest
import com.telsavo.xwyc.http.request.ImgUploadRequest
import com.telsavo.xwyc.http.request.PointOutRequest
import com.telsavo.xwyc.http.request.PostImpeachRequest
import com.telsavo.xwyc.http.request.RealUserRequest
import com.telsavo.xwyc.http.request.ReceiveRequest
import com.telsavo.xwyc.http.request.SetBackgroundRequest
import com.telsavo.xwyc.http.request.SetTopRequest
import com.telsavo.xwyc.http.request.SocializeAddRequest
import com.telsavo.xwyc.http.request.UpdateBioRequest
import com.telsavo.xwyc.http.request.UpdateNickNameRequest
import com.telsavo.xwyc.http.request.UpdateUserInfoRequest
import com.telsavo.xwyc.http.response.ActCenterListResponse
import com.telsavo.xwyc.http.response.ActDetailResponse
import com.telsavo.xwyc.http.response.ActiveListResponse
import com.telsavo.xwyc.http.response.AuthStatusResponse
import com.telsavo.xwyc.http.response.AvatarListResponse
import com.telsavo.xwyc.http.response.AwardNoticeResponse
import com.telsavo.xwyc.http.response.CircleDetailResponse
import com.telsavo.xwyc.http.response.CircleListResponse
import com.telsavo.xwyc.http.response.FansListResponse
import com.telsavo.xwyc.http.response.FocusListResponse
import com.telsavo.xwyc.http.response.HallFameResponse
import com.telsavo.xwyc.http.response.HistorySearchResponse
import com.telsavo.xwyc.http.response.HomePageResponse
import com.telsavo.xwyc.http.response.IMUserSigResponse
import com.telsavo.xwyc.http.response.ImgTokenResponse
import com.telsavo.xwyc.http.response.ImgUploadResponse
import com.telsavo.xwyc.http.response.IndustryListResponse
import com.telsavo.xwyc.http.response.InteractionLastResponse
import com.telsavo.xwyc.http.response.LoyalFansListResponse
import com.telsavo.xwyc.http.response.InteractionListResponse
import com.telsavo.xwyc.http.response.InteractionStatResponse
import com.telsavo.xwyc.http.response.MissionListResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PageContentResponse
import com.telsavo.xwyc.http.response.PayoutsResponse
import com.telsavo.xwyc.http.response.RankRewardInfoResponse
import com.telsavo.xwyc.http.response.ReasonListResponse
import com.telsavo.xwyc.http.response.RewardListResponse
import com.telsavo.xwyc.http.response.RewardsReceiveResponse
import com.telsavo.xwyc.http.response.SearchUserCircleResponse
import com.telsavo.xwyc.http.response.ShareInfoResponse
import com.telsavo.xwyc.http.response.ShareQrcodeResponse
import com.telsavo.xwyc.http.response.StoreInfoResponse
import com.telsavo.xwyc.http.response.StorePageResponse
import com.telsavo.xwyc.http.response.TopicListResponse
import com.telsavo.xwyc.http.response.UserIndexResponse
import com.telsavo.xwyc.http.response.UserInfoResponse
import com.telsavo.xwyc.http.response.WxShareResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds one MutableLiveData per kind of reply. The fields are public vars, so assigning a new
 * instance after a screen has started observing leaves that screen attached to the old one, which
 * no longer receives posts. All coroutines live in viewModelScope and are cancelled when the
 * ViewModel is cleared.
 */
class MineViewModel : ViewModel() {

    /**
     * Every field starts without a value, so an observer does not fire until the matching method
     * posts something. Fields typed NoDataResponse hold replies to calls whose body the type does
     * not model.
     */
    var rewardListResponse: MutableLiveData<RewardListResponse> = MutableLiveData();
    var userInfoResponse: MutableLiveData<UserInfoResponse> = MutableLiveData();
    var IMSigResponse: MutableLiveData<IMUserSigResponse> = MutableLiveData();
    var updateUserInfoResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var realSubmitResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var changeTradePwdResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var outPointResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var avatarListResponse: MutableLiveData<AvatarListResponse> = MutableLiveData();
    var shareInfoResponse: MutableLiveData<ShareInfoResponse> = MutableLiveData();
    var tokenResponse: MutableLiveData<ImgTokenResponse> = MutableLiveData();
    var imgUploadResponse: MutableLiveData<ImgUploadResponse> = MutableLiveData();
    var topicListResponse: MutableLiveData<TopicListResponse> = MutableLiveData();
    var addResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    /**
     * Receives CircleListResponse from both getSocializeList and getMyPost. topicListResponse, not
     * this field, is the one getTopicList fills.
     */
    var getTopicListResponse: MutableLiveData<CircleListResponse> = MutableLiveData();
    var circleDetailResponse: MutableLiveData<CircleDetailResponse> = MutableLiveData();
    var addLikeResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var cancelLikeResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var payoutsResponse: MutableLiveData<PayoutsResponse> = MutableLiveData();
    var addFollowResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var focusListResponse: MutableLiveData<FocusListResponse> = MutableLiveData();
    var fansListResponse: MutableLiveData<FansListResponse> = MutableLiveData();
    /**
     * browseResponse, likeResponse and collectResponse share a type but are separate fields, so
     * the browse, like and collect lists can load together without overwriting each other.
     */
    var browseResponse: MutableLiveData<CircleListResponse> = MutableLiveData();
    var likeResponse: MutableLiveData<CircleListResponse> = MutableLiveData();
    var collectResponse: MutableLiveData<CircleListResponse> = MutableLiveData();
    /**
     * Shared by getInteraction and getInteractionListsv2. Both post InteractionListResponse here,
     * so the field alone does not show which request a reply answers.
     */
    var interactionResponse: MutableLiveData<InteractionListResponse> = MutableLiveData();
    var announcementResponse: MutableLiveData<ActCenterListResponse> = MutableLiveData();
    var actDetailResponse: MutableLiveData<ActDetailResponse> = MutableLiveData();
    var cancelFollowResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var cancelCollectionResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var addCollectionResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var deleteCircleResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var missionListResponse: MutableLiveData<MissionListResponse> = MutableLiveData();
    var receiveResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var rewardsReceiveResponse: MutableLiveData<RewardsReceiveResponse> = MutableLiveData();
    var userIndexResponse: MutableLiveData<UserIndexResponse> = MutableLiveData();
    var reasonListsResponse: MutableLiveData<ReasonListResponse> = MutableLiveData();
    var postImpeachResponse: MutableLiveData<NoDataResponse> = MutableLiveData();
    var homePageResponse: MutableLiveData<HomePageResponse> = MutableLiveData();
    var postUserResponse: MutableLiveData<CircleListResponse> = MutableLiveData();
    var interactionStatResponse: MutableLiveData<InteractionStatResponse> = MutableLiveData();
    var interactionLastResponse: MutableLiveData<InteractionLastResponse> = MutableLiveData();
    /**
     * Same reply type as interactionLastResponse but a separate field, fed only by
     * lastAnnouncement, so the two streams stay apart.
     */
    var lastAnnouncementResponse: MutableLiveData<InteractionLastResponse> = MutableLiveData();
    /**
     * Filled by both activeList and advertList. Because postValue only hands the main thread the
     * last value set before it runs, two quick replies can reach observers as one.
     */
    var activeListResponse: MutableLiveData<ActiveListResponse> = MutableLiveData();
    /**
     * Plain String reply from initIndex. Only successful replies reach it; its failure path only
     * prints the stack trace.
     */
    var initIndexResponse: MutableLiveData<String> = MutableLiveData();
    var awardNoticeResponse: MutableLiveData<AwardNoticeResponse> = MutableLiveData();
    var hallListResponse: MutableLiveData<HallFameResponse> = MutableLiveData();
    var rankRewardInfoResponse:MutableLiveData<RankRewardInfoResponse> =MutableLiveData();
    var setBackgroundResponse:MutableLiveData<NoDataResponse> =MutableLiveData();
    /**
     * updateNickNameResponse and updateBioResponse get replies from the same updateUserInfo
     * endpoint as updateUserInfoResponse. Each has its own field, so the three edits don't mix.
     */
    var updateNickNameResponse:MutableLiveData<NoDataResponse> =MutableLiveData();
    var updateBioResponse:MutableLiveData<NoDataResponse> =MutableLiveData();
    var setTopResponse:MutableLiveData<NoDataResponse> =MutableLiveData();
    var cancelTopResponse:MutableLiveData<NoDataResponse> =MutableLiveData();
    var historySearchResponse:MutableLiveData<HistorySearchResponse> =MutableLiveData();
    var delHistorySearchResponse:MutableLiveData<NoDataResponse> =MutableLiveData();
    var shareQrcodeResponse:MutableLiveData<ShareQrcodeResponse> =MutableLiveData();
    /**
     * Written by wxShare and by wxShareStoreUrl, so post and home-page shares and store shares
     * arrive on one stream.
     */
    var wxShareResponse:MutableLiveData<WxShareResponse> =MutableLiveData();
    var searchHomeResponse:MutableLiveData<SearchUserCircleResponse> =MutableLiveData();
    var storePageResponse:MutableLiveData<StorePageResponse> =MutableLiveData();
    var storeInfoResponse:MutableLiveData<StoreInfoResponse> =MutableLiveData();
    /**
     * Filled by pagesContent1 and pagesContent2, one screen text each, so two texts can load side by side.
     */
    var pagesContentResponse:MutableLiveData<PageContentResponse> =MutableLiveData();
    var pagesContentResponse2:MutableLiveData<PageContentResponse> =MutableLiveData();
    var industryListResponse:MutableLiveData<IndustryListResponse> =MutableLiveData();
    var loyalFansListResponse:MutableLiveData<LoyalFansListResponse> =MutableLiveData();
    /**
     * Despite serving two providers, this single field receives both wxAppAuth and aliAuth replies
     * and their failure routing.
     */
    var wxAppAuthResponse:MutableLiveData<NoDataResponse> =MutableLiveData();
    var authStatusResponse:MutableLiveData<AuthStatusResponse> =MutableLiveData();




    /**
     * 获取积分流水列表
     */
    fun getRewardList(page: String, type: String, time: String) {
        // Runs on Dispatchers.IO inside viewModelScope. postValue is used rather than setValue
        // because the write happens off the main thread, and LiveData delivers the value to
        // observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Unlike the user endpoints, this goes through the reward api. page, type and time
                // are forwarded unchanged and in the same order.
                val response = ApiManager().getRewardApi().getRewardList(page, type, time)
                rewardListResponse.postValue(response)
            } catch (e: Exception) {
                // Any Exception thrown by the request or by reading its reply lands here. Since
                // CancellationException is itself an Exception, a request cut off by clearing the
                // ViewModel also reaches this catch.
                ExceptionUtil.catchException(e, RewardListResponse(), rewardListResponse)
            }
        }
    }

    /**
     * 获取个人信息
     */
    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A fresh ApiManager is built for each call and nothing is cached in the
                // ViewModel, so no api state carries over between requests.
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.getUserInfo()
                userInfoResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, UserInfoResponse(), userInfoResponse)
            }
        }
    }

    /**
     * 获取IM签名
     */
    fun getIMSig() {
        viewModelScope.launch(Dispatchers.IO) {
            // The api object is fetched before the try, unlike in getUserInfo. An exception thrown
            // while building ApiManager or reading userApi is therefore not caught here and fails
            // the coroutine instead of reaching ExceptionUtil.
            val userApi: UserApi = ApiManager().userApi
            try {
                val response = userApi.getIMUserSig()
                IMSigResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, IMUserSigResponse(), IMSigResponse)
            }
        }
    }

    /**
     * 编辑个人信息
     */
    fun updateUserInfo(updateUserInfoRequest: UpdateUserInfoRequest) {
        // No dispatcher is passed, so this coroutine runs on viewModelScope's default, the main
        // dispatcher. The api call is made from there directly, and postValue still posts to the
        // main thread.
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The same updateUserInfo endpoint also gets UpdateNickNameRequest from
                // updateNickInfo and UpdateBioRequest from updateBioInfo. Each of the three posts
                // to its own field.
                val response = userApi.updateUserInfo(updateUserInfoRequest)
                updateUserInfoResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), updateUserInfoResponse)
            }
        }
    }


    /**
     * 实名认证
     */
    fun realSubmit(realUserRequest: RealUserRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The request object is forwarded as given; no field is checked or filled in here
                // before sending.
                val response = userApi.realSubmit(realUserRequest)
                realSubmitResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), realSubmitResponse)
            }
        }
    }

    /**
     * 修改交易密码
     */
    fun changeTradePwd(changeTradePwdRequest: ChangeTradePwdRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.changeTradePwd(changeTradePwdRequest)
                changeTradePwdResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), changeTradePwdResponse)
            }
        }
    }

    /**
     * 积分转出
     */
    fun rollOutPoint(pointOutRequest: PointOutRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The PointOutRequest goes to the endpoint untouched, and the reply or failure
                // goes to outPointResponse.
                val response = userApi.rollOutPoint(pointOutRequest)
                outPointResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), outPointResponse)
            }
        }
    }


    /**
     * 获取头像列表
     */
    fun getAvatarList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.getAvatarList()
                avatarListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, AvatarListResponse(), avatarListResponse)
            }
        }
    }

    /**
     * 邀请分享
     */
    fun getFenXiang() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.getShareInfoData()
                shareInfoResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ShareInfoResponse(), shareInfoResponse)
            }
        }
    }

    /**
     * 获取图片上传token
     */
    fun getToken() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Only fetches the token. Nothing here stores it or passes it to imgUpload, so a
                // caller needing both must chain them through the observers.
                val response = userApi.getToken()
                tokenResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ImgTokenResponse(), tokenResponse)
            }
        }
    }

    /**
     * 图片上传
     */
    fun imgUpload(imgUploadRequest: ImgUploadRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.imgUpload(imgUploadRequest)
                imgUploadResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ImgUploadResponse(), imgUploadResponse)
            }
        }
    }

    /**
     * 获取话题列表
     */
    fun getTopicList(page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Page size is fixed at "15" and sent before page. getMyPost uses the same 15,
                // while the other paged lists here use 10.
                val response = userApi.getTopicList("15", page)
                topicListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, TopicListResponse(), topicListResponse)
            }
        }
    }


    /**
     * 发布帖子
     */
    fun socializeAdd(imgUploadRequest: SocializeAddRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The parameter is named imgUploadRequest but is a SocializeAddRequest. It is
                // forwarded unchanged and the reply goes to addResponse.
                val response = userApi.socializeAdd(imgUploadRequest)
                addResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), addResponse)
            }
        }
    }

    /**
     * 获取发现圈列表
     */
    fun getSocializeList(
        title: String, page: String, category: String,
        type: String = ""
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // type defaults to an empty string and is forwarded as is. title, page and
                // category pass through in their own order. The reply goes to
                // getTopicListResponse, which getMyPost also fills.
                val response = userApi.getSocializeList(title, page, category, type)
                getTopicListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, CircleListResponse(), getTopicListResponse)
            }
        }
    }

    /**
     * 获取发现圈详情
     */
    fun getSocializeDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.getSocializeDetail(id)
                circleDetailResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, CircleDetailResponse(), circleDetailResponse)
            }
        }
    }

    /**
     * 获取我的发现圈列表
     */
    fun getMyPost(page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Same page size of 15 as getTopicList, placed before page.
                val response = userApi.getMyPost("15", page)
                // Posts into the same field as getSocializeList. If both replies arrive before the
                // main thread runs, postValue delivers only the later one.
                getTopicListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, CircleListResponse(), getTopicListResponse)
            }
        }
    }

    /**
     * 点赞取消
     */
    fun cancelLike(giveLikeRequest: GiveLikeRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // cancelLike and addLike take the same GiveLikeRequest but post to different
                // fields, so an unlike and a like in flight together don't overwrite each other's
                // reply.
                val response = userApi.cancelLike(giveLikeRequest)
                cancelLikeResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), cancelLikeResponse)
            }
        }
    }

    /**
     * 点赞
     */
    fun addLike(giveLikeRequest: GiveLikeRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.addLike(giveLikeRequest)
                addLikeResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), addLikeResponse)
            }
        }
    }

    /**
     * 获取流水列表
     */
    fun moneyLog(page: Int, date: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // page is an Int here, not a String as in the other paged calls. date is nullable
                // with a null default, and null is forwarded unchanged when the caller leaves it
                // out.
                val response = userApi.moneyLog(page, date)
                payoutsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, PayoutsResponse(), payoutsResponse)
            }
        }
    }

    /**
     * 获取关注人列表
     */
    fun getFocus(page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Page size "10" goes first, then page. getFansLists, getMyBrowse, getMyLike,
                // getMyCollect, getInteraction and getAnnouncement use the same order.
                val response = userApi.getFocus("10", page)
                focusListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, FocusListResponse(), focusListResponse)
            }
        }
    }

    /**
     * 获取粉丝人列表
     */
    fun getFansLists(page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.getFansLists("10", page)
                fansListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, FansListResponse(), fansListResponse)
            }
        }
    }

    /**
     * 添加关注
     */
    fun addFollow(giveLikeRequest: FollowRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Despite the parameter name giveLikeRequest, this is a FollowRequest. Follow and
                // unfollow each post to their own field.
                val response = userApi.addFollow(giveLikeRequest)
                addFollowResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), addFollowResponse)
            }
        }
    }

    /**
     * 取消关注
     */
    fun cancelFollow(giveLikeRequest: FollowRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.cancelFollow(giveLikeRequest)
                cancelFollowResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), cancelFollowResponse)
            }
        }
    }

    /**
     * 我的浏览
     */
    fun getMyBrowse(page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Browse, like and collect history each request 10 items per page and post to
                // separate fields, though all three replies are CircleListResponse.
                val response = userApi.getMyBrowse("10", page)
                browseResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, CircleListResponse(), browseResponse)
            }
        }
    }

    /**
     * 我的点赞
     */
    fun getMyLike(page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.getMyLike("10", page)
                likeResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, CircleListResponse(), likeResponse)
            }
        }
    }

    /**
     * 我的收藏
     */
    fun getMyCollect(page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.getMyCollect("10", page)
                collectResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, CircleListResponse(), collectResponse)
            }
        }
    }

    /**
     * 获取互动中心
     */
    fun getInteraction(page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Older form of the interaction list, with no type filter. Its replies share
                // interactionResponse with getInteractionListsv2.
                val response = userApi.getInteraction("10", page)
                interactionResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, InteractionListResponse(), interactionResponse)
            }
        }
    }

    /**
     * 获取互动中心新接口
     */
    fun getInteractionListsv2(type: String, page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The method takes type first, but the api gets size, page, then type. Example:
                // getInteractionListsv2("2", "1") sends ("10", "1", "2").
                val response = userApi.getInteractionListsv2("10", page, type)
                interactionResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, InteractionListResponse(), interactionResponse)
            }
        }
    }

    /**
     * 获取活动公告
     */
    fun getAnnouncement(page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Announcements use size 10 before page. Tapping an item is expected to go through
                // getActDetail, which fills its own field.
                val response = userApi.getAnnouncement("10", page)
                announcementResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ActCenterListResponse(), announcementResponse)
            }
        }
    }

    /**
     * 获取公告详情
     */
    fun getActDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.getActDetail(id)
                actDetailResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ActDetailResponse(), actDetailResponse)
            }
        }
    }

    /**
     * 取消收藏
     */
    fun cancelCollection(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // cancelCollection and addCollection send only the id, with no request object, and
                // post to separate fields.
                val response = userApi.cancelCollection(id)
                cancelCollectionResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), cancelCollectionResponse)
            }
        }
    }

    /**
     * 添加收藏
     */
    fun addCollection(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.addCollection(id)
                addCollectionResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), addCollectionResponse)
            }
        }
    }


    /**
     * 删除发现圈
     */
    fun deleteCircle(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Deletion sends only the id. Refreshing any list that showed the item is left to
                // the observer of deleteCircleResponse.
                val response = userApi.deleteCircle(id)
                deleteCircleResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), deleteCircleResponse)
            }
        }
    }


    /**
     * 获取任务列表
     */
    fun getMissionList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The ViewModel method is getMissionList while the endpoint is missionList. There
                // are no parameters and no paging.
                val response = userApi.missionList()
                missionListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, MissionListResponse(), missionListResponse)
            }
        }
    }

    /**
     * 领取激励
     */
    fun postReceive(request: ReceiveRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // postReceive sends a ReceiveRequest and posts to receiveResponse, while
                // rewardsReceive below takes no arguments and has its own typed reply. The two
                // don't share a field.
                val response = userApi.postReceive(request)
                receiveResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), receiveResponse)
            }
        }
    }

    /**
     * 领取奖励
     */
    fun rewardsReceive() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.rewardsReceive()
                rewardsReceiveResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, RewardsReceiveResponse(), rewardsReceiveResponse)
            }
        }
    }

    /**
     * 获取我的页面的数据
     */
    fun userIndex() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Feeds userIndexResponse only. It is independent of getUserInfo, which fills
                // userInfoResponse from a different endpoint.
                val response = userApi.userIndex()
                userIndexResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, UserIndexResponse(), userIndexResponse)
            }
        }
    }

    /**
     * 举报
     */
    fun postImpeach(request: PostImpeachRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The impeach request goes out unchanged. The reasons shown to the user come
                // separately from reasonLists.
                val response = userApi.postImpeach(request)
                postImpeachResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), postImpeachResponse)
            }
        }
    }

    /**
     * 举报理由列表
     */
    fun reasonLists() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.reasonLists()
                reasonListsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ReasonListResponse(), reasonListsResponse)
            }
        }
    }

    /**
     * 主页
     */
    fun homePage(home_user_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // home_user_id picks whose page to load. The reply lands in homePageResponse; that
                // user's posts come from userPost.
                val response = userApi.homePage(home_user_id)
                homePageResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, HomePageResponse(), homePageResponse)
            }
        }
    }

    /**
     * 用户发布的帖子以及精选的帖子
     */
    fun userPost(page: String, home_user_id: String, type: String = "", title: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Arguments are reordered for the api as user id, page, size "10", type, title.
                // type and title default to empty strings. Example: userPost("2", "u1") sends
                // ("u1", "2", "10", "", "").
                val response = userApi.userPost(home_user_id, page, "10", type, title)
                postUserResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, CircleListResponse(), postUserResponse)
            }
        }
    }

    /**
     * 互动中心小红点
     */
    fun interactionStat() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // No parameters. The whole reply goes into interactionStatResponse for screens to
                // read the counts from.
                val response = userApi.interactionStat()
                interactionStatResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    InteractionStatResponse(),
                    interactionStatResponse
                )
            }
        }
    }

    /**
     * 互动中心弹幕
     */
    fun interactionLast() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Separate from the interaction list calls. The reply goes to
                // interactionLastResponse, not to interactionResponse.
                val response = userApi.interactionLast()
                interactionLastResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    InteractionLastResponse(),
                    interactionLastResponse
                )
            }
        }
    }

    /**
     * 活动中心公告弹幕
     */
    fun lastAnnouncement() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Reuses the InteractionLastResponse type but posts to lastAnnouncementResponse,
                // so it never overwrites interactionLast's reply.
                val response = userApi.lastAnnouncement()
                lastAnnouncementResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, InteractionLastResponse(), lastAnnouncementResponse)
            }
        }
    }

    /**
     * 活动列表
     */
    fun activeList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Shares activeListResponse with advertList; both post ActiveListResponse.
                val response = userApi.activeList()
                activeListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ActiveListResponse(), activeListResponse)
            }
        }
    }

    /**
     * 初始化用户
     */
    fun initIndex(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This is the only call here that takes its UserApi from getUserApiByIndex rather
                // than the userApi property.
                val userApi: UserApi = ApiManager().getUserApiByIndex()
                val response = userApi.initIndex(id)
                initIndexResponse.postValue(response)
            } catch (e: Exception) {
                // Failure is only printed. initIndexResponse receives nothing, so an observer
                // waiting on it gets no signal that the call failed.
                e.printStackTrace()
            }
        }
    }

    /**
     * 奖励公告
     */
    fun awardNotice() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.awardNotice()
                awardNoticeResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, AwardNoticeResponse(), awardNoticeResponse)
            }
        }
    }

    /**
     * 获取名人堂列表
     */
    fun ranksList(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // page arrives as an Int and is turned into a String. Page goes before size here,
                // the reverse of getFocus. Example: ranksList(3) sends ranksList("3", "10").
                val response = userApi.ranksList(page.toString(), "10")
                hallListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, HallFameResponse(), hallListResponse)
            }
        }
    }
    /**
     * 获取当月排名奖励玩法详情
     */
    fun getRankRewardInfo(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // No parameters. The reply describes the current month's rules and goes to
                // rankRewardInfoResponse, separate from the hall list.
                val response = userApi.getRankRewardInfo()
                rankRewardInfoResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, RankRewardInfoResponse(), rankRewardInfoResponse)
            }
        }
    }

    /**
     * 设置背景
     */
    fun setBackground(request: SetBackgroundRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The SetBackgroundRequest goes out unchanged. Any user data the screen shows is
                // not reloaded here.
                val response = userApi.setBackground(request)
                setBackgroundResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), setBackgroundResponse)
            }
        }
    }

    /**
     * 更新用户昵称
     */
    fun updateNickInfo(updateUserInfoRequest: UpdateNickNameRequest) {
        // Runs on viewModelScope's default main dispatcher, like updateUserInfo, and sends the
        // nickname request through the shared updateUserInfo endpoint.
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.updateUserInfo(updateUserInfoRequest)
                updateNickNameResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), updateNickNameResponse)
            }
        }
    }

    /**
     * 更新用户描述
     */
    fun updateBioInfo(updateUserInfoRequest: UpdateBioRequest) {
        // Same endpoint and dispatcher as updateNickInfo. Only the request type and the target
        // field updateBioResponse differ.
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.updateUserInfo(updateUserInfoRequest)
                updateBioResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), updateBioResponse)
            }
        }
    }

    /**
     * 帖子置顶
     */
    fun setTop(setTopRequest: SetTopRequest){
        // setTop sends a request object while cancelTop sends only post_id. Both run on the
        // default main dispatcher and post to separate fields.
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.setTop(setTopRequest)
                setTopResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), setTopResponse)
            }
        }
    }

    /**
     * 取消帖子置顶
     */
    fun cancelTop(post_id: String){
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.cancelTop(post_id)
                cancelTopResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), cancelTopResponse)
            }
        }
    }

    /**
     * 历史搜索记录
     */
    fun historySearch(type: String="", search_user_id: String="",){
        // Both filters default to empty strings, which are sent as is. The trailing comma after
        // the last parameter is allowed Kotlin syntax.
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.historySearch(type, search_user_id)
                historySearchResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, HistorySearchResponse(), historySearchResponse)
            }
        }
    }

    /**
     * 删除历史搜索记录
     */
    fun delHistorySearch(id: String="",){
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                // id defaults to an empty string and is forwarded unchanged; a call with no
                // argument sends "".
                val response = userApi.delHistorySearch(id)
                delHistorySearchResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), delHistorySearchResponse)
            }
        }
    }

    /**
     * 分享二维码
     */
    fun shareQrcode(){
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.shareQrcode()
                shareQrcodeResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ShareQrcodeResponse(), shareQrcodeResponse)
            }
        }
    }

    /**
     * 微信分享
     */
    fun wxShare(type: String, post_id: String="", home_user_id: String=""){
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                // type is required, while post_id and home_user_id default to empty strings. The
                // reply shares wxShareResponse with wxShareStoreUrl.
                val response = userApi.wxShare(type, post_id, home_user_id)
                wxShareResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, WxShareResponse(), wxShareResponse)
            }
        }
    }

    /**
     * 搜索
     */
    fun searchHome(keywords: String, page: String, type: String){
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The method takes page before type, but the api gets keywords, type, page.
                // Example: searchHome("tea", "1", "2") sends type "2" and page "1".
                val response = userApi.searchHome(keywords, type, page)
                searchHomeResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, SearchUserCircleResponse(), searchHomeResponse)
            }
        }
    }

    /**
     * 附近门店分页
     */
    fun storePage(page: String, lng: String, lat: String, sort_field: String="", distance: String="",
                  industry_id: String="", keywords: String="", sort_by: String="asc"){
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The api order differs from the method's, which lists the required page, lng and
                // lat first. sort_by defaults to "asc" and the other optional filters to "".
                // Example: storePage("1", "x", "y") sends ("1", "", "asc", "x", "y", "", "", "").
                val response = userApi.storePage(page, sort_field, sort_by, lng, lat, distance, industry_id, keywords)
                storePageResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, StorePageResponse(), storePageResponse)
            }
        }
    }

    /**
     * 附近门店详情
     */
    fun storeInfo(id: String){
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Takes a single store id and posts to storeInfoResponse, so opening one store
                // does not disturb storePageResponse.
                val response = userApi.storeInfo(id)
                storeInfoResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, StoreInfoResponse(), storeInfoResponse)
            }
        }
    }

    /**
     * 商家行业列表
     */
    fun industryList(){
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                // No parameters. The reply goes to industryListResponse, and a screen can pass an
                // id from it back as storePage's industry_id.
                val response = userApi.industryList()
                industryListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, IndustryListResponse(), industryListResponse)
            }
        }
    }

    /**
     * 小店铁杆粉丝列表, 10 a page, filtered by search
     */
    fun getMemberList(page: String, search: String){
        viewModelScope.launch {
            try {
                val userApi: UserApi = ApiManager().userApi
                // Page goes before size "10" here, then search, the reverse of the size-first
                // lists such as getFocus.
                val response = userApi.getMemberList(page, "10", search)
                loyalFansListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, LoyalFansListResponse(), loyalFansListResponse)
            }
        }
    }

    /**
     * 微信授权
     */
    fun wxAppAuth(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                // The code string is forwarded unchanged. The reply goes to wxAppAuthResponse,
                // which aliAuth fills as well.
                val response = userApi.wxAppAuth(code)
                wxAppAuthResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), wxAppAuthResponse)
            }
        }
    }

    /**
     获取用户的认证状态
     */
    fun authStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            // As in getIMSig, the api is fetched outside the try, so a failure in building it is
            // not routed to ExceptionUtil.
            val userApi: UserApi = ApiManager().userApi
            try {
                val response = userApi.authStatus()
                authStatusResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, AuthStatusResponse(), authStatusResponse)
            }
        }
    }

    /**
     * 支付宝授权
     */
    fun aliAuth(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.aliAuth(code)
                // Posts to wxAppAuthResponse rather than to a field of its own, so both kinds of
                // auth reply reach the same observers.
                wxAppAuthResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), wxAppAuthResponse)
            }
        }
    }

    /**
     * 广告列表
     */
    fun advertList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userApi: UserApi = ApiManager().userApi
                val response = userApi.advertList()
                // Posts into activeListResponse, the field activeList also fills, with the same
                // ActiveListResponse type.
                activeListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ActiveListResponse(), activeListResponse)
            }
        }
    }

    /**
     * 单页内容（说明文字）
     */
    fun pagesContent1(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The ApiManager is built inline. Only the id and the target field separate this
                // from pagesContent2.
                pagesContentResponse.postValue(ApiManager().userApi.pagesContent(id))
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, PageContentResponse(), pagesContentResponse)
            }
        }
    }

    /**
     * Same as pagesContent1 except the target field, so two ids requested together each land in
     * their own LiveData instead of the later one replacing the earlier.
     */
    fun pagesContent2(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                pagesContentResponse2.postValue(ApiManager().userApi.pagesContent(id))
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, PageContentResponse(), pagesContentResponse2)
            }
        }
    }

    // 小店入驻：按工号查商务、资料识别、银行列表、小店分享（接口在 SmallStoreApi）
    var searchSalesResponse: MutableLiveData<SearchSalesResponse> = MutableLiveData()
    /**
     * All four OCR calls post here; the screen tells them apart by the picture slot it uploaded.
     */
    var ocridcardResponse: MutableLiveData<OcrResponse> = MutableLiveData()
    /**
     * Filled by banksList with a TreeListResponse.
     */
    var banksListResponse: MutableLiveData<TreeListResponse> = MutableLiveData()
    var storeUploadInfoResponse: MutableLiveData<StoreApplyResponse> = MutableLiveData()

    /**
     * job_no is forwarded unchanged to the small-store api. The reply, or the failure routing,
     * goes to searchSalesResponse.
     */
    fun getSearchSales(job_no: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Small-store calls build their api with getSmallStoreApi instead of using the
                // userApi property.
                val response = ApiManager().getSmallStoreApi().getSearchSales(job_no)
                searchSalesResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, SearchSalesResponse(), searchSalesResponse)
            }
        }
    }

    /**
     * Each of the four OCR entry points only picks the SmallStoreApi endpoint; ocr does the
     * launch, api building and error routing. Example: ocrbankcard(img) runs it.ocrbankcard(img)
     * inside ocr and the reply reaches ocridcardResponse.
     */
    fun ocridcard(image: String) = ocr { it.ocridcard(image) }

    fun ocrbusiness(image: String) = ocr { it.ocrbusiness(image) }

    fun ocrbankcard(image: String) = ocr { it.ocrbankcard(image) }

    /**
     * Like the three above, it returns whatever ocr returns, which is Unit, so a caller gets no
     * result directly.
     */
    fun ocrbankaccountlicense(image: String) = ocr { it.ocrbankaccountlicense(image) }

    /**
     * call is a suspend lambda, so the chosen endpoint can be awaited inside the coroutine. It
     * receives the SmallStoreApi built here, so the public OCR methods never build one themselves.
     */
    private fun ocr(call: suspend (SmallStoreApi) -> OcrResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = call(ApiManager().getSmallStoreApi())
                // Every OCR reply, whatever the document type, is posted to this single field.
                ocridcardResponse.postValue(response)
            } catch (e: Exception) {
                // Failures of all four OCR calls go to the same field, with an empty OcrResponse.
                ExceptionUtil.catchException(e, OcrResponse(), ocridcardResponse)
            }
        }
    }

    fun banksList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // No parameters. The whole TreeListResponse is posted as received, with no
                // flattening or filtering here.
                val response = ApiManager().getSmallStoreApi().banksList()
                banksListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, TreeListResponse(), banksListResponse)
            }
        }
    }

    fun wxShareStoreUrl(store_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Store share links land in wxShareResponse, the field wxShare also fills, so a
                // screen using both reads a single stream.
                val response = ApiManager().getSmallStoreApi().wxShareStoreUrl(store_id)
                wxShareResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, WxShareResponse(), wxShareResponse)
            }
        }
    }
}
