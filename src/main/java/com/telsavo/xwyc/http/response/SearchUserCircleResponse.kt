package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * data remains null until it is assigned, so check it before reading either list.
 */
class SearchUserCircleResponse : NewMineBaseResponse() {
    /**
     * data : 搜索结果
     *  post_list : [,…] 帖子列表
     *  user_list : [,…] 用户列表
     */
    var data: SearchUserCircleData? = null

    /**
     * Property names mirror the response keys post_list and user_list, so renaming one breaks the
     * mapping. Counts and flags below, such as shows and is_follow, are Strings and must be parsed
     * before comparing.
     */
    data class SearchUserCircleData(
        val post_list: List<Post>,
        val user_list: List<UserX>
    )

    /**
     *
    id: 帖子id
    title : 标题
    type : 类型
    type_text : 类型文本
    status_text : 审核状态
    thumb_image : 缩略图
    shows : 浏览量
    user : 用户
    user_id : 用户id
    is_like : 我是否已点赞
     */
    data class Post(
        var id: String,
        var shows: String,
        var status_text: String,
        var type: String,
        var thumb_image: String,
        var title: String,
        var type_text: String,
        var user: User,
        var user_id: String,
        var is_like: Boolean? = null
    )

    /**
     * id : 用户id
    nickname : 昵称
    avatar : 头像
    jointime_text :注册时间
    prevtime_text : 上次登录时间
    logintime_text :本次登录时间
     */
    data class User(
        var avatar: String,
        var id: String,
        var is_official: String,
        var jointime_text: String,
        var logintime_text: String,
        var nickname: String,
        var prevtime_text: String
    )

    /**
     * user_list : [,…] 用户列表
     *  id : 用户id
    nickname : 昵称
    user_avatar :用户头像
    is_follow :是否已经关注
     */
    data class UserX(
        var id: String,
        var is_follow: String,
        var nickname: String,
        var user_avatar: String
    )
}
