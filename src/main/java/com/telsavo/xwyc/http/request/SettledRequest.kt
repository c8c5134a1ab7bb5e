/*
 * Mutable request body for merchant settlement: store details and images, business license,
 * legal-person ID card, and two groups of bank-account fields. Every field starts as an empty
 * string or an empty list, so callers set only what applies and no field is ever null.
 */
package com.telsavo.xwyc.http.request

class SettledRequest {
    var id = ""

    var area = ""
    var business_area = ""          // 经营 - 县区
    var business_city = ""
    var business_province = ""
    var business_end_date = ""
    var business_license = ""
    var business_scope = ""
    var business_start_date = ""

    var city = ""
    var corporate_bank_area = ""
    var corporate_bank_city = ""
    var corporate_bank_deposit = ""
    var corporate_bank_id = ""
    var corporate_bank_mobile = ""
    var corporate_bank_name = ""
    var corporate_bank_no = ""
    var corporate_bank_province = ""
    var credit_code = ""
    var description = ""
    var details =""
    var enterprise_address = ""
    var enterprise_name = ""
    var legal_idcard_address = ""
    var legal_idcard_backend = ""
    var legal_idcard_end_date = ""
    var legal_idcard_frontend = ""
    var legal_idcard_no = ""
    var legal_idcard_start_date = ""
    var legal_mobile = ""
    var legal_username = ""
    var logo = ""
    var name = ""
    var province = ""
    var sales_id = ""
    var score_rate = ""
    var store_contact_mobile = ""
    var store_door_head = ""
    /**
     * Each instance gets its own empty mutable lists, so callers can add image entries directly.
     * Assigning a new list replaces the old one.
     */
    var store_interior = arrayListOf<String>()
    var store_cashier_desk = arrayListOf<String>()
    var store_other_image = arrayListOf<String>()
    var store_operator_email = ""

    var corporate_pay_credit = ""
    var type = ""
    var corporate_bank_id_name = ""
    var settle_type = ""
    /**
     * These legal_bank_* fields form a second bank-account group alongside corporate_bank_*, and
     * most of their suffixes match.
     */
    var legal_bank_frontend = ""
    var legal_bank_backend = ""
    var legal_bank_username= ""
    var legal_bank_no= ""
    var legal_bank_deposit= ""
    var legal_bank_mobile= ""
    var legal_bank_id_name= ""
    var legal_bank_province= ""
    var legal_bank_city= ""
    var legal_bank_area= ""
    var hand_legal_idcard= ""
    var personal_advantage= ""

}
