/*
 * Declares the Retrofit endpoints the app uses for account and social features: profile and
 * avatar, posts and the feed, likes, collections, follows, interactions and announcements, search
 * history, points and missions, third-party authorisation, store listings and complaints. Retrofit
 * builds the implementation from the annotations. Every method is a suspend function whose return
 * value is the decoded response body. The interface keeps no state, so calls can be made in any
 * order, and paging is passed by the caller on each request. Most write calls return
 * NoDataResponse, and several list endpoints share response types such as CircleListResponse.
 */
package com.telsavo.xwyc.http.api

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
import com.telsavo.xwyc.http.response.InteractionLastResponse
import com.telsavo.xwyc.http.response.InteractionListResponse
import com.telsavo.xwyc.http.response.InteractionStatResponse
import com.telsavo.xwyc.http.response.MissionListResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PayoutsResponse
import com.telsavo.xwyc.http.response.RankRewardInfoResponse
import com.telsavo.xwyc.http.response.ReasonListResponse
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.telsavo.xwyc.http.response.PageContentResponse
import com.telsavo.xwyc.http.response.IndustryListResponse
import com.telsavo.xwyc.http.response.LoyalFansListResponse

interface UserApi {

    /**
     * The path is relative, so it keeps any path segment of the base URL. Adding a leading slash
     * would move this request to the host root and change where it is sent.
     */
    @GET("api/user/info")
    suspend fun getUserInfo(): UserInfoResponse

    /**
     * This path is also relative, so it shares the base URL's path prefix with getUserInfo, unlike
     * the slash-prefixed endpoints around it.
     */
    @GET("api/xchyc/user/userSig")
    suspend fun getIMUserSig(): IMUserSigResponse

    /**
     * This is the only method here declared to return String, so the caller gets the body without
     * a typed response wrapper and must interpret it itself. This relies on the converter
     * registered with Retrofit being able to produce a String.
     */
    @GET("/index/pages/index")
    suspend fun initIndex(@Query("id") id: String): String

    //广场列表
    @GET("/api/socialize/post/newLists")
    suspend fun getSocializeList(@Query("title") title: String, @Query("page") page: String, @Query("category") category: String, @Query("type") type: String): CircleListResponse

    /**
     * Takes no parameters and decodes into ImgTokenResponse, a different type from imgUpload's
     * ImgUploadResponse, so the two calls parse separate body shapes.
     */
    @GET("/api/upload/getToken")
    suspend fun getToken(): ImgTokenResponse

    /**
     * 上传图片
     */
    @POST("/api/upload/upload")
    suspend fun imgUpload(@Body request: ImgUploadRequest): ImgUploadResponse

    /**
     * 发布圈子
     */
    @POST("/api/socialize/post/add")
    suspend fun socializeAdd(@Body request: SocializeAddRequest): NoDataResponse

    /**
     * 我的
     */
    @GET("/api/socialize/user/index")
    suspend fun userIndex(): UserIndexResponse

    /**
     * 圈子详情
     */
    @GET("/api/socialize/post/detail")
    suspend fun getSocializeDetail(@Query("id") id: String): CircleDetailResponse

    /**
     * 用户主页
     */
    @GET("/api/socialize/user/homePage")
    suspend fun homePage(@Query("home_user_id") home_user_id: String): HomePageResponse


    /**
     * 他人动态
     */
    @GET("/api/socialize/user/post")
    suspend fun userPost(@Query("home_user_id") home_user_id: String, @Query("page") page: String, @Query("limit") limit: String, @Query("type") type: String, @Query("title") title: String): CircleListResponse

    /**
     * 搜索他人的用户和动态
     */
    @GET("/api/socialize/search/home")
    suspend fun searchHome(@Query("keywords") keywords: String, @Query("type") type: String, @Query("page") page: String): SearchUserCircleResponse

    /**
     * 历史搜索数据
     */
    @GET("/api/socialize/post/historySearch")
    suspend fun historySearch(@Query("type") type: String, @Query("search_user_id") search_user_id: String): HistorySearchResponse

    /**
     * 删除历史搜索数据
     */
    @GET("/api/socialize/post/delHistorySearch")
    suspend fun delHistorySearch(@Query("id") id: String): NoDataResponse

    /**
     * 设置置顶
     */
    @POST("/api/socialize/user/setTop")
    suspend fun setTop(@Body request: SetTopRequest): NoDataResponse

    /**
     * 取消置顶
     */
    @GET("/api/socialize/user/cancelTop")
    suspend fun cancelTop(@Query("post_id") post_id: String): NoDataResponse

    /**
     * 设置主页背景
     */
    @POST("/api/socialize/user/setBackground")
    suspend fun setBackground(@Body request: SetBackgroundRequest): NoDataResponse

