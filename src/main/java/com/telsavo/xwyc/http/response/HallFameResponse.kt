/*
 * Response model for a ranking activity: the nullable data object carries the current user's rank,
 * rules, live fan and rate figures and settlement state, plus the ranked entries. Every field is a
 * nullable String defaulting to null, so callers parse numbers and flags themselves.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.UserInfo
import com.telsavo.xwyc.http.NewMineBaseResponse

class HallFameResponse:NewMineBaseResponse() {

    /**
     * Stays null until populated, so check it before reading rank or list.
     */
    var data: HallFame? = null

    data class HallFame(
        var rank: String? = null,//当前用户排名
        var rules: String? = null,//当前活动规则
        var is_rank: String? = null,
         var is_real: String? = null,//当前用户是否实名认证 1=已实名
         var fans_count: String? = null,//实时数据当前用户粉丝
         var rate: String? = null,//实时数据转化率
         var end_date: String? = null,//当前活动结束时间
         var max_price: String? = null,//最高奖励金额
         var settle_status: String? = null,//结算状态 1=需要首次结算
         var user: UserInfo?= null,
         var list: List<FameList>?= null
    )
    /**
     * One ranked row: is_follow uses 0 or 1, and is_self marks the user's own row.
     */
    data class FameList(
        var id: String? = null,
        var fans_count: String? = null,//粉丝数
        var nickname: String? = null,//用户名
        var user_avatar: String? = null,//用户头像地址
        var is_follow: String? = null,//0： 未关注  1 已关注
        var reward_price: String? = null,//奖励的金额
        var is_self: String? = null,//是否为用户自己
        var rank: String? = null//排名
    )
}
