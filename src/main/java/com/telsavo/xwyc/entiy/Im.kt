/*
 * Holder of four nullable strings, including ids and a creation time.
 */
package com.telsavo.xwyc.entiy

class Im {
    var id : String? = null
    var create_date : String? = null //创建时间
    var im_user_id : String? = null
    var user_id : String? = null//用户ID
}
