/*
 * Same shape as StoreSendMesRequest, but addressed by store_id instead of user_id.
 */
package com.telsavo.xwyc.http.request

data class UserSendMesRequest(val message:String,val store_id:String,val msg_type:String)
