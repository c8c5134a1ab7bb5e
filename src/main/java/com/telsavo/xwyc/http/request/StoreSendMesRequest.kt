/*
 * Carries message text and its type, addressed to a user_id.
 */
package com.telsavo.xwyc.http.request

data class StoreSendMesRequest(val message:String,val user_id:String,val msg_type:String)
