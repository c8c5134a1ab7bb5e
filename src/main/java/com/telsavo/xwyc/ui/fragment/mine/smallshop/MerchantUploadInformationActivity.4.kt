package com.telsavo.xwyc.ui.fragment.mine.smallshop

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMerchantUploadInformationBinding
import com.telsavo.xwyc.other.MMkvBean

/**
 * Holds the merchant form fields and the validation that runs before the user moves on to the
 * store information screen.
 */
class MerchantUploadInformationActivity : AppActivity() {

    private lateinit var binding: ActivityMerchantUploadInformationBinding

    /**
     * Every form value starts as an empty string, and the checks below treat empty as missing.
     */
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

    private var legal_idcard_frontend = ""//身份证人像面
    private var legal_idcard_backend = ""//身份证国徽面
    private var legal_username = ""
    private var legal_idcard_no = ""
    private var legal_idcard_start_date = ""
    private var legal_idcard_end_date = ""
    private var legal_mobile = "" //负责人手机号
    private var store_operator_email = ""//邮箱
    private var legal_idcard_address = ""//身份证住址

    private var corporate_pay_credit = ""//对公账户支付凭证
    private var legal_bank_frontend = ""//银行卡正面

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
    /**
     * This is compared as the string "1" or "2", never as a number.
     */
    private var settle_type = ""//1 法人持卡，2 对公账户

    //法人银行账户
    private var legal_bank_username = ""
    private var legal_bank_no = ""
    private var legal_bank_deposit = ""
    private var legal_bank_mobile = ""
    private var legal_bank_id = ""

