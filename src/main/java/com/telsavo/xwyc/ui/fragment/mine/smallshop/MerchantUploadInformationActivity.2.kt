package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMerchantUploadInformationBinding
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.viewmodel.AddressViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

/**
 * 营业执照、法人信息
 */
class MerchantUploadInformationActivity : AppActivity() {

    private lateinit var binding: ActivityMerchantUploadInformationBinding

    private lateinit var addressViewModel: AddressViewModel
    private lateinit var mineViewModel: MineViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel

    /**
     * Stays null until the area list loads.
     */
    private var provinceInfoList: MutableList<AreaListResponse.ProvinceInfo>? = null
    private var provinceInfoList1: MutableList<AreaListResponse.ProvinceInfo>? = null

    /**
     * Each field holds one form value or a server file path. An empty string means not yet
     * provided.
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
    private var legal_idcard_frontend = ""
    private var legal_idcard_backend = ""
    private var legal_username = ""
    private var legal_idcard_no = ""
    private var legal_idcard_start_date = ""
    private var legal_idcard_end_date = ""
    private var legal_mobile = ""
    private var store_operator_email = ""
    private var legal_idcard_address = ""
    /**
     * Routes both the upload result and the OCR result to one image slot, so it must keep its
     * value from the pick until the OCR response arrives. A second pick before then would send the
     * first result to the wrong slot.
     */
    private var pictureType = ""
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
    private var settle_type = ""
    private var legal_bank_username = ""
    private var legal_bank_no = ""
    private var legal_bank_deposit = ""
    private var legal_bank_mobile = ""
    private var legal_bank_id = ""



    override fun initViewModel() {
        addressViewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)

        // The upload credentials must be saved before pictureSelBg() opens the picker, because the
        // upload that follows reads them from MMkvBean. A null value is stored as the text "null".
        mineViewModel.tokenResponse.observe(this) {
            if (it.code == 1) {
                MMkvBean.accessKeyId = it.data?.accessKeyId.toString()
                MMkvBean.accessKeySecret = it.data?.accessKeySecret.toString()
                MMkvBean.securityToken = it.data?.securityToken.toString()
                pictureSelBg()
            } else {
                toast(it.msg)
            }
        }

