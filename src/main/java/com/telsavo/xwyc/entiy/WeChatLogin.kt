package com.telsavo.xwyc.entiy

/**
 * EventBus event: the code a WeChat sign-in returned, to be exchanged by the server.
 */
class WeChatLogin(var code: String)
