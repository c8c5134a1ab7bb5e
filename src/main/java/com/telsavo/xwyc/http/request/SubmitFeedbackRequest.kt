/*
 * Carries three optional, mutable strings, each defaulting to null, so all may be omitted.
 */
package com.telsavo.xwyc.http.request

data class SubmitFeedbackRequest(
    var type: String? = null,
    var content: String? = null,
    var mobile: String? = null
)
