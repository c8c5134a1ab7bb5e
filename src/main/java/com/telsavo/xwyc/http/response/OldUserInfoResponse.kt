/*
 * Holds the old-member payload carried in the shared base response. Its data object keeps flags,
 * scores and rates as nullable strings, plus a list of label-value pairs.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * 老会员信息
 */
class OldUserInfoResponse : NewMineBaseResponse() {
    var data: OldUserInfo? = null


    /**
     * Every field is a String defaulting to null, so yes/no flags and rates must be compared or
     * parsed by the caller.
     */
    data class OldUserInfo(
        // 是否是老会员
        val has_old: String? = null,
        // 老会员是否已激活
        val has_activation: String? = null,
        // 账号中有多少荣耀分
        val glory_score: String? = null,
        // 账号中有多少消费分
        val consume_score: String? = null,
        // 荣耀分转换比例: 1元=多少荣耀分
        val tran_rate: String? = null,
        // 合并老会员的说明
        val merge_log_text: String? = null,
        // 积分计算比例: 1元=多少积分
        val score_rate: String? = null,
        // 合并成会员后的等级
        val get_rate: String? = null,
        // 可使用约充入满额
        val total_quota: String? = null,
        // 预计到账
        val estimate: String? = null,
        // 老会员信息
        val old_user: List<OldUser>? = null
    )

    data class OldUser(
        val label: String? = null,
        val value: String? = null
    )

}
