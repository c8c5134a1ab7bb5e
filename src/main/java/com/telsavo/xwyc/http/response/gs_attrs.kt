/*
 * A data class that holds one attribute name and its string value.
 */
package com.telsavo.xwyc.http.response

data class gs_attrs(

        /** 属性名 */
        val attr_key: String,

        /** 属性值 */
        val attr_value: String
)