    /**
     * 点赞
     */
    @POST("/api/socialize/like/add")
    suspend fun addLike(@Body request: GiveLikeRequest): NoDataResponse

    /**
     * 取消点赞
     */
    @POST("/api/socialize/like/cancel")
    suspend fun cancelLike(@Body request: GiveLikeRequest): NoDataResponse

    /**
     * 粉丝列表
     */
    @GET("/api/socialize/user/fansLists")
    suspend fun getFansLists(@Query("limit") limit: String, @Query("page") page: String): FansListResponse

    /**
     * 我的收藏
     */
    @GET("/api/socialize/collect/lists")
    suspend fun getMyCollect(@Query("limit") limit: String, @Query("page") page: String): CircleListResponse

    /**
     * 我的点赞
     */
    @GET("/api/socialize/like/lists")
    suspend fun getMyLike(@Query("limit") limit: String, @Query("page") page: String): CircleListResponse

    /**
     * 添加收藏
     */
    @GET("/api/socialize/collect/add")
    suspend fun addCollection(@Query("id") id: String): NoDataResponse

    /**
     * 取消收藏
     */
    @GET("/api/socialize/collect/cancel")
    suspend fun cancelCollection(@Query("id") id: String): NoDataResponse

    /**
     * 我的浏览
     */
    @GET("/api/socialize/views/lists")
    suspend fun getMyBrowse(@Query("limit") limit: String, @Query("page") page: String): CircleListResponse

    /**
     * 我的关注
     */
    @GET("/api/socialize/focus/lists")
    suspend fun getFocus(@Query("limit") limit: String, @Query("page") page: String): FocusListResponse

    /**
     * 关注用户
     */
    @POST("/api/socialize/focus/add")
    suspend fun addFollow(@Body request: FollowRequest): NoDataResponse

    /**
     * 取消关注
     */
    @POST("/api/socialize/focus/cancel")
    suspend fun cancelFollow(@Body request: FollowRequest): NoDataResponse

    /**
     * 我的互动
     */
    @GET("/api/socialize/interaction/lists")
    suspend fun getInteraction(@Query("limit") limit: String, @Query("page") page: String): InteractionListResponse

    //按类型获取互动列表
    @GET("/api/socialize/interaction/listsv2")
    suspend fun getInteractionListsv2(@Query("limit") limit: String, @Query("page") page: String, @Query("type") type: String): InteractionListResponse

    /**
     * 我的帖子
     */
    @GET("/api/socialize/post/myPost")
    suspend fun getMyPost(@Query("limit") limit: String, @Query("page") page: String): CircleListResponse

    //获取我的分享信息
    @GET("/api/user/code")
    suspend fun getShareInfoData(): ShareInfoResponse

    //分享
    @GET("/api/xchyc/open/wxShare")
    suspend fun wxShare(@Query("type") type: String, @Query("post_id") post_id: String, @Query("home_user_id") home_user_id: String): WxShareResponse

    /**
     * 删除帖子
     */
    @GET("/api/socialize/post/del")
    suspend fun deleteCircle(@Query("id") id: String): NoDataResponse

    //互动统计
    @GET("/api/socialize/interaction/stat")
    suspend fun interactionStat(): InteractionStatResponse

    //最新的消息公告
    @GET("/api/socialize/interaction/last")
    suspend fun interactionLast(): InteractionLastResponse

    //系统公告
    @GET("/api/socialize/announcement/lists")
    suspend fun getAnnouncement(@Query("limit") limit: String, @Query("page") page: String): ActCenterListResponse

    //最新系统公告
    @GET("/api/socialize/interaction/lastAnnouncement")
    suspend fun lastAnnouncement(): InteractionLastResponse

    //头像列表
    @GET("api/xchyc/user_avatar/lists")
    suspend fun getAvatarList(): AvatarListResponse

    /**
     * This is the first of three overloads on the same profile path. Kotlin picks one at compile
     * time from the static type of the argument. Retrofit treats each overload as its own method
     * and sends whichever request object is passed as the body through the configured converter.
     */
    @POST("api/user/profile")
    suspend fun updateUserInfo(@Body request: UpdateUserInfoRequest): NoDataResponse

    /**
     * Same path as the overload above, but taking an UpdateBioRequest. What goes into the body is
     * set entirely by how that class serialises, independent of the other two request types.
     */
    @POST("api/user/profile")
    suspend fun updateUserInfo(@Body request: UpdateBioRequest): NoDataResponse

    /**
     * Nickname variant of the same call. An argument typed as Any or as some shared supertype
     * would not compile, because none of the three overloads accepts it.
     */
    @POST("api/user/profile")
    suspend fun updateUserInfo(@Body request: UpdateNickNameRequest): NoDataResponse

