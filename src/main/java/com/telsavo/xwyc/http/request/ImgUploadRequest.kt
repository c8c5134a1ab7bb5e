/*
 * Pairs a file path with its index, both kept as immutable strings.
 */
package com.telsavo.xwyc.http.request

data class ImgUploadRequest (
    val file_path: String,
    val index:String
        )
