/*
 * A data class that holds one attribute as a name and value string pair.
 */
package com.telsavo.xwyc.http.response

data class g_attrs(

        /** 属性名 */
        val attr_key: String,

        /** 属性值 */
        val attr_value: String
)
