package com.telsavo.xwyc.entiy

// StoreApplyResponse sample: {"code":1,"msg":"ok","data":{"id":"3","sales_id":"8","store_type":"1","settle_type":"1",
//   "status":"0","reject_reason":null,"name":"某某小店","logo":"/files/store/logo.png","description":"","details":"",
//   "province":"广东省","city":"深圳市","area":"南山区","store_contact_mobile":"13800000000","score_rate":"5%",
//   "store_door_head":"","store_interior":[],"store_cashier_desk":[],"store_other_image":[], ...}}
/**
 * A store's settlement (入驻) application as saved on the server, read back to refill the
 * application forms and to show the review state: status "0" in review, "1" passed, "2" rejected
 * (with reject_reason). settle_type "1" pays out to the legal person's bank card, "2" to the
 * company account. Missing text fields read as "".
 */
class StoreApplyResult {
    var id: String = ""
    var sales_id: String = ""
    var store_type: String = ""
    var settle_type: String = ""
    var status: String = ""
    var reject_reason: String? = null

    //营业执照
    var business_license: String = ""
    var business_province: String = ""
    var business_city: String = ""
    var business_area: String = ""
    var enterprise_name: String = ""
    var enterprise_address: String = ""
    var credit_code: String = ""
    var business_start_date: String = ""
    var business_end_date: String = ""
    var business_scope: String = ""

    //法人
    var legal_username: String = ""
    var legal_mobile: String = ""
    var legal_idcard_no: String = ""
    var legal_idcard_address: String = ""
    var legal_idcard_start_date: String = ""
    var legal_idcard_end_date: String = ""
    var legal_idcard_frontend: String = ""
    var legal_idcard_backend: String = ""
    var hand_legal_idcard: String = ""
    var personal_advantage: String = ""
    var store_operator_email: String = ""

    //法人银行卡
    var legal_bank_username: String = ""
    var legal_bank_id_name: String = ""
    var legal_bank_no: String = ""
    var legal_bank_mobile: String = ""
    var legal_bank_deposit: String = ""
    var legal_bank_province: String = ""
    var legal_bank_city: String = ""
    var legal_bank_area: String = ""
    var legal_bank_frontend: String = ""

    //对公账户
    var corporate_bank_name: String = ""
    var corporate_bank_id_name: String = ""
    var corporate_bank_no: String = ""
    var corporate_bank_mobile: String = ""
    var corporate_bank_deposit: String = ""
    var corporate_bank_province: String = ""
    var corporate_bank_city: String = ""
    var corporate_bank_area: String = ""
    var corporate_pay_credit: String = ""

    //店铺
    var name: String = ""
    var logo: String = ""
    var description: String = ""
    var details: String = ""
    var province: String = ""
    var city: String = ""
    var area: String = ""
    var store_contact_mobile: String = ""
    var score_rate: String = ""
    var store_door_head: String = ""
    var store_interior: List<String> = listOf()
    var store_cashier_desk: List<String> = listOf()
    var store_other_image: List<String> = listOf()
}
