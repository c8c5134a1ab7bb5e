/*
 * Immutable supplier record with id, name and status text, all non-null strings.
 */
package com.telsavo.xwyc.http.response

data class Supplier(val id:String,val supplier_name:String,val status_text:String)
