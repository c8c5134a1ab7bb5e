package com.telsavo.xwyc.http.response

/**
 * Counts and star rating are strings; convert before arithmetic.
 */
data class LastEvaluate (val content: String, val create_date_text: String, val id: String, val like_count: String, val real_star: String,
val images: List<String>, val user: User)
