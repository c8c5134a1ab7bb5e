package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// POST api/xchyc/address/create, api/xchyc/address/update
// {"code":1,"msg":"保存成功"}
/**
 * Reply to saving an address; the screens read only code and msg.
 */
class UpdateAddressResponse : NewMineBaseResponse()
