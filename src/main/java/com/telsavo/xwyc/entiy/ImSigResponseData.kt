/*
 * Holds two nullable strings, user_sig and custom_imuser_id, null until set.
 */
package com.telsavo.xwyc.entiy

class ImSigResponseData {
    var user_sig : String? = null
    var custom_imuser_id : String? = null
}
