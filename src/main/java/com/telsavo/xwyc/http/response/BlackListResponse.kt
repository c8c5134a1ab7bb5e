package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET api/xchyc/black/lists?page=1
// {"code":1,"msg":"获取成功","data":{"total":"2","per_page":"10","current_page":"1","last_page":"1",
//   "data":[{"user_id":"10022","nickname":"广告号","avatar":"https://files.example/avatar/10022.png","create_date":"2024-04-03 18:00:00"}]}}
/**
 * 黑名单: the users I blocked, a page at a time.
 */
class BlackListResponse : NewMineBaseResponse() {
    var data: MorePageData<BlackUser>? = null

    class BlackUser {
        var user_id: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var create_date: String? = null
    }
}
