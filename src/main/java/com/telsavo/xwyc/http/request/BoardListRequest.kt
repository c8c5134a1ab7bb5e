/*
 * Holds a page value and a channel type for a board listing request; page is typed as a String,
 * not a number.
 */
package com.telsavo.xwyc.http.request

data class BoardListRequest(val page:String,val channel_type: String)
