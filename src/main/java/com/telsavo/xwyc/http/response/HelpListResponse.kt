package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET api/xchyc/help/lists
// {"code":1,"msg":"ok","data":[{"title":"如何提货？"},{"title":"如何转赠？"}]}
/**
 * 帮助列表: one title per row.
 */
class HelpListResponse : NewMineBaseResponse() {

    var data: List<HelpInfo>? = null

    class HelpInfo {
        var title: String? = null
    }
}
