package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMerchantUploadInformationBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.util.MMKVUtils

class MerchantUploadInformationActivity : AppActivity() {

    companion object {

        /**
         * Opens the upload form. The extra keys written below must match the names the activity
         * reads back. type and id default to empty strings, and isEdi defaults to false.
         */
        fun start(
            context: Context,
            sales_id: String,
            type: String = "",
            isFirst: Boolean,
            isEdi: Boolean = false,
            id: String = ""
        ) {
            val intent = Intent(context, MerchantUploadInformationActivity::class.java)
            intent.putExtra("sales_id", sales_id)
            intent.putExtra("type", type)
            intent.putExtra("isFirst", isFirst)
            intent.putExtra("isEdi", isEdi)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMerchantUploadInformationBinding

    //营业执照信息
    private var business_province = ""
    private var business_city = ""
    private var business_area = ""
    private var business_license = ""
    private var enterprise_name = ""
    private var enterprise_address = ""
    private var credit_code = ""
    private var business_start_date = ""
    private var business_end_date = ""
    private var business_scope = ""

    //企业法人信息
    private var legal_idcard_frontend = ""
    private var legal_idcard_backend = ""
    private var legal_username = ""
    private var legal_idcard_no = ""
    private var legal_idcard_start_date = ""
    private var legal_idcard_end_date = ""
    private var legal_mobile = "" //法人联系手机号
    private var store_operator_email = "" //运营人员邮箱
    private var legal_idcard_address = ""


    //资金结算信息
    private var corporate_pay_credit = ""
    private var legal_bank_frontend = ""
    private var legal_bank_backend = ""
    private var corporate_bank_name = ""
    private var corporate_bank_no = ""
    private var corporate_bank_id = ""
    private var corporate_bank_deposit = ""
    private var corporate_bank_mobile = ""
    private var corporate_bank_province = ""
    private var corporate_bank_city = ""
    private var corporate_bank_area = ""
    private var legal_bank_province = ""
    private var legal_bank_city = ""
    private var legal_bank_area = ""

    private var sales_id = ""
    private var type = ""
    private var id = ""
    /**
     * Picks which bank group is saved on leaving: "1" keeps the private-account (legal_bank_*)
     * fields and "2" keeps the corporate (corporate_*) fields. Any other value saves neither
     * group, but settle_type itself is still stored.
     */
    private var settle_type = ""

    private var legal_bank_username = "" //法人银行账户名称
    private var legal_bank_no = "" //法人银行帐号
    private var legal_bank_deposit = "" //法人开户银行
    private var legal_bank_mobile = "" //法人银行预留手机号
    private var legal_bank_id = ""

    /**
     * Before leaving, asks whether to keep the partly filled form. The activity closes only
     * through one of the two dialog buttons or when the form is empty. Showing the dialog alone
     * does not finish it.
     */
    override fun onBackPressed() {
        //营业执照信息
        enterprise_name = binding.etEnterpriseName.text.toString().trim()
        enterprise_address = binding.etEnterpriseAddress.text.toString().trim()
        credit_code = binding.etCreditCode.text.toString().trim()
        business_start_date = binding.tvBusinessStartDate.text.toString().trim()
        business_end_date = binding.tvBusinessEndDate.text.toString().trim()
        business_scope = binding.etBusinessScope.text.toString().trim()

        //企业法人信息
        legal_username = binding.etLegalUsername.text.toString().trim()
        legal_idcard_no = binding.etLegalIdcardNo.text.toString().trim()
        legal_mobile = binding.etLegalMobile.text.toString().trim() //法人联系手机号
        store_operator_email = binding.etStoreOperatorEmail.text.toString().trim() //运营人员邮箱
        legal_idcard_address = binding.etLegalIdcardAddress.text.toString().trim()

        //私户
        legal_bank_username = binding.etLegalBankUsername.text.toString().trim() //法人银行账户名称
        legal_bank_no = binding.etLegalBankNo.text.toString().trim() //法人银行帐号
        legal_bank_id = binding.tvLegalBankId.text.toString().trim()
        legal_bank_deposit = binding.tvLegalBankDeposit.text.toString().trim() //法人开户银行
        legal_bank_mobile = binding.tvLegalBankMobile.text.toString().trim() //法人银行预留手机号
        //公户
        corporate_bank_name = binding.tvCorporateBankName.text.toString().trim()
        corporate_bank_no = binding.tvCorporateBankNo.text.toString().trim()
        corporate_bank_id = binding.tvCorporateBankId.text.toString().trim()
        corporate_bank_deposit = binding.tvCorporateBankDeposit.text.toString().trim()
        corporate_bank_mobile = binding.tvCorporateBankMobile.text.toString().trim()

        // Every field starts as an empty string, so one non-empty value from any section is enough
        // to trigger the prompt. If all are empty, the screen closes at once and "settled2" is
        // left unchanged.
        if (business_license.isNotEmpty() || business_area.isNotEmpty() || enterprise_name.isNotEmpty() ||
            enterprise_address.isNotEmpty() || credit_code.isNotEmpty() || business_start_date.isNotEmpty()
            || business_end_date.isNotEmpty() || business_scope.isNotEmpty() //营业执照信息
            || legal_idcard_frontend.isNotEmpty() || legal_idcard_backend.isNotEmpty() || legal_username.isNotEmpty() ||
            legal_idcard_no.isNotEmpty() || legal_idcard_start_date.isNotEmpty() || legal_idcard_end_date.isNotEmpty() ||
            legal_mobile.isNotEmpty() || store_operator_email.isNotEmpty() || legal_idcard_address.isNotEmpty() //企业法人信息
            || legal_bank_frontend.isNotEmpty() || legal_bank_backend.isNotEmpty() || legal_bank_username.isNotEmpty() ||
            legal_bank_no.isNotEmpty() || legal_bank_id.isNotEmpty() || legal_bank_area.isNotEmpty() ||
            legal_bank_deposit.isNotEmpty() || legal_bank_mobile.isNotEmpty() || corporate_pay_credit.isNotEmpty() ||
            corporate_bank_name.isNotEmpty() || corporate_bank_no.isNotEmpty() || corporate_bank_id.isNotEmpty()
            || corporate_bank_area.isNotEmpty() || corporate_bank_deposit.isNotEmpty() || corporate_bank_mobile.isNotEmpty()
        ) {
            // The "保留" button saves a draft to MMKV under keys named after the fields. The "不保留"
            // button only clears the draft flag, so values already stored stay in MMKV.
            ShowDialog.Builder(this).setContent("是否保留当前页所填信息？")
                .setTitle("温馨提示")
                .setSureBtn("保留")
                .setExitBtn("不保留")
                .setListener {
                    //--工商信息
                    MMKVUtils.putBoolean("settled2", true)
                    // Text-field values are read again from the views rather than from the trimmed
                    // fields. Some keys, such as enterprise_name, are saved without trimming,
                    // while others trim.
                    MMKVUtils.putString(
                        "store_operator_email", binding.etStoreOperatorEmail.text.toString().trim()
                    )
                    MMKVUtils.putString("business_license", business_license)
                    MMKVUtils.putString("business_province", business_province)
                    MMKVUtils.putString("business_city", business_city)
                    MMKVUtils.putString("business_area", business_area)
                    MMKVUtils.putString("enterprise_name", binding.etEnterpriseName.text.toString())
                    MMKVUtils.putString(
                        "enterprise_address", binding.etEnterpriseAddress.text.toString()
                    )
                    MMKVUtils.putString("credit_code", binding.etCreditCode.text.toString())
                    MMKVUtils.putString(
                        "business_start_date", binding.tvBusinessStartDate.text.toString()
                    )
                    MMKVUtils.putString(
                        "business_end_date", binding.tvBusinessEndDate.text.toString()
                    )
                    MMKVUtils.putString(
                        "business_scope", binding.etBusinessScope.text.toString()
                    )
                    //法人身份证照
                    MMKVUtils.putString("legal_idcard_frontend", legal_idcard_frontend)
                    MMKVUtils.putString("legal_idcard_backend", legal_idcard_backend)
                    MMKVUtils.putString(
                        "legal_username", binding.etLegalUsername.text.trim().toString()
                    )
                    MMKVUtils.putString(
                        "legal_idcard_no", binding.etLegalIdcardNo.text.trim().toString()
                    )
                    MMKVUtils.putString("legal_idcard_start_date", legal_idcard_start_date)
                    MMKVUtils.putString("legal_idcard_end_date", legal_idcard_end_date)
                    MMKVUtils.putString(
                        "legal_idcard_address", binding.etLegalIdcardAddress.text.trim().toString()
                    )
                    MMKVUtils.putString(
                        "legal_mobile", binding.etLegalMobile.text.trim().toString()
                    )
                    // Only the bank group that matches settle_type is written, so switching type
                    // and saving leaves the other group's earlier MMKV values in place.
                    MMKVUtils.putString("settle_type", settle_type)
                    if (settle_type == "1") {
                        MMKVUtils.putString("legal_bank_frontend", legal_bank_frontend)
                        MMKVUtils.putString("legal_bank_backend", legal_bank_backend)
                        MMKVUtils.putString(
                            "legal_bank_username",
                            binding.etLegalBankUsername.text.toString().trim()
                        ) //法人银行账户名称
                        MMKVUtils.putString(
                            "legal_bank_no",
                            binding.etLegalBankNo.text.toString().trim()
                        ) //法人银行帐号
                        MMKVUtils.putString(
                            "legal_bank_id", legal_bank_id
                        )
                        MMKVUtils.putString("legal_bank_province", legal_bank_province)
                        MMKVUtils.putString("legal_bank_city", legal_bank_city)
                        MMKVUtils.putString("legal_bank_area", legal_bank_area)
                        MMKVUtils.putString(
                            "legal_bank_deposit",
                            binding.tvLegalBankDeposit.text.toString().trim()
                        ) //法人开户银行
                        MMKVUtils.putString(
                            "legal_bank_mobile",
                            binding.tvLegalBankMobile.text.toString().trim()
                        ) //法人银行预留手机号
                    } else if (settle_type == "2") {
                        MMKVUtils.putString("corporate_pay_credit", corporate_pay_credit)
                        MMKVUtils.putString(
                            "corporate_bank_name",
                            binding.tvCorporateBankName.text.toString().trim()
                        )
                        MMKVUtils.putString(
                            "corporate_bank_no", binding.tvCorporateBankNo.text.toString().trim()
                        )
                        MMKVUtils.putString(
                            "corporate_bank_id", corporate_bank_id
                        )
                        MMKVUtils.putString("corporate_bank_province", corporate_bank_province)
                        MMKVUtils.putString("corporate_bank_city", corporate_bank_city)
                        MMKVUtils.putString("corporate_bank_area", corporate_bank_area)
                        MMKVUtils.putString(
                            "corporate_bank_deposit",
                            binding.tvCorporateBankDeposit.text.toString().trim()
                        )
                        MMKVUtils.putString(
                            "corporate_bank_mobile",
                            binding.tvCorporateBankMobile.text.toString().trim()
                        )
                    }
                    // Closes only after the draft has been written, so the activity is still alive
                    // while the views are read above.
                    super.onBackPressed()
                }.setExitListener {
                    // Declining drops the draft flag and then leaves, without saving any field.
                    MMKVUtils.putBoolean("settled2", false)
                    super.onBackPressed()
                }.show()
        } else {
            super.onBackPressed()
        }
    }
}