        // Only code 1 counts as success. On failure the slot named by pictureType is reset to its
        // placeholder image and its stored path is emptied, so a picture that failed OCR is not
        // kept.
        mineViewModel.ocridcardResponse.observe(this) {
            if (it.code == 1) {
                if (pictureType == "business_license") {
                    binding.etEnterpriseName.setText(it.data?.companyName)
                    binding.etEnterpriseAddress.setText(it.data?.businessAddress)
                    binding.etCreditCode.setText(it.data?.creditCode)
                    // Turns a date such as "2020年5月6日" into "2020-5-6". A null date becomes the
                    // text "null".
                    binding.tvBusinessStartDate.setText(it.data?.registrationDate.toString().replace("年","-").replace("月","-").replace("日",""))
                    binding.etBusinessScope.setText(it.data?.businessScope)
                } else if (pictureType == "legal_idcard_frontend") {
                    val name = it.data?.face?.name
                    binding.etLegalUsername.setText(name)
                    val idNumber = it.data?.face?.idNumber
                    binding.etLegalIdcardNo.setText(idNumber)
                    val address = it.data?.face?.address
                    // The front and back of the ID card both write legal_idcard_address, so
                    // whichever OCR result arrives last wins the stored value. Only the front
                    // result is shown in the field.
                    legal_idcard_address = address.toString()
                    binding.etLegalIdcardAddress.setText(legal_idcard_address)
                }else if (pictureType == "legal_idcard_backend") {
                    try {
                        val address = it.data?.back?.address
                        legal_idcard_address = address.toString()
                        val validPeriod: String? = it.data?.back?.validPeriod
                        // A period like "2015.03.01-2035.03.01" gives a start of "2015-03-01" and
                        // an end of "2035-03-01". An end of "长期" is stored as "9999-01-01". If the
                        // period has no "-", indexing strings[1] throws and both dates keep their
                        // earlier values.
                        val strings = validPeriod.toString().split("-")
                        legal_idcard_start_date = strings[0].replace(".","-")
                        if (strings[1] == "长期"){
                            legal_idcard_end_date = "9999-01-01"
                        }else{
                            legal_idcard_end_date = strings[1].replace(".","-")
                        }
                        binding.tvLegalIdcardStartDate.text = legal_idcard_start_date
                        binding.tvLegalIdcardEndDate.text  = legal_idcard_end_date
                    }catch (e:Exception){

                    }
                }else if (pictureType == "legal_bank_frontend"){
                    binding.etLegalBankNo.setText(it.data?.cardNumber)
                    binding.tvLegalBankId.setText(it.data?.bankName)
                }else if (pictureType == "corporate_pay_credit"){
                    binding.tvCorporateBankName.setText(it.data?.customerName)
                    binding.tvCorporateBankNo.setText(it.data?.bankAccount)
                    binding.tvCorporateBankDeposit.setText(it.data?.depositaryBank)
                }
            } else {
                toast(it.msg)
                // Only one of these blocks can match, since pictureType holds a single value.
                if (pictureType == "business_license") {
                    binding.ivPermit.setImageResource(R.mipmap.bg_settled_permit)
                    business_license = ""
                    LogUtils.e(business_license, "business_license 营业执照")
                }

                if (pictureType == "legal_idcard_frontend") {
                    binding.ivLegalIdcardFrontend.setImageResource(R.mipmap.bg_legal_idcard_frontend)
                    legal_idcard_frontend = ""
                    LogUtils.e(legal_idcard_frontend, "legal_idcard_frontend 法人身份证正面")
                }

                if (pictureType == "legal_idcard_backend") {
                    binding.ivLegalIdcardBackend.setImageResource(R.mipmap.bg_legal_idcard_backend)
                    legal_idcard_backend = ""
                    LogUtils.e(legal_idcard_backend, "legal_idcard_backend 身份证反面")
                }

                if (pictureType == "corporate_pay_credit") {
                    binding.ivCorporatePayCredit.setImageResource(R.mipmap.bg_corporate_pay_credit)
                    corporate_pay_credit = ""
                    LogUtils.e(corporate_pay_credit, "corporate_pay_credit 支付凭证")
                }

                if (pictureType == "legal_bank_frontend") {
                    binding.ivLegalBankFrontend.setImageResource(R.mipmap.bg_legal_bank_frontend)
                    // Clears the back path too, because it mirrors the front one.
                    legal_bank_frontend = ""
                    legal_bank_backend = ""
                    LogUtils.e(legal_bank_frontend, "legal_bank_frontend 银行卡")
                }
            }
            // Runs for both success and failure, closing the dialog left open by the upload
            // observer.
            hideDialog()
        }

