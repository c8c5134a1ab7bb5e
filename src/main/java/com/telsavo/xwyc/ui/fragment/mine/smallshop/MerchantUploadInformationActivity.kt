/*
 * Collects a merchant's business licence, legal representative's ID card and settlement bank
 * details in one form, then passes every value to StoreInformationActivity. An image tap sets
 * pictureType and asks mineViewModel for a token. The token observer opens the gallery, and the
 * upload and OCR observers use that same pictureType to choose which path field, image view and
 * text boxes to fill. The form can be prefilled from the server application, from a draft kept in
 * MMKV, or from OCR. Next first runs a server check on the ID number, and going back offers to
 * save a draft under the settled2 flag.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.hjq.bar.OnTitleBarListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityMerchantUploadInformationBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.dialog.ImageShowDialog
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.request.checkApplyRequest
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.util.DateUtils
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.SettledUtil
import com.telsavo.xwyc.viewmodel.AddressViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.telsavo.xwyc.widget.address.AddressBean
import com.telsavo.xwyc.widget.address.AddressPicker
import com.telsavo.xwyc.widget.address.OnAddressPickerListener
import java.util.Calendar
import java.util.Locale

class MerchantUploadInformationActivity : AppActivity() {

    companion object {

        /**
         * Puts each argument into an Intent extra whose key matches the name later passed to
         * getString or getBoolean in initView, initData and startNext. type, isEdi and id have
         * defaults, so a first-time launch needs only context, sales_id and isFirst.
         */
        fun start(
            context: Context,
            sales_id: String,
            type: String = "",
            isFirst: Boolean,
            isEdi: Boolean = false,
            id: String = ""
        ) {
            // Starts the activity from the given context with no extra flags.
            val intent = Intent(context, MerchantUploadInformationActivity::class.java)
            intent.putExtra("sales_id", sales_id)
            intent.putExtra("type", type)
            intent.putExtra("isFirst", isFirst)
            intent.putExtra("isEdi", isEdi)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initViewBinding. Every other method reaches views through it, so it must be set
     * before any of them touches the layout.
     */
    private lateinit var binding: ActivityMerchantUploadInformationBinding
    /**
     * The three view models are created in initViewModel and shared by the observers, the click
     * handlers and pictureSelBg, which passes mineViewModel on to the upload helper.
     */
    private lateinit var mineViewModel: MineViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private lateinit var addressViewModel: AddressViewModel
    /**
     * Built once in initDialog and only shown from taps. The two business builders guard
     * business_start_date against business_end_date, and the two legal builders do the same for
     * the ID card dates.
     */
    private lateinit var startDialog: DateDialog.Builder
    private lateinit var endDialog: DateDialog.Builder
    private lateinit var legalStartDialog: DateDialog.Builder
    private lateinit var legalEndDialog: DateDialog.Builder
    /**
     * Registered business region, set by the first address picker's onEnsure, by a restored draft
     * or by the server record. startNext treats an empty business_area as no region chosen.
     */
    private var business_province: String = ""
    private var business_city: String = ""
    private var business_area: String = ""
    /**
     * Positions kept between picker steps. onDistrictStart reads businessProvinceInt, which
     * onCityStart set, to find the right province in provinceInfoList.
     */
    private var businessProvinceInt = -1
    private var businessCityInt = -1
    private var businessDistrictInt = -1
    /**
     * Same role for addressCorporatePicker: its onDistrictStart reads provinceInt from the
     * preceding city step.
     */
    private var provinceInt = -1
    private var cityInt = -1
    private var districtInt = -1


    /**
     * Uploaded path of the licence image. Empty means nothing is uploaded; an OCR failure resets
     * it to empty, so startNext asks for the upload again.
     */
    private var business_license: String = ""

    /**
     * Business fields are copied from the text boxes in startNext and onBackPressed, and written
     * into them by OCR, restore and the server record.
     */
    private var enterprise_name: String = ""
    private var enterprise_address: String = ""
    private var credit_code: String = ""
    private var business_start_date: String = ""
    private var business_end_date: String = ""
    private var business_scope: String = ""
    /**
     * provinceList feeds addressPicker and provinceList1 feeds addressCorporatePicker.
     * setPickerData fills both with the same AddressBean objects, tagged level 1.
     */
    private var provinceList: MutableList<AddressBean> = mutableListOf()
    private var provinceList1: MutableList<AddressBean> = mutableListOf()
    /**
     * Raw area tree from the server. Both variables hold the same list object, and picker
     * positions are used directly as indexes into it and into its children.
     */
    private var provinceInfoList: MutableList<AreaListResponse.ProvinceInfo>? = null
    private var provinceInfoList1: MutableList<AreaListResponse.ProvinceInfo>? = null
    /**
     * City and district levels for addressPicker. Each is cleared and rebuilt whenever the user
     * moves to that level.
     */
    private var cityList: MutableList<AddressBean> = mutableListOf()

    private var areaList: MutableList<AddressBean> = mutableListOf()
    /**
     * Created in initView. setPickerData, the picker methods and onDestroy all depend on them, and
     * most of those use them through !!.
     */
    private var addressPicker: AddressPicker? = null
    private var addressCorporatePicker: AddressPicker? = null

    /**
     * City and district levels for addressCorporatePicker, rebuilt the same way as cityList and
     * areaList.
     */
    private var cityList1: MutableList<AddressBean> = mutableListOf()
    private var areaList1: MutableList<AddressBean> = mutableListOf()
    /**
     * Legal representative data. The image paths and ID dates live only in these fields, while the
     * names, numbers and address are also read back from the text boxes.
     */
    private var legal_idcard_frontend: String = ""
    private var legal_idcard_backend: String = ""
    private var legal_username: String = ""
    private var legal_idcard_no: String = ""
    /**
     * Start and end of the ID card's validity. They are set only by the date dialogs, ID back OCR,
     * the long-term tap, a restore or the server record, never read from the text views.
     */
    private var legal_idcard_start_date: String = ""
    private var legal_idcard_end_date: String = ""
    private var legal_mobile: String = ""
    private var store_operator_email: String = ""
    private var legal_idcard_address: String = ""

    /**
     * Year range given to every date dialog. For a current year Y, the dialogs span Y-50 to Y+50.
     */
    private var calendarDateS = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR) - 50

    private var calendarDateE = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR) + 50

    /**
     * Which document the pending pick, upload and OCR belong to. Image taps set it, and the token,
     * upload and OCR observers read it. A second tap before the first result arrives sends that
     * result to the newer type.
     */
    private var pictureType: String = ""

    /**
     * Required by startNext only when settle_type is 2.
     */
    private var corporate_pay_credit: String = ""//本公司对公账号支付功能是否已开通
    /**
     * Bank card image paths. A front upload sets both to the same file.
     */
    private var legal_bank_frontend: String = ""
    private var legal_bank_backend: String = ""

    private var corporate_bank_name: String = ""// 对公银行户名
    /**
     * Corporate account fields, checked only when settle_type is 2. The province, city and area
     * come only from addressCorporatePicker with pickerType corporate_bank_province.
     */
    private var corporate_bank_no: String = ""
    private var corporate_bank_id: String = ""
    private var corporate_bank_deposit: String = ""  //开户行
    private var corporate_bank_mobile: String = ""
    private var corporate_bank_province: String = ""
    private var corporate_bank_city: String = ""
    private var corporate_bank_area: String = ""


    private var legal_bank_no: String = ""//个人银行卡号

    private var legal_bank_deposit: String = ""//开户行
    private var legal_bank_mobile: String = ""//银行预留手机号
    private var legal_bank_id: String = ""//身份证号（结算人）
    /**
     * Personal card bank region, set by addressCorporatePicker when pickerType is
     * legal_bank_province.
     */
    private var legal_bank_province: String = ""
    private var legal_bank_city: String = ""
    private var legal_bank_area: String = ""

    /**
     * sales_id comes from the launch extras in initData, and type comes from them in initView. A
     * server record can overwrite sales_id, type and id in storeApplyResponse.
     */
    private var sales_id: String = ""
    private var type: String = ""
    private var id: String = ""
    private var settle_type: String = ""//入驻类型

    private var legal_bank_username: String = ""

    /**
     * Tells addressCorporatePicker's onEnsure which bank section receives the chosen region. It is
     * set just before the picker opens.
     */
    private var pickerType: String = ""

    /**
     * 初始化视图绑定
     */
    override fun initViewBinding() {
        // The inflated binding's root becomes the content view, so the binding and the displayed
        // layout are the same instance.
        binding = ActivityMerchantUploadInformationBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Registers every LiveData observer with this activity as owner, so results are delivered only
     * while it is active. ViewModelProvider(this) scopes the three view models to the activity.
     */
    override fun initViewModel() {
        addressViewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)

        // Code 1 is success. The three returned values go into MMkvBean before the gallery opens.
        // If data is null, toString stores the literal text null.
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

        // Applies OCR text by pictureType. Each branch fills only the boxes of its own document,
        // so anything typed in other sections stays.
        mineViewModel.ocridcardResponse.observe(this) {
            if (it.code == 1) {
                if (pictureType == "business_license") {
                    binding.etEnterpriseName.setText(it.data?.companyName)
                    binding.etEnterpriseAddress.setText(it.data?.businessAddress)
                    binding.etCreditCode.setText(it.data?.creditCode)
                    // Turns the Chinese year, month and day markers into dashes. A date written as
                    // 2020年5月6日 becomes 2020-5-6, without zero padding; a null date shows as the
                    // text null.
                    binding.tvBusinessStartDate.setText(it.data?.RegistrationDate.toString().replace("年","-").replace("月","-").replace("日",""))
                    binding.etBusinessScope.setText(it.data?.businessScope)
                } else if (pictureType == "legal_idcard_frontend") {
                    val name = it.data?.face?.name
                    binding.etLegalUsername.setText(name)
                    val idNumber = it.data?.face?.idNumber
                    binding.etLegalIdcardNo.setText(idNumber)
                    val address = it.data?.face?.address
                    // On the front side a missing address becomes an empty string, while the back
                    // branch below uses toString and so stores the text null.
                    legal_idcard_address = address ?: ""
                    binding.etLegalIdcardAddress.setText(legal_idcard_address)
                }else if (pictureType == "legal_idcard_backend") {
                    try {
                        val address = it.data?.back?.address
                        legal_idcard_address = address.toString()
                        val validPeriod: String? = it.data?.back?.validPeriod
                        // Splits the validity period on the dash. For 2015.03.01-2035.03.01 the
                        // start is 2015-03-01 and the end is 2035-03-01; an end part of 长期 stores
                        // 9999-01-01. Text with no dash makes strings[1] throw, and the catch
                        // leaves both dates unchanged.
                        val strings = validPeriod.toString().split("-")
                        val endPart = strings[1]
                        legal_idcard_start_date = strings[0].replace(".","-")
                        if (endPart == "长期"){
                            legal_idcard_end_date = "9999-01-01"
                        }else{
                            legal_idcard_end_date = endPart.replace(".","-")
                        }
                        // The text views are updated only after both dates are parsed, so a failed
                        // parse changes neither view.
                        binding.tvLegalIdcardStartDate.text = legal_idcard_start_date
                        binding.tvLegalIdcardEndDate.text  = legal_idcard_end_date
                    }catch (e:Exception){

                    }
                }else if (pictureType == "legal_bank_frontend"){
                    // Card OCR fills the card number and the bank name box that startNext later
                    // reads as legal_bank_id.
                    binding.etLegalBankNo.setText(it.data?.cardNumber)
                    binding.tvLegalBankId.setText(it.data?.bankName)
                }else if (pictureType == "corporate_pay_credit"){
                    // Account licence OCR fills the corporate account name, number and opening
                    // bank.
                    binding.tvCorporateBankName.setText(it.data?.customerName)
                    binding.tvCorporateBankNo.setText(it.data?.bankAccount)
                    binding.tvCorporateBankDeposit.setText(it.data?.depositaryBank)
                }
            } else {
                // On OCR failure the image for that type goes back to its placeholder and its path
                // is cleared, so startNext will demand the upload again.
                toast(it.msg)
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

                // The card front clears the back path as well, because the front upload set both
                // paths.
                if (pictureType == "legal_bank_frontend") {
                    binding.ivLegalBankFrontend.setImageResource(R.mipmap.bg_legal_bank_frontend)
                    legal_bank_frontend = ""
                    legal_bank_backend = ""
                    LogUtils.e(legal_bank_frontend, "legal_bank_frontend 银行卡")
                }
            }
            // Runs on success and failure alike. The upload observer leaves the loading dialog
            // open while OCR runs, so it closes here.
            hideDialog()
        }

        // A successful upload stores the returned file_path in the field for pictureType, shows
        // the image, then starts the OCR call for that document. Failures toast and close the
        // dialog with no field changed.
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
                    legal_bank_frontend = it.data?.file_path.toString()
                    // The front upload also fills legal_bank_backend, so a front-only upload
                    // leaves both paths set.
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

        // Keeps the area tree in both list fields and builds the province level of both pickers. A
        // failure leaves the pickers empty, so the address taps do nothing.
        addressViewModel.areaListResponse.observe(this) {
            if (it.code == 1) {
                provinceInfoList = it.data
                provinceInfoList1 = it.data
                setPickerData(it.data)
            } else {
                toast(it.msg)
            }
        }

        // The server check must pass before any local field check in startNext runs. A failure
        // shows only the server message.
        smallStoreViewModel.checkApplyResponse.observe(this) {
            if ((1 == it.code)) {
                startNext()
            } else {
                toast(it.msg)
            }
        }

        // Refills the whole form from the saved application. A null data leaves the form as it is.
        // Only the bank section matching the returned settle_type is shown and filled.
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
                    // An empty licence path shows the placeholder, so an earlier image is not left
                    // in view.
                    if (business_license.isNotEmpty()){
                        ImageUtils.showPostListImage(this, binding.ivPermit, business_license)
                    }else{
                        binding.ivPermit.setImageResource(R.mipmap.bg_settled_permit)
                    }
                    // The region text is set only when an area exists, joined with slashes.
                    if (business_area.isNotEmpty()){
                        binding.tvProvince.text = "$business_province/$business_city/$business_area"
                    }
                    binding.etEnterpriseName.setText(enterprise_name)
                    binding.etEnterpriseAddress.setText(enterprise_address)
                    binding.etCreditCode.setText(credit_code)
                    binding.tvBusinessStartDate.text = business_start_date
                    binding.tvBusinessEndDate.text = business_end_date
                    binding.etBusinessScope.setText(business_scope)

                    // The ID card images follow the same rule: show the path or the placeholder.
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
                    // Server values go into the fields as well as the views, because startNext and
                    // onBackPressed read the dates and image paths from the fields.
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

                    settle_type = info.settle_type //1：法人银行卡  2：对公支付凭证
                    if (settle_type == "1") {
                        binding.llLegalBank.visibility = View.VISIBLE
                        binding.llCorporatePay.visibility = View.GONE
                        // In this branch the back path is given the front image value, so both
                        // card views show the front picture.
                        legal_bank_frontend = info.legal_bank_frontend
                        legal_bank_backend = info.legal_bank_frontend
                        legal_bank_username = info.legal_bank_username
                        legal_bank_no = info.legal_bank_no
                        legal_bank_deposit = info.legal_bank_deposit
                        legal_bank_mobile = info.legal_bank_mobile
                        legal_bank_id = info.legal_bank_id_name
                        legal_bank_province = info.legal_bank_province
                        legal_bank_city = info.legal_bank_city
                        legal_bank_area = info.legal_bank_area

                        // Both card views are chosen by whether the front path is set.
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
                        binding.tvLegalBankDeposit.setText(legal_bank_deposit)
                        binding.tvLegalBankMobile.setText(legal_bank_mobile)
                        binding.tvLegalBankId.setText(legal_bank_id)
                        if (legal_bank_area.isNotEmpty()) {
                            binding.tvLegalBankArea.text = "$legal_bank_province/$legal_bank_city/$legal_bank_area"
                        }
                    } else if (settle_type == "2") {
                        // The corporate branch hides the card section and fills the voucher and
                        // account fields. The area text is set even when its parts are empty.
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
                        binding.tvCorporateBankMobile.setText(corporate_bank_mobile)
                        binding.tvCorporateBankId.setText(corporate_bank_id)
                        binding.tvCorporateBankArea.text = "$corporate_bank_province/$corporate_bank_city/$corporate_bank_area"
                    }
                    // The email is set for every settle_type, outside the branches.
                    binding.etStoreOperatorEmail.setText(store_operator_email)
                }
            } else {
                toast(it.msg)
            }
        }
    }

    /**
     * Sets up the title bar, both pickers, the date dialogs and every click handler. The pickers
     * must exist before an area response reaches setPickerData, which uses them through !!.
     */
    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                // The back arrow goes through onBackPressed, so it also gets the keep-draft
                // prompt.
                onBackPressed()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })
        addressPicker = AddressPicker(this)
        addressCorporatePicker = AddressPicker(this)
        // Type 2 shows the personal card section and sets settle_type to 1, and type 3 shows the
        // corporate voucher section and sets it to 2. Any other type leaves settle_type empty, and
        // then startNext requires no bank fields.
        type = getString("type")
        if (type == "2") {
            settle_type = "1"
            // Bolds the label of the section in use.
            binding.tvLegalBank.paint.isFakeBoldText = true
            binding.llLegalBank.visibility = View.VISIBLE
            binding.rlCorporateBank.visibility = View.GONE
            binding.rlCorporateBank1.visibility = View.VISIBLE
            binding.rlLegalBank.visibility = View.VISIBLE
        } else if (type == "3") {
            settle_type = "2"
            binding.rlLegalBank.visibility = View.GONE
            binding.rlCorporateBank1.visibility = View.VISIBLE
            binding.tvCorporateBank.paint.isFakeBoldText = true
            binding.vwCorporateBank.visibility = View.VISIBLE
            binding.llCorporatePay.visibility = View.VISIBLE
        }
        // Opens the region picker only if provinces are already loaded, which is often not yet the
        // case this early. Otherwise it does nothing.
        pickerAddress()
        initDialog()
        // Long-term ID card: use a far-future end date
        binding.tvLegalIdcardLongDate.onSingleClick {
            legal_idcard_end_date = "9999-01-01"
            binding.tvLegalIdcardEndDate.text = legal_idcard_end_date
        }
        // Each image tap records its target in pictureType and requests a token. The gallery opens
        // only from the token observer.
        binding.ivLegalBankFrontend.onSingleClick {
            pictureType = "legal_bank_frontend"
            mineViewModel.getToken()
        }
        binding.ivLegalBankBackend.onSingleClick {
            pictureType = "legal_bank_backend"
            mineViewModel.getToken()
        }
        binding.ivPermit.onSingleClick {
            pictureType = "business_license"
            mineViewModel.getToken()
        }
        // Shows an example image at large size. Nothing is uploaded from this tap.
        binding.ivCorporatePayCredit1.onSingleClick {
            ImageShowDialog.Builder(this)
                .setImage(R.mipmap.bg_corporate_pay_credit1_max)
                .show()
        }
        binding.ivLegalIdcardFrontend.onSingleClick {
            pictureType = "legal_idcard_frontend"
            mineViewModel.getToken()
        }
        binding.ivLegalIdcardBackend.onSingleClick {
            pictureType = "legal_idcard_backend"
            mineViewModel.getToken()
        }
        binding.ivCorporatePayCredit.onSingleClick {
            pictureType = "corporate_pay_credit"
            mineViewModel.getToken()
        }
        // Reopens the business region picker. It stays inert while provinceList is empty.
        binding.tvProvince.onSingleClick {
            pickerAddress()
        }
        // Both bank address fields share addressCorporatePicker. pickerType set here tells
        // onEnsure which fields to write.
        binding.tvCorporateBankArea.onSingleClick {
            pickerType = "corporate_bank_province"
            addressCorporatePicker()
        }
        // The four date fields open their prebuilt dialogs, and the range checks live in
        // initDialog's listeners.
        binding.tvBusinessStartDate.onSingleClick {
            startDialog.show()
        }
        binding.tvBusinessEndDate.onSingleClick {
            endDialog.show()
        }
        binding.tvLegalIdcardStartDate.onSingleClick {
            legalStartDialog.show()
        }
        binding.tvLegalIdcardEndDate.onSingleClick {
            legalEndDialog.show()
        }
        binding.tvLegalBankArea.onSingleClick {
            pickerType = "legal_bank_province"
            addressCorporatePicker()
        }
        binding.rlCorporateBank.callOnClick()
        // finish() skips onBackPressed, so leaving by this button never offers to keep a draft.
        binding.tvPrevious.onSingleClick {
            finish()
        }
         // A first application sends an empty id to checkApply, and otherwise the current id; the
         // ID number is sent trimmed. startNext runs only when that request's observer sees
         // success.
         binding.tvNext.onSingleClick {
             val isFirst = getBoolean("isFirst")
             if (isFirst) {
                 smallStoreViewModel.checkApply(
                     checkApplyRequest(
                         "",
                         binding.etLegalIdcardNo.text.toString().trim(),
                     )
                 )
             } else {
                 smallStoreViewModel.checkApply(
                     checkApplyRequest(
                         id,
                         binding.etLegalIdcardNo.text.toString().trim(),
                     )
                 )
             }
         }
    }

    /**
     * 校验填写的商户资料，全部通过后进入门店信息页
     */
    private fun startNext() {
        // Checks run in form order and stop at the first failure with a toast. Values read from
        // the views are written back to their fields as they pass, and startNext forwards those
        // fields.
        if (business_license.trim().isEmpty()) {
            toast("请上传三合一证件照/营业许可证")
            return
        }
        if (business_area.trim().isEmpty()) {
            toast("请选择注册地区")
            return
        }
        // Text box values are trimmed, so input made only of spaces counts as empty.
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

        // The business validity dates are read but not required; they may be forwarded empty.
        business_start_date = binding.tvBusinessStartDate.text.toString().trim()
        business_end_date = binding.tvBusinessEndDate.text.toString().trim()

        business_scope = binding.etBusinessScope.text.toString().trim()
        if (business_scope.isEmpty()) {
            toast("请填写经营范围")
            return
        }

        // Image paths are checked from fields, because only a successful upload, a restore or the
        // server record sets them.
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
        // The ID dates are checked from the fields that the dialogs, OCR and restore set, not from
        // the text views.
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

        // Uses the mobile pattern stored in MMkvBean. The bank reserved numbers below are checked
        // against the same pattern.
        if (!legal_mobile.matches(Regex(MMkvBean.RegexMOBILE))) {
            toast("请输入有效的法人手机号码")
            return
        }


        // An email is required, but its format is not checked.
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

        // Only the section for the current settle_type is checked. With an empty or other
        // settle_type, no bank field is required.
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
            // The bank name comes from the text of tvLegalBankId, which card OCR or the server
            // record may have filled.
            legal_bank_id = binding.tvLegalBankId.text.toString().trim()
            if (legal_bank_id.isEmpty()) {
                toast("请输入所属银行")
                return
            }
            // The bank area is set only by the picker, a restore or the server, so empty means no
            // area was picked.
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
            // The voucher path is required first, before any corporate text field is checked.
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

            // Same as the personal bank area: it comes from addressCorporatePicker with pickerType
            // corporate_bank_province.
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


        // Forwards the fields of both bank sections whatever settle_type is, so the unused section
        // goes with whatever values it holds. isFirst, isEdi and id are read again from the launch
        // extras.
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
            legal_bank_backend,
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

    // Requests bank and area lists, offers to restore unsent edits into the form,
    // or fetches the current application when nothing is pending.
    override fun initData() {
        // The bank list and area tree are requested before anything else. The area result builds
        // both pickers when it arrives.
        mineViewModel.banksList()
        addressViewModel.getAreaList()
        sales_id = getString("sales_id")
        LogUtils.e(" type ", "MMkvBean.isEdi  " + getBoolean("isFirst"))
        LogUtils.e(" type ", "MerchantUploadInformationActivityType  " + getString("type"))
        LogUtils.e(" type ", "MerchantUploadInformationActivityIsEdi  " + getBoolean("isEdi"))
        // onBackPressed sets settled2 to true when the user keeps a draft and to false when the
        // user discards it.
        val settled2 = MMKVUtils.getBoolean("settled2", false)
        if (settled2) {
            ShowDialog.Builder(this)
                .setContent("当前页有上次编辑的信息未提交，可以重新编辑？")
                .setTitle("温馨提示")
                .setListener {
                    // Runs only on confirm. Text goes straight into the views, while image paths,
                    // the region and the ID dates go into fields, because startNext reads those
                    // from fields.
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
                    // Restored images use ImageUtils.loadImage, while server and upload images use
                    // showPostListImage.
                    if (business_license.isNotEmpty()) {
                        ImageUtils.loadImage(this, binding.ivPermit, business_license)
                    } else {
                        binding.ivPermit.setImageResource(R.mipmap.bg_settled_permit)
                    }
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

                    // An empty stored path shows the placeholder for that side of the ID card.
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

                    // The bank section to restore is chosen by settle_type, set in initView from
                    // the launch type. The settle_type value saved in MMKV is not read here.
                    if (settle_type == "1") {
                        binding.llLegalBank.visibility = View.VISIBLE
                        binding.llCorporatePay.visibility = View.GONE

                        // Bank paths, the bank name and the area parts go into fields; the other
                        // bank values go only into the text boxes.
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
                        binding.tvLegalBankDeposit.setText(legal_bank_deposit)
                        binding.tvLegalBankMobile.setText(legal_bank_mobile)
                        binding.tvLegalBankId.setText(legal_bank_id)
                        if (legal_bank_area.isNotEmpty()) {
                            binding.tvLegalBankArea.setText("$legal_bank_province/$legal_bank_city/$legal_bank_area")
                        }

                    } else if (settle_type == "2") {
                        binding.llLegalBank.visibility = View.GONE
                        binding.llCorporatePay.visibility = View.VISIBLE

                        // Corporate restore mirrors the personal branch. The bank name is read
                        // twice from the same key, once into the field and once for the view.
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
                        binding.tvCorporateBankName.setText(corporate_bank_name)
                        binding.tvCorporateBankNo.setText(corporate_bank_no)
                        binding.tvCorporateBankDeposit.setText(corporate_bank_deposit)
                        binding.tvCorporateBankMobile.setText(corporate_bank_mobile)
                        binding.tvCorporateBankId.setText(tvCorporateBankId)
                        if (corporate_bank_area.isNotEmpty()) {
                            binding.tvCorporateBankArea.text =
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
        // id is set after any request is sent. A later storeApplyResponse can overwrite it with
        // the server value.
        id = getString("id")
    }

    /**
     * Opens the gallery for images with selection mode 1, a file size filter and the Glide engine.
     * Each pick goes to SettledUtil.UploadFile with its index, this activity and mineViewModel.
     * Entries with a null file name are skipped, and cancelling does nothing.
     */
    private fun pictureSelBg() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(1)
            .setFilterMaxFileSize(512000L)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Results are handled in the order the picker returns them, and each gets its
                    // own upload call.
                    for (i in 0 until result.size) {
                        val localMedia1 = result[i]
                        val name = localMedia1.fileName
                        name?.let {

                            SettledUtil.Companion.UploadFile(name,localMedia1.realPath,i,this@MerchantUploadInformationActivity,mineViewModel)
                        }
                    }
                }
                override fun onCancel() {
                }
            })
    }

    /**
     * Rebuilds the province level from scratch on every area response. Null data leaves the
     * existing lists and pickers untouched.
     */
    private fun setPickerData(data: List<AreaListResponse.ProvinceInfo>?) {
        if (data != null) {
            provinceList.clear()
            provinceList1.clear()
            for (item in data) {

                // Level tag 1 marks provinces; the picker listeners use 2 for cities and 3 for
                // districts.
                val provinceAddress = AddressBean(
                    item.id,
                    item.pid,
                    item.name,
                    "1"
                )
                provinceList.add(provinceAddress)
                provinceList1.add(provinceAddress)
            }
            // mutableListOf creates a java.util.ArrayList on the JVM, so these casts succeed.
            addressPicker!!.provinceSuccess(provinceList as java.util.ArrayList<AddressBean>?)
            addressCorporatePicker!!.provinceSuccess(provinceList1 as java.util.ArrayList<AddressBean>?)
        }
    }

    /**
     * Installs a fresh listener each time the picker opens. The city and district lists are built
     * from the area tree by position and handed to the picker 200 ms later on the main thread.
     */
    private fun pickerAddress() {
        if (provinceList.size > 0) {
            addressPicker!!.setOnAddressPickerListener(object : OnAddressPickerListener {
                override fun onProvinceStart() {
                }

                // provincePosition indexes provinceInfoList directly, so the picker must list
                // provinces in the same order setPickerData added them.
                override fun onCityStart(provincePosition: Int) {
                    cityList.clear()
                    businessProvinceInt = provincePosition
                    val childrenList =
                        provinceInfoList!!.get(provincePosition).children
                    for (item in childrenList!!) {
                        val provinceAddress = AddressBean(
                            item.id,
                            item.pid,
                            item.name,
                            "2"
                        )
                        cityList.add(provinceAddress)
                    }

                    // 延迟刷新城市列表
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        addressPicker!!.citySuccess(cityList as java.util.ArrayList<AddressBean>?)
                    }, 200)
                }

                override fun onDistrictStart(cityPosition: Int) {
                    areaList.clear()
                    businessDistrictInt = cityPosition
                    // District lookup uses businessProvinceInt from the last city step, so that
                    // step must have run for the chosen province.
                    val childrenList = provinceInfoList!!.get(businessProvinceInt).children
                    val childrenDistrictList = childrenList!!.get(cityPosition).children
                    for (item in childrenDistrictList!!) {
                        val provinceAddress = AddressBean(
                            item.id,
                            item.pid,
                            item.name,
                            "3"
                        )
                        areaList.add(provinceAddress)
                    }

                    // 延迟刷新区县列表
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        addressPicker!!.districtSuccess(areaList as java.util.ArrayList<AddressBean>?)
                    }, 200)
                }

                override fun onStreetStart(districtPosition: Int) {
                    businessCityInt = districtPosition
                }

                // Stores the chosen names in the business region fields. The view shows them
                // joined with no separator, unlike the slash-joined text set by restore and the
                // server record.
                override fun onEnsure(
                    streetPosition: Int,
                    province: String,
                    city: String,
                    district: String,
                    street: String
                ) {
                    business_province = province
                    business_city = city
                    business_area = district
                    binding.tvProvince.setText(
                        province
                        + city
                        + district)
                }
            })
            addressPicker!!.show()
            addressPicker!!.setOpenStreet(false)
        }
    }

    /**
     * Follows the same flow as pickerAddress, but over provinceInfoList1 and its own position
     * fields. onEnsure picks the target section from pickerType.
     */
    private fun addressCorporatePicker() {
        if (provinceList1.size > 0) {
            addressCorporatePicker!!.setOnAddressPickerListener(object : OnAddressPickerListener {
                override fun onProvinceStart() {
                }

                override fun onCityStart(provincePosition: Int) {
                    cityList1.clear()
                    provinceInt = provincePosition
                    val childrenList =
                        provinceInfoList1!!.get(provincePosition).children
                    for (item in childrenList!!) {
                        val provinceAddress = AddressBean(
                            item.id,
                            item.pid,
                            item.name,
                            "2"
                        )
                        cityList1.add(provinceAddress)
                    }

                    // 延迟刷新城市列表
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        addressCorporatePicker!!.citySuccess(cityList1 as java.util.ArrayList<AddressBean>?)
                    }, 200)
                }

                override fun onDistrictStart(cityPosition: Int) {
                    areaList1.clear()
                    LogUtils.e("MainActivity","onDistrictStart 2  onDistrictStart  : $cityPosition")
                    districtInt = cityPosition
                    // Reads provinceInt from the preceding city step in this picker, not
                    // businessProvinceInt.
                    val childrenList = provinceInfoList1!!.get(provinceInt).children
                    val childrenDistrictList = childrenList!!.get(cityPosition).children
                    for (item in childrenDistrictList!!) {
                        val provinceAddress = AddressBean(
                            item.id,
                            item.pid,
                            item.name,
                            "3"
                        )
                        areaList1.add(provinceAddress)
                    }

                    // 延迟刷新区县列表
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        addressCorporatePicker!!.districtSuccess(areaList1 as java.util.ArrayList<AddressBean>?)
                    }, 200)
                }

                override fun onStreetStart(districtPosition: Int) {
                    cityInt = districtPosition
                    LogUtils.e("MainActivity","onStreetStart 3  districtPosition  : $districtPosition")
                }

                override fun onEnsure(
                    streetPosition: Int,
                    province: String,
                    city: String,
                    district: String,
                    street: String
                ) {
                    // An empty or unknown pickerType drops the choice without writing anything.
                    if (pickerType == "legal_bank_province") {
                        legal_bank_province = province
                        legal_bank_city = city
                        legal_bank_area = district
                        binding.tvLegalBankArea.setText(
                            province
                                    + city
                                    + district)
                    } else if (pickerType == "corporate_bank_province") {
                        corporate_bank_province = province
                        corporate_bank_city = city
                        corporate_bank_area = district
                        binding.tvCorporateBankArea.setText(
                            province
                                    + city
                                    + district)
                    }
                }
            })
            addressCorporatePicker!!.show()
            addressCorporatePicker!!.setOpenStreet(false)
        }
    }

    // 初始化时间弹窗
    fun initDialog() {
        // 起始时间
        startDialog =
            DateDialog.Builder(this, calendarDateS, calendarDateE)
                .setTitle("请选择证件有效期开始时间")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : DateDialog.OnListener {
                    // DateUtils.getTime builds the picked date. If an end date exists, a start
                    // later than it is refused with a toast and nothing is stored. Equal dates
                    // pass because the test is strict, so picking the end date itself is accepted.
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        val time: String = DateUtils.getTime(year, month, day)
                        if(business_end_date.isNotEmpty() && DateUtils.convertToLong(time, "yyyy-MM-dd")
                            > DateUtils.convertToLong(business_end_date, "yyyy-MM-dd")){
                            toast("证件有效期结束时间不能小于证件有效期开始时间")
                            return
                        }
                        business_start_date = time
                        binding.tvBusinessStartDate.setText(business_start_date)
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })

        //结束时间
        endDialog =
            DateDialog.Builder(this, calendarDateS, calendarDateE)
                .setTitle("请选择证件有效期结束时间")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : DateDialog.OnListener {
                    // Mirror rule: if a start date exists, an end earlier than it is refused, and
                    // an end on the same day is accepted.
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        val time: String = DateUtils.getTime(year, month, day)
                        if(business_start_date.isNotEmpty() && DateUtils.convertToLong(time, "yyyy-MM-dd")
                            < DateUtils.convertToLong(business_start_date, "yyyy-MM-dd")){
                            toast("证件有效期结束时间不能小于证件有效期开始时间")
                            return
                        }
                        business_end_date = time
                        binding.tvBusinessEndDate.setText(business_end_date)
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })

        // 法人身份证有效期开始时间
        legalStartDialog =
            DateDialog.Builder(this, calendarDateS, calendarDateE)
                .setTitle("请选择身份证有效期开始时间")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : DateDialog.OnListener {
                    // Same rule for the ID card. After a long-term end of 9999-01-01, any start in
                    // the dialog range passes.
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        val time: String = DateUtils.getTime(year, month, day)

                        if(legal_idcard_end_date.isNotEmpty() && DateUtils.convertToLong(time, "yyyy-MM-dd")
                            > DateUtils.convertToLong(legal_idcard_end_date, "yyyy-MM-dd")){
                            toast("身份证有效期结束时间不能小于身份证有效期开始时间")
                            return
                        }
                        legal_idcard_start_date = time
                        binding.tvLegalIdcardStartDate.setText(legal_idcard_start_date)
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })

        // 法人身份证有效期结束时间
        legalEndDialog =
            DateDialog.Builder(this, calendarDateS, calendarDateE)
                .setTitle("请选择身份证有效期结束时间")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : DateDialog.OnListener {
                    // Refuses an ID end before the stored start; any end passes while the start is
                    // empty.
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        val time: String = DateUtils.getTime(year, month, day)

                        if(legal_idcard_start_date.isNotEmpty() && DateUtils.convertToLong(time, "yyyy-MM-dd")
                            < DateUtils.convertToLong(legal_idcard_start_date, "yyyy-MM-dd")){
                            toast("身份证有效期结束时间不能小于身份证有效期开始时间")
                            return
                        }
                        legal_idcard_end_date = time
                        binding.tvLegalIdcardEndDate.setText(legal_idcard_end_date)
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })
    }


    /**
     * Dismisses both pickers before super.onDestroy, skipping any that were never created.
     */
    override fun onDestroy() {
        if(addressCorporatePicker!=null){
            addressCorporatePicker!!.dismiss()
        }
        if(addressPicker!=null){
            addressPicker!!.dismiss()
        }

        super.onDestroy()
    }

    /**
     * Copies every text box into its field, then prompts only if some field, image path or area
     * holds a value. An all-empty form goes back at once.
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

        // Area fields stand for the address picks and path fields for uploads, since neither has a
        // text box of its own.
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
            ShowDialog.Builder(this).setContent("是否保留当前页所填信息？")
                .setTitle("温馨提示")
                .setSureBtn("保留")
                .setExitBtn("不保留")
                .setListener {
                    //--工商信息
                    MMKVUtils.putBoolean("settled2", true)
                    // Several values are taken from the views again rather than from the fields
                    // filled above, but both are read from the same trimmed or untrimmed text.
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
                    // The settle_type is stored, but initData restores using the settle_type
                    // derived from the launch type.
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
                    // super.onBackPressed is called from inside the dialog, so the screen stays
                    // open until the user picks a button.
                    super.onBackPressed()
                }.setExitListener {
                    // Discard only clears settled2, so initData will not offer a restore. The
                    // values already stored in MMKV stay in place.
                    MMKVUtils.putBoolean("settled2", false)
                    super.onBackPressed()
                }.show()
        } else {
            // Nothing was entered, so the screen closes with no prompt and no MMKV write.
            super.onBackPressed()
        }
    }
}
