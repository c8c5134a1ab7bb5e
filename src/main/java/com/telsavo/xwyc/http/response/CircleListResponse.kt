/*
 * Models a paged list of circle posts: it extends NewMineBaseResponse and wraps CircleData entries
 * in a nullable MorePageData page, with each post embedding its author as a User.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class CircleListResponse :NewMineBaseResponse() {
    /**
     * Stays null until assigned, so callers must null-check it before reading the page.
     */
    var data:MorePageData<CircleData>?  =  null

    /**
     * Flags such as is_hot are strings, while is_like is a Boolean.
     */
    data class CircleData(var cover_image: String, var id: String,
                          var image: List<String>, var is_hot: String,
                          var is_like: Boolean, var like: String,
                          var reject: String, var status: String,
                          var status_text: String, var title: String, var type: String,
                          var type_text: String, var user: User, var user_id: String,
                          var user_hot: String, var video: List<String>, var views: String, var shows:String,
                          //额外的数据
                          var is_focus:String,var avatar:String,var nickname:String)

    /**
     * Time fields hold text rather than timestamps.
     */
    data class User(var avatar: String, var id: String, var is_official: String,
                    var jointime_text: String,
                    var logintime_text: String, var nickname: String, var prevtime_text: String)

}