        // Each successful upload stores the returned file_path and starts the matching OCR
        // request. The dialog stays open until the OCR observer hides it. The bank card back has
        // no OCR step, so it and every failed upload hide the dialog here.
        mineViewModel.imgUploadResponse.observe(this) {
            if (it.code == 1) {
                if (pictureType == "business_license") {
                    business_license = it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this, binding.ivPermit, business_license)
                    mineViewModel.ocrbusiness(business_license)
                } else if (pictureType == "legal_idcard_frontend") {
                    legal_idcard_frontend = it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this, binding.ivLegalIdcardFrontend, legal_idcard_frontend)
                    mineViewModel.ocridcard(legal_idcard_frontend)
                } else if (pictureType == "legal_idcard_backend") {
                    legal_idcard_backend = it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this, binding.ivLegalIdcardBackend, legal_idcard_backend)
                    mineViewModel.ocridcard(legal_idcard_backend)
                } else if (pictureType == "corporate_pay_credit") {
                    corporate_pay_credit = it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this, binding.ivCorporatePayCredit, corporate_pay_credit)
                    mineViewModel.ocrbankaccountlicense(corporate_pay_credit)
                } else if (pictureType == "legal_bank_frontend") {
                    // One bank card image fills both the front and back paths, so they always hold
                    // the same value after this upload.
                    legal_bank_frontend = it.data?.file_path.toString()
                    legal_bank_backend = it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this, binding.ivLegalBankFrontend, legal_bank_frontend)
                    mineViewModel.ocrbankcard(legal_bank_frontend)
                } else if (pictureType == "legal_bank_backend") {
                    legal_bank_backend = it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this, binding.ivLegalBankBackend, legal_bank_backend)
                    hideDialog()
                }
            } else {
                toast(it.msg)
                hideDialog()
            }
        }

        // The same list is kept under both names before it fills the region picker.
        addressViewModel.areaListResponse.observe(this) {
            if (it.code == 1) {
                provinceInfoList = it.data
                provinceInfoList1 = it.data
                setPickerData(it.data)
            } else {
                toast(it.msg)
            }
        }

        // The flow moves on to the next step only when the check returns code 1. Otherwise the
        // message is shown and the user stays here.
        smallStoreViewModel.checkApplyResponse.observe(this) {
            if ((1 == it.code)) {
                startNext()
            } else {
                toast(it.msg)
            }
        }

        // Fills the form from a saved application. An empty image path shows the slot's
        // placeholder instead of loading an image.
        smallStoreViewModel.storeApplyResponse.observe(this) {
            hideDialog()
            if ((1 == it.code)) {
                it.data?.let { info ->
                    type = info.store_type
                    id = info.id
                    sales_id = info.sales_id
                    business_license = info.business_license
                    business_province = info.business_province
                    business_city = info.business_city
                    business_area = info.business_area
                    enterprise_name = info.enterprise_name
                    enterprise_name = info.enterprise_name
                    enterprise_address = info.enterprise_address
                    credit_code = info.credit_code
                    business_start_date = info.business_start_date
                    business_end_date = info.business_end_date
                    business_scope = info.business_scope
                    if (business_license.isNotEmpty()){
                        ImageUtils.showPostListImage(this, binding.ivPermit, business_license)
                    }else{
                        binding.ivPermit.setImageResource(R.mipmap.bg_settled_permit)
                    }
                    // The region label is set only when the area is present, so a partial region
                    // never replaces the label's current text.
                    if (business_area.isNotEmpty()){
                        binding.tvProvince.text = "$business_province/$business_city/$business_area"
                    }
                    binding.etEnterpriseName.setText(enterprise_name)
                    binding.etEnterpriseAddress.setText(enterprise_address)
                    binding.etCreditCode.setText(credit_code)
                    binding.tvBusinessStartDate.text = business_start_date
                    binding.tvBusinessEndDate.text = business_end_date
                    binding.etBusinessScope.setText(business_scope)

                    legal_idcard_frontend = info.legal_idcard_frontend
                    legal_idcard_backend = info.legal_idcard_backend
                    if (legal_idcard_frontend.isNotEmpty()) {
                        ImageUtils.showPostListImage(this, binding.ivLegalIdcardFrontend, legal_idcard_frontend)
                    } else {
                        binding.ivLegalIdcardFrontend.setImageResource(R.mipmap.bg_legal_idcard_frontend)
                    }
                    if (legal_idcard_backend.isNotEmpty()) {
                        ImageUtils.showPostListImage(this, binding.ivLegalIdcardBackend, legal_idcard_backend)
                    } else {
                        binding.ivLegalIdcardBackend.setImageResource(R.mipmap.bg_legal_idcard_backend)
                    }
                    legal_username = info.legal_username
                    legal_idcard_start_date = info.legal_idcard_start_date
                    legal_idcard_end_date = info.legal_idcard_end_date
                    legal_idcard_no = info.legal_idcard_no
                    legal_idcard_address = info.legal_idcard_address
                    legal_mobile = info.legal_mobile
                    store_operator_email = info.store_operator_email
                    binding.etLegalUsername.setText(legal_username)
                    binding.etLegalIdcardNo.setText(legal_idcard_no)
                    binding.etLegalIdcardAddress.setText(legal_idcard_address)
                    binding.etLegalMobile.setText(legal_mobile)
                    binding.tvLegalIdcardStartDate.text = legal_idcard_start_date
                    binding.tvLegalIdcardEndDate.text = legal_idcard_end_date

                    // Only "1" and "2" are handled. Any other value leaves both sections'
                    // visibility and their fields as they were.
                    settle_type = info.settle_type //1：法人银行卡  2：对公支付凭证
                    if (settle_type == "1") {
                        binding.llLegalBank.visibility = View.VISIBLE
                        binding.llCorporatePay.visibility = View.GONE
                        legal_bank_frontend = info.legal_bank_frontend
                        // Follows the same rule as the upload: the back path mirrors the front
                        // one.
                        legal_bank_backend = info.legal_bank_frontend
                        legal_bank_username = info.legal_bank_username
                        legal_bank_no = info.legal_bank_no
                        legal_bank_deposit = info.legal_bank_deposit
                        legal_bank_mobile = info.legal_bank_mobile
                        legal_bank_id = info.legal_bank_id_name
                        legal_bank_province = info.legal_bank_province
                        legal_bank_city = info.legal_bank_city
                        legal_bank_area = info.legal_bank_area

                        if (legal_bank_frontend.isNotEmpty()) {
                            ImageUtils.showPostListImage(this, binding.ivLegalBankFrontend, legal_bank_frontend)
                        } else {
                            binding.ivLegalBankFrontend.setImageResource(R.mipmap.bg_legal_bank_frontend)
                        }
                        if (legal_bank_frontend.isNotEmpty()) {
                            ImageUtils.showPostListImage(this, binding.ivLegalBankBackend, legal_bank_backend)
                        } else {
                            binding.ivLegalBankBackend.setImageResource(R.mipmap.bg_legal_bank_backend)
                        }
                        binding.etLegalBankUsername.setText(legal_bank_username)
                        binding.etLegalBankNo.setText(legal_bank_no)
                        binding.tvLegalBankDeposit.text = legal_bank_deposit
                        binding.tvLegalBankMobile.text = legal_bank_mobile
                        binding.tvLegalBankId.setText(legal_bank_id)
                        if (legal_bank_area.isNotEmpty()) {
                            binding.tvLegalBankArea.text = "$legal_bank_province/$legal_bank_city/$legal_bank_area"
                        }
                    } else if (settle_type == "2") {
                        binding.llLegalBank.visibility = View.GONE
                        binding.llCorporatePay.visibility = View.VISIBLE
                        corporate_pay_credit = info.corporate_pay_credit
                        corporate_bank_name = info.corporate_bank_name
                        corporate_bank_no = info.corporate_bank_no
                        corporate_bank_deposit = info.corporate_bank_deposit
                        corporate_bank_mobile = info.corporate_bank_mobile
                        corporate_bank_id = info.corporate_bank_id_name
                        corporate_bank_province = info.corporate_bank_province
                        corporate_bank_city = info.corporate_bank_city
                        corporate_bank_area = info.corporate_bank_area
                        if (corporate_pay_credit.isNotEmpty()) {
                            ImageUtils.showPostListImage(this, binding.ivCorporatePayCredit, corporate_pay_credit)
                        } else {
                            binding.ivCorporatePayCredit.setImageResource(R.mipmap.bg_corporate_pay_credit)
                        }
                        binding.tvCorporateBankName.setText(corporate_bank_name)
                        binding.tvCorporateBankNo.setText(corporate_bank_no)
                        binding.tvCorporateBankDeposit.setText(corporate_bank_deposit)
                        binding.tvCorporateBankMobile.text = corporate_bank_mobile
                        binding.tvCorporateBankId.text = corporate_bank_id
                        binding.tvCorporateBankArea.text = "$corporate_bank_province/$corporate_bank_city/$corporate_bank_area"
                    }
                    // The operator e-mail is shown whatever the settlement type.
                    binding.etStoreOperatorEmail.setText(store_operator_email)
                }
            } else {
                toast(it.msg)
            }
        }
    }
}
