package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// POST api/xchyc/take_user/create, api/xchyc/take_user/update
// {"code":1,"msg":"保存成功"}
/**
 * Reply to saving a 收货人; the callers read only code and msg.
 */
class TakeUserInfoResponse : NewMineBaseResponse()
