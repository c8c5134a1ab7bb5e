/*
 * Plain category record with an id, a name and a status text.
 */
package com.telsavo.xwyc.http.response

data class Category(
    val id : String,
    val name : String,
    val status_text : String,
)
