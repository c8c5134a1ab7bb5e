package com.telsavo.xwyc.entiy

/**
 * The signed-in user as the server sends it: in the login reply (`data.userinfo`) and in
 * `GET /api/user/info` (`data`). Cached in MMKV under "userBean".
 */
class UserInfo {
    var user_id: String? = null
    var token: String? = null
    var mobile: String? = null
    var username: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var background_img: String? = null
    /** "0" female, "1" male. */
    var gender: String? = null
    var birthday: String? = null
    var province: String? = null
    var city: String? = null
    var bio: String? = null
    /** Whether the profile has been filled in. */
    var is_profile: Boolean? = null
    /** "1" once real-name verification passed. */
    var is_real: String? = null
    var has_pay_password: Boolean? = null

    var point: String? = null
    var money: String? = null
    var score: String? = null
    var total_point: String? = null
    var add_voucher: String? = null
    var frozen_point: String? = null
    var consumption_point: String? = null
    var dy_point: String? = null
    var dy_frozen_point: String? = null
    var dy_consume_point: String? = null
    var dy_reflux_point: String? = null
}
