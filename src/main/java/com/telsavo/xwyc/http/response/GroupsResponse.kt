package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET api/activity/activity_group/getActivity
// {"code":1,"msg":"ok","data":{"id":"4","content":"每天三场拼团，满员瓜分红包","join_status":"2",
//   "msg":"拼团进行中","countdown":"3600",
//   "groups":[{"id":"4","num":"5","start":"10:00","status":"2"},{"id":"5","num":"10","start":"14:00","status":"1"}]}}
/**
 * 拼团活动: today's group rounds (status "0" not started, "1" running, "2" ended) and the user's
 * join_status ("0"/"1" idle, "2" in a group, with countdown seconds left).
 */
class GroupsResponse : NewMineBaseResponse() {

    var data: GroupActivity? = null

    class GroupActivity {
        var id: String? = null
        var content: String? = null
        var join_status: String? = null
        var msg: String? = null
        var countdown: String? = null
        var groups: List<Groups>? = null
    }

    class Groups {
        var id: String? = null
        var num: String? = null//成团人数
        var start: String? = null//开始时间
        var status: String? = null
    }

    // GET api/activity/activity_group/getRunActivity
    // {"code":1,"msg":"ok","data":[{"id":"5","num":"10","start":"14:00","status":"1"}]}
    /**
     * The rounds running now; the user creates a group in one of them.
     */
    class RunActivityResponse : NewMineBaseResponse() {
        var data: List<Groups>? = null
    }
}