    //变更交易密码
    @POST("api/xchyc/user/changeTradePwd")
    suspend fun changeTradePwd(@Body request: ChangeTradePwdRequest): NoDataResponse

    //积分记录
    @GET("api/xchyc/user/moneyLog")
    suspend fun moneyLog(@Query("page") page: Int, @Query("date") date: String?): PayoutsResponse

    //积分转出
    @POST("/api/xchyc/point/rollOutPoint")
    suspend fun rollOutPoint(@Body request: PointOutRequest): NoDataResponse

    //实名信息认证
    @POST("api/xchyc/user_real/submit")
    suspend fun realSubmit(@Body request: RealUserRequest): NoDataResponse

    //排名奖励信息
    @GET("/api/socialize/focus/getRankRewardInfo")
    suspend fun getRankRewardInfo(): RankRewardInfoResponse

    //获取排名信息
    @GET("/api/socialize/focus/ranks")
    suspend fun ranksList(@Query("page") page: String, @Query("limit") limit: String): HallFameResponse

    /**
     * Returns ActiveListResponse, the same type advertList uses, so any change to that class
     * alters how both endpoints are parsed.
     */
    @GET("/api/xchyc/mission/activeList")
    suspend fun activeList(): ActiveListResponse

    /**
     * Sends a ReceiveRequest body. The reply carries no typed payload, so success can only be
     * judged from the NoDataResponse fields and from no HttpException being thrown.
     */
    @POST("/api/xchyc/mission/receive")
    suspend fun postReceive(@Body request: ReceiveRequest): NoDataResponse

    /**
     * Parameterless GET. Like the other mission calls under /api/xchyc/mission, its path is
     * slash-prefixed and therefore ignores any path segment in the base URL.
     */
    @GET("/api/xchyc/mission/awardNotice")
    suspend fun awardNotice(): AwardNoticeResponse

    //活动奖励领取
    @POST("/api/xchyc/mission/rewardsReceive")
    suspend fun rewardsReceive(): RewardsReceiveResponse

    /**
     * Shares ActiveListResponse with activeList. The two differ only in path, so the same
     * list-handling code can consume either result.
     */
    @GET("/api/xchyc/mission/advertList")
    suspend fun advertList(): ActiveListResponse

    //任务列表
    @GET("/api/xchyc/mission/lists")
    suspend fun missionList(): MissionListResponse

    //活动详情
    @GET("/api/socialize/announcement/detail")
    suspend fun getActDetail(@Query("id") id: String): ActDetailResponse

    //获取是否认证
    @GET("/api/third/auth/authStatus")
    suspend fun authStatus(): AuthStatusResponse

    //支付宝授权
    @FormUrlEncoded
    @POST("/api/third/auth/aliAuth")
    suspend fun aliAuth(@Field("code") code: String): NoDataResponse

    //微信授权
    @FormUrlEncoded
    @POST("/api/third/auth/wxAppAuth")
    suspend fun wxAppAuth(@Field("code") code: String?): NoDataResponse

    //获取二维码
    @GET("/api/xchyc/user/shareQrcode")
    suspend fun shareQrcode(): ShareQrcodeResponse

    //商家详情信息
    @GET("/api/store/store/info")
    suspend fun storeInfo(@Query("id") id: String): StoreInfoResponse

    //商家分页数据
    @GET("/api/store/store/page")
    suspend fun storePage(
        @Query("page") page: String,
        @Query("sort_field") sort_field: String,
        @Query("sort_by") sort_by: String,
        @Query("lng") lng: String,
        @Query("lat") lat: String,
        @Query("distance") distance: String,
        @Query("industry_id") industry_id: String,
        @Query("keywords") keywords: String
    ): StorePageResponse

    //商家行业列表 (path not given by the code; chosen beside store/page)
    @GET("/api/store/industry/lists")
    suspend fun industryList(): IndustryListResponse

    //小店铁杆粉丝列表 (path not given by the code; chosen beside qxzp/store/coreData)
    @GET("/api/qxzp/store/memberList")
    suspend fun getMemberList(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("search") search: String
    ): LoyalFansListResponse

    //投诉理由列表
    @GET("/api/socialize/impeach/reasonLists")
    suspend fun reasonLists(): ReasonListResponse

    //提交投诉
    @POST("/api/socialize/impeach/postImpeach")
    suspend fun postImpeach(@Body request: PostImpeachRequest): NoDataResponse

    //话题列表
    @GET("/api/socialize/topic/list")
    suspend fun getTopicList(@Query("limit") limit: String, @Query("page") page: String): TopicListResponse

    //单页内容（说明文字），按页面 id
    @GET("/api/index/pages")
    suspend fun pagesContent(@Query("id") id: String): PageContentResponse

}
