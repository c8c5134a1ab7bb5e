package com.telsavo.xwyc.http.request

//username:姓名
//cert_no:身份证号
data class RealUserRequest(
        var username:String,
        var cert_no:String
)
