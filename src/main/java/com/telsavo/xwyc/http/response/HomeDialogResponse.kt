package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET api/socialize/promote/info
// {"code":1,"msg":"ok"}
/**
 * Reply to the home promotion query; no screen reads more than code and msg.
 */
class HomeDialogResponse : NewMineBaseResponse()
