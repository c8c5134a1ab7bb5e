package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET api/xchyc/feedback/lists
// {"code":1,"msg":"ok","data":{"total":"1","per_page":"15","current_page":"1","last_page":"1",
//   "data":[{"type":"1","content":"页面打不开","mobile":"13800000000"}]}}
/**
 * 我的反馈 list; a row reopens the feedback read-only with its type, content and mobile.
 */
class FeedbackListResponse : NewMineBaseResponse() {

    var data: MorePageData<FeedbackInfo>? = null

    class FeedbackInfo {
        var type: String? = null
        var content: String? = null
        var mobile: String? = null
    }
}
