/*
 * Response model whose nullable data holds one UserIndex.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * 用户粉丝、关注、点赞数据
 */
class UserIndexResponse :
    NewMineBaseResponse() {
    var data: UserIndex? = null

    /**
     * Every field defaults to null, which gives the class a no-argument constructor; all counts
     * are kept as strings.
     */
    data class UserIndex(
        //粉丝数量
        var fans_count: String? = null,
        //关注数量
        var focus_count: String? = null,
        //点赞数量
        var like_count: String? = null,
        var current_index: String? = null
    )
}
