/*
 * Bundles a channel type, message text and message type for a board post.
 */
package com.telsavo.xwyc.http.request

data class SendBoardRequest(val channel_type:String,val message:String,val msg_type:String)
