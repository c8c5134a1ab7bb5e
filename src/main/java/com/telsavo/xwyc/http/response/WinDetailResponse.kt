package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET /api/activity/activity_group/winDetails?user_group_id=9
// {"code":1,"msg":"ok","data":{"money":"1.23","num":"5","time":"95",
//   "list":[{"nickname":"小明","avatar":"/files/avatar/8.png","mobile":"138****0000","money":"0.52","is_max":"1"}]}}
/**
 * 红包领取详情 of a full group: the user's share, and each member's share (is_max "1" = luckiest);
 * time is the seconds the group took to fill.
 */
class WinDetailResponse : NewMineBaseResponse() {

    var data: WinDetail? = null

    class WinDetail {
        var money: String? = null
        var num: String? = null
        var time: String? = null
        var list: List<WinUser>? = null
    }

    class WinUser {
        var nickname: String? = null
        var avatar: String? = null
        var mobile: String? = null
        var money: String? = null
        var is_max: String? = null
    }
}
