package com.telsavo.xwyc.http.request

/**
 * 修改提现密码请求对象
 */
data class ChangeTradePwdRequest(
    val trade_pwd: String, //新密码
    val code: String //短信验证码
)
