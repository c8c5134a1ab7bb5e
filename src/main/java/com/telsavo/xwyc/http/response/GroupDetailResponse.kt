package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET api/activity/activity_group/groupDetail?user_group_id=9
// {"code":1,"msg":"ok","data":{"title":"5人团","content":"满员后瓜分红包","num":5,"money":"0.00",
//   "countdown":"1800","create_user":{"avatar":"/files/avatar/8.png"},
//   "users":[{"name":"小明","avatar":"/files/avatar/8.png"}]}}
/**
 * 拼团详情: the group's seats (num), its members and, once it is full, the money won.
 */
class GroupDetailResponse : NewMineBaseResponse() {

    var data: GroupDetail? = null

    class GroupDetail {
        var title: String? = null
        var content: String? = null
        var num: Int? = null//成团人数
        var money: String? = null//红包金额
        var countdown: String? = null
        var create_user: CreateUser? = null//团长
        var users: List<Users>? = null
    }

    class CreateUser {
        var avatar: String? = null
    }

    /**
     * A member; the screen also adds filler rows by type: "1" empty seat, "2" more-members mark,
     * "3" the count ("3/5") in title.
     */
    class Users(var type: String? = null, var title: String? = null) {
        var name: String? = null
        var avatar: String? = null
    }
}
