package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.view.View
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMerchantUploadInformationBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.AddressViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

/**
 * Merchant information form. The fields below keep values that the form's views show only as a
 * joined label or an image, such as split area names and image paths.
 */
class MerchantUploadInformationActivity : AppActivity() {
    private lateinit var addressViewModel: AddressViewModel
    private lateinit var binding: ActivityMerchantUploadInformationBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private var business_province = ""
    private var business_city = ""
    private var business_area = ""
    private var business_license = ""
    private var legal_idcard_frontend = ""
    private var legal_idcard_backend = ""
    private var legal_idcard_start_date = ""
    private var legal_idcard_end_date = ""
    private var corporate_pay_credit = ""
    private var legal_bank_frontend = ""
    private var legal_bank_backend = ""
    private var corporate_bank_id = ""
    private var corporate_bank_province = ""
    private var corporate_bank_city = ""
    private var corporate_bank_area = ""
    private var legal_bank_province = ""
    private var legal_bank_city = ""
    private var legal_bank_area = ""
    private var sales_id = ""
    private var id = ""
    private var settle_type = ""
    private var legal_bank_id = ""

    // Requests bank and area lists, offers to restore unsent edits into the form,
    // or fetches the current application when nothing is pending.
    override fun initData() {
        mineViewModel.banksList()
        addressViewModel.getAreaList()
        sales_id = getString("sales_id")
        LogUtils.e(" type ", "MMkvBean.isEdi  " + getBoolean("isFirst"))
        LogUtils.e(" type ", "MerchantUploadInformationActivityType  " + getString("type"))
        LogUtils.e(" type ", "MerchantUploadInformationActivityIsEdi  " + getBoolean("isEdi"))
        // "settled2" marks a draft saved in MMKV. With a draft, the form is filled only if the
        // user confirms. Declining leaves the form empty, and the saved application is not fetched
        // either.
        val settled2 = MMKVUtils.getBoolean("settled2", false)
        if (settled2) {
            ShowDialog.Builder(this)
                .setContent("当前页有上次编辑的信息未提交，可以重新编辑？")
                .setTitle("温馨提示")
                .setListener {
                    // Each value is read from MMKV when the confirm listener runs, not when the
                    // dialog is built.
                    business_license = MMKVUtils.getString("business_license")
                    business_province = MMKVUtils.getString("business_province")
                    business_city = MMKVUtils.getString("business_city")
                    business_area = MMKVUtils.getString("business_area")
                    val enterpriseName = MMKVUtils.getString("enterprise_name")
                    val enterpriseAddress = MMKVUtils.getString("enterprise_address")
                    val creditCode = MMKVUtils.getString("credit_code")
                    val businessStartDate = MMKVUtils.getString("business_start_date")
                    val businessEndDate = MMKVUtils.getString("business_end_date")
                    val businessScope = MMKVUtils.getString("business_scope")
                    // An empty path shows the placeholder artwork, so a missing draft image never
                    // leaves a previous image in the view.
                    if (business_license.isNotEmpty()) {
                        ImageUtils.loadImage(this, binding.ivPermit, business_license)
                    } else {
                        binding.ivPermit.setImageResource(R.mipmap.bg_settled_permit)
                    }
                    // The label is set only when the area is non-empty. Province and city alone
                    // are not shown, and the view keeps its default text. For example, "P", "C"
                    // and "A" become "P/C/A".
                    if (business_area.isNotEmpty()) {
                        binding.tvProvince.text = "$business_province/$business_city/$business_area"
                    }

                    val storeOperatorEmail = MMKVUtils.getString("store_operator_email")
                    binding.etStoreOperatorEmail.setText(storeOperatorEmail)
                    binding.etEnterpriseName.setText(enterpriseName)
                    binding.etEnterpriseAddress.setText(enterpriseAddress)
                    binding.etCreditCode.setText(creditCode)
                    binding.tvBusinessStartDate.text = businessStartDate
                    binding.tvBusinessEndDate.text = businessEndDate
                    binding.etBusinessScope.setText(businessScope)

                    // Only the two paths go into fields. Name, number, address and mobile live
                    // only in the edit texts, so their contents are the single copy.
                    legal_idcard_frontend = MMKVUtils.getString("legal_idcard_frontend")
                    legal_idcard_backend = MMKVUtils.getString("legal_idcard_backend")

                    if (legal_idcard_frontend.isNotEmpty()) ImageUtils.loadImage(
                        this, binding.ivLegalIdcardFrontend, legal_idcard_frontend
                    ) else {
                        binding.ivLegalIdcardFrontend.setImageResource(R.mipmap.bg_legal_idcard_frontend)
                    }
                    if (legal_idcard_backend.isNotEmpty()) ImageUtils.loadImage(
                        this, binding.ivLegalIdcardBackend, legal_idcard_backend
                    ) else {
                        binding.ivLegalIdcardBackend.setImageResource(R.mipmap.bg_legal_idcard_backend)
                    }
                    val username = MMKVUtils.getString("legal_username")
                    legal_idcard_start_date = MMKVUtils.getString("legal_idcard_start_date")
                    legal_idcard_end_date = MMKVUtils.getString("legal_idcard_end_date")
                    val legal_idcard_no = MMKVUtils.getString("legal_idcard_no")
                    val legal_idcard_address = MMKVUtils.getString("legal_idcard_address")
                    val legal_mobile = MMKVUtils.getString("legal_mobile")
                    binding.etLegalUsername.setText(username)
                    binding.etLegalIdcardNo.setText(legal_idcard_no)
                    binding.etLegalIdcardAddress.setText(legal_idcard_address)
                    binding.etLegalMobile.setText(legal_mobile)

                    binding.tvLegalIdcardStartDate.text = legal_idcard_start_date
                    binding.tvLegalIdcardEndDate.text = legal_idcard_end_date

                    // settle_type is checked when the listener runs. "1" restores the legal-person
                    // bank card section, and "2" restores the corporate account section. Any other
                    // value leaves both sections' visibility unchanged and restores no bank data.
                    if (settle_type == "1") {
                        binding.llLegalBank.visibility = View.VISIBLE
                        binding.llCorporatePay.visibility = View.GONE

                        // Fields are set only for the shown section. The other section's fields
                        // keep their empty defaults.
                        legal_bank_frontend = MMKVUtils.getString("legal_bank_frontend")
                        legal_bank_backend = MMKVUtils.getString("legal_bank_backend")
                        val legal_bank_username = MMKVUtils.getString("legal_bank_username")
                        val legal_bank_no = MMKVUtils.getString("legal_bank_no")
                        val legal_bank_deposit = MMKVUtils.getString("legal_bank_deposit")
                        val legal_bank_mobile = MMKVUtils.getString("legal_bank_mobile")
                        legal_bank_id = MMKVUtils.getString("legal_bank_id")
                        legal_bank_province = MMKVUtils.getString("legal_bank_province")
                        legal_bank_city = MMKVUtils.getString("legal_bank_city")
                        legal_bank_area = MMKVUtils.getString("legal_bank_area")
                        if (legal_bank_frontend.isNotEmpty()) ImageUtils.loadImage(
                            this, binding.ivLegalBankFrontend, legal_bank_frontend
                        ) else {
                            binding.ivLegalBankFrontend.setImageResource(R.mipmap.bg_legal_bank_frontend)
                        }
                        if (legal_bank_backend.isNotEmpty()) ImageUtils.loadImage(
                            this, binding.ivLegalBankBackend, legal_bank_backend
                        ) else {
                            binding.ivLegalBankBackend.setImageResource(R.mipmap.bg_legal_bank_backend)
                        }
                        binding.etLegalBankUsername.setText(legal_bank_username)
                        binding.etLegalBankNo.setText(legal_bank_no)
                        binding.tvLegalBankDeposit.text = legal_bank_deposit
                        binding.tvLegalBankMobile.text = legal_bank_mobile
                        binding.tvLegalBankId.text = legal_bank_id
                        // As with the business area, the joined label is written only when the
                        // area part is present.
                        if (legal_bank_area.isNotEmpty()) {
                            binding.tvLegalBankArea.setText("$legal_bank_province/$legal_bank_city/$legal_bank_area")
                        }

                    } else if (settle_type == "2") {
                        binding.llLegalBank.visibility = View.GONE
                        binding.llCorporatePay.visibility = View.VISIBLE

                        // In this branch the card's id and area come from the corporate_* keys.
                        // The legal_* keys are not read.
                        corporate_pay_credit = MMKVUtils.getString("corporate_pay_credit")
                        val corporate_bank_name = MMKVUtils.getString("corporate_bank_name")
                        val corporate_bank_no = MMKVUtils.getString("corporate_bank_no")
                        val corporate_bank_deposit = MMKVUtils.getString("corporate_bank_deposit")
                        val corporate_bank_mobile = MMKVUtils.getString("corporate_bank_mobile")
                        corporate_bank_id = MMKVUtils.getString("corporate_bank_id")
                        val tvCorporateBankId = MMKVUtils.getString("corporate_bank_id")
                        corporate_bank_province = MMKVUtils.getString("corporate_bank_province")
                        corporate_bank_city = MMKVUtils.getString("corporate_bank_city")
                        corporate_bank_area = MMKVUtils.getString("corporate_bank_area")
                        if (corporate_pay_credit.isNotEmpty()) ImageUtils.loadImage(
                            this, binding.ivCorporatePayCredit, corporate_pay_credit
                        ) else {
                            binding.ivCorporatePayCredit.setImageResource(R.mipmap.bg_corporate_pay_credit)
                        }
                        binding.tvCorporateBankName.text = corporate_bank_name
                        binding.tvCorporateBankNo.text = corporate_bank_no
                        binding.tvCorporateBankDeposit.text = corporate_bank_deposit
                        binding.tvCorporateBankMobile.text = corporate_bank_mobile
                        binding.tvCorporateBankId.text = tvCorporateBankId
                        if (corporate_bank_area.isNotEmpty()) {
                            binding.tvLegalBankArea.text =
                                "$corporate_bank_province/$corporate_bank_city/$corporate_bank_area"
                        }
                    }
                }
                .setExitListener {
                }
                .show()
        } else if (!getBoolean("isFirst") && !getBoolean("isEdi")) {
            smallStoreViewModel.getApplyInfo()
        }
        // id is assigned on every path, whether the draft dialog was shown or the fetch was made.
        id = getString("id")
    }

}