    /**
     * 校验填写的商户资料，全部通过后进入门店信息页
     */
    private fun startNext() {
        // Checks run in on-screen order and stop at the first failure, so the user sees one toast
        // at a time. Fields after that point are not yet copied from their views into the
        // properties. Uploaded images and chosen areas are not read from views here, so they must
        // be set before this runs.
        if (business_license.trim().isEmpty()) {
            toast("请上传三合一证件照/营业许可证")
            return
        }
        if (business_area.trim().isEmpty()) {
            toast("请选择注册地区")
            return
        }
        enterprise_name = binding.etEnterpriseName.text.toString().trim()
        if (enterprise_name.isEmpty()) {
            toast("请填写营业执照名称")
            return
        }

        enterprise_address = binding.etEnterpriseAddress.text.toString().trim()
        if (enterprise_address.isEmpty()) {
            toast("请填写企业地址")
            return
        }
        credit_code = binding.etCreditCode.text.toString().trim()
        if (credit_code.isEmpty()) {
            toast("请填写社会统一信用代码")
            return
        }

        // The business dates are read but never required; empty text is passed on as an empty
        // string.
        business_start_date = binding.tvBusinessStartDate.text.toString().trim()
        business_end_date = binding.tvBusinessEndDate.text.toString().trim()

        business_scope = binding.etBusinessScope.text.toString().trim()
        if (business_scope.isEmpty()) {
            toast("请填写经营范围")
            return
        }

        if (legal_idcard_frontend.trim().isEmpty()) {
            toast("请上传身份证人像面")
            return
        }
        if (legal_idcard_backend.trim().isEmpty()) {
            toast("请上传身份证国徽面")
            return
        }
        legal_username = binding.etLegalUsername.text.toString().trim()
        if (legal_username.isEmpty()) {
            toast("请填写法人姓名")
            return
        }
        legal_idcard_no = binding.etLegalIdcardNo.text.toString().trim()
        if (legal_idcard_no.isEmpty()) {
            toast("请填写身份证号")
            return
        }
        // The ID validity dates are not read from any view here and are not trimmed, so they must
        // already be filled in before this runs.
        if (legal_idcard_start_date.isEmpty()) {
            toast("请选择身份证开始有效期")
            return
        }
        if (legal_idcard_end_date.isEmpty()) {
            toast("请选择身份证结束有效期")
            return
        }
        legal_mobile = binding.etLegalMobile.text.toString().trim()
        if (legal_mobile.isEmpty()) {
            toast("请填写法人手机号")
            return
        }

        // The empty check runs first, so a blank number gets its own message instead of the format
        // error.
        if (!legal_mobile.matches(Regex(MMkvBean.RegexMOBILE))) {
            toast("请输入有效的法人手机号码")
            return
        }


        store_operator_email = binding.etStoreOperatorEmail.text.toString().trim()
        if (store_operator_email.isEmpty()) {
            toast("请填写邮箱")
            return
        }
        legal_idcard_address = binding.etLegalIdcardAddress.text.toString().trim()
        if (binding.etLegalIdcardAddress.text!!.trim().isEmpty()) {
            toast("请填写身份证住址")
            return
        }

        // Which bank fields are required depends on settle_type: "1" needs the legal person's card
        // fields, and "2" needs the corporate account fields. Any other value skips both branches,
        // so no bank field is checked and the bank values passed on are whatever they already
        // held.
        if (settle_type == "1") {
            if (legal_bank_frontend.isEmpty()) {
                toast("请上传银行卡正面")
                return
            }
            legal_bank_username = binding.etLegalBankUsername.text.toString().trim()
            if (legal_bank_username.isEmpty()) {
                toast("请填写持卡人姓名")
                return
            }
            legal_bank_no = binding.etLegalBankNo.text.toString().trim()
            if (binding.etLegalBankNo.text!!.trim().isEmpty()) {
                toast("请填写卡号")
                return
            }
            legal_bank_id = binding.tvLegalBankId.text.toString().trim()
            if (legal_bank_id.isEmpty()) {
                toast("请输入所属银行")
                return
            }
            if (legal_bank_area.isEmpty()) {
                toast("请选择银行所在地")
                return
            }
            legal_bank_deposit = binding.tvLegalBankDeposit.text.toString().trim()
            if (legal_bank_deposit.isEmpty()) {
                toast("请填写开户行")
                return
            }
            legal_bank_mobile = binding.tvLegalBankMobile.text.toString().trim()
            if (legal_bank_mobile.isEmpty()) {
                toast("请填写银行预留手机号")
                return
            }
            if (!legal_bank_mobile.matches(Regex(MMkvBean.RegexMOBILE))) {
                toast("请输入有效的手机号码")
                return
            }
        } else if (settle_type == "2") {
            if (corporate_pay_credit.isEmpty()) {
                toast("请上传对公支付凭证")
                return
            }

            corporate_bank_name = binding.tvCorporateBankName.text.toString().trim()
            if (corporate_bank_name.isEmpty()) {
                toast("请输入账户名称")
                return
            }
            corporate_bank_no = binding.tvCorporateBankNo.text.toString().trim()
            if (corporate_bank_no.isEmpty()) {
                toast("请填写账户号码")
                return
            }

            corporate_bank_id = binding.tvCorporateBankId.text.toString().trim()
            if (corporate_bank_id.isEmpty()) {
                toast("请输入所属银行")
                return
            }

            if (corporate_bank_area.isEmpty()) {
                toast("请选择银行所在地")
                return
            }
            corporate_bank_deposit = binding.tvCorporateBankDeposit.text.toString().trim()
            if (binding.tvCorporateBankDeposit.text!!.trim().isEmpty()) {
                toast("请填写开户行")
                return
            }
            corporate_bank_mobile = binding.tvCorporateBankMobile.text.toString().trim()
            if (binding.tvCorporateBankMobile.text!!.trim().isEmpty()) {
                toast("请填写银行预留手机号")
                return
            }

            if (!corporate_bank_mobile.matches(Regex(MMkvBean.RegexMOBILE))) {
                toast("请输入有效的银行预留手机号")
                return
            }
        }


        // This is reached only after every required check has passed. The arguments are positional
        // and most are Strings, so swapping two of them still compiles; the order must match the
        // start signature exactly. The "isFirst", "isEdi" and "id" values are passed through
        // without change.
        StoreInformationActivity.start(
            this,
            type,
            sales_id,
            business_province,
            business_city,
            business_area,
            enterprise_name,
            enterprise_address,
            credit_code,
            business_start_date,
            business_end_date,
            business_scope,

            legal_idcard_frontend,
            legal_idcard_backend,
            legal_username,
            legal_idcard_no,
            legal_idcard_start_date,
            legal_idcard_end_date,
            legal_mobile,
            store_operator_email,
            legal_idcard_address,

            corporate_bank_name,
            corporate_bank_no,
            corporate_bank_id,
            corporate_bank_province,
            corporate_bank_city,
            corporate_bank_area,
            corporate_bank_deposit,
            corporate_bank_mobile,
            corporate_pay_credit,
            business_license,
            settle_type,
            legal_bank_frontend,
            legal_idcard_backend,
            legal_bank_username,
            legal_bank_no,
            legal_bank_deposit,
            legal_bank_mobile,
            legal_bank_id,
            legal_bank_province,
            legal_bank_city,
            legal_bank_area,
            getBoolean("isFirst"),
            getBoolean("isEdi"),//是否 是编辑
            getString("id"),
        )
    }

}
