/*
 * Holds a store id and legal ID card number for one check request.
 */
package com.telsavo.xwyc.http.request

class checkApplyRequest(val store_id:String,val legal_idcard_no:String)
