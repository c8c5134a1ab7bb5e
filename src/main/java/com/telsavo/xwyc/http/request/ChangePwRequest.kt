package com.telsavo.xwyc.http.request

/**
 * 修改密码请求对象
 */
data class ChangePwRequest(
    val mobile: String, //手机号
    val captcha: String, //短信验证码
    val newpassword: String, //新密码
    val confirmnewpassword: String //确认新密码
)
