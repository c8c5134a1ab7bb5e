package com.telsavo.xwyc.ui.fragment.mine.smallshop

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMerchantUploadInformationBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.viewmodel.AddressViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.telsavo.xwyc.widget.address.AddressBean
import com.telsavo.xwyc.widget.address.AddressPicker
import java.util.Calendar
import java.util.Locale

/**
 * Holds the merchant's upload form state. Every text field starts empty and each picker index
 * starts at -1.
 */
class MerchantUploadInformationActivity : AppActivity() {

    companion object {
    }

    /**
     * Assigned only in initViewBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMerchantUploadInformationBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private lateinit var addressViewModel: AddressViewModel
    /**
     * These four builders are lateinit, so each must be assigned before its dialog is first used
     * or the access throws.
     */
    private lateinit var startDialog: DateDialog.Builder
    private lateinit var endDialog: DateDialog.Builder
    private lateinit var legalStartDialog: DateDialog.Builder
    private lateinit var legalEndDialog: DateDialog.Builder
    private var business_province: String = ""
    private var business_city: String = ""
    private var business_area: String = ""
    /**
     * -1 can never be a list index, so it stands apart from any real selection.
     */
    private var businessProvinceInt = -1
    private var businessCityInt = -1
    private var businessDistrictInt = -1
    private var provinceInt = -1
    private var cityInt = -1
    private var districtInt = -1


    private var business_license: String = ""

    private var enterprise_name: String = ""
    private var enterprise_address: String = ""
    private var credit_code: String = ""
    private var business_start_date: String = ""
    private var business_end_date: String = ""
    private var business_scope: String = ""
    private var provinceList: MutableList<AddressBean> = mutableListOf()
    private var provinceList1: MutableList<AddressBean> = mutableListOf()
    /**
     * Nullable, unlike the lists above, so "not set" (null) differs from "set but empty".
     */
    private var provinceInfoList: MutableList<AreaListResponse.ProvinceInfo>? = null
    private var provinceInfoList1: MutableList<AreaListResponse.ProvinceInfo>? = null
    private var cityList: MutableList<AddressBean> = mutableListOf()

    private var areaList: MutableList<AddressBean> = mutableListOf()
    private var addressPicker: AddressPicker? = null
    private var addressCorporatePicker: AddressPicker? = null

    private var cityList1: MutableList<AddressBean> = mutableListOf()
    private var areaList1: MutableList<AddressBean> = mutableListOf()
    private var legal_idcard_frontend: String = ""
    private var legal_idcard_backend: String = ""
    private var legal_username: String = ""
    private var legal_idcard_no: String = ""
    private var legal_idcard_start_date: String = ""
    private var legal_idcard_end_date: String = ""
    private var legal_mobile: String = ""
    private var store_operator_email: String = ""
    private var legal_idcard_address: String = ""

    /**
     * Lower bound of the year range, 50 years before the current year. With a current year of N
     * this is N - 50, so together with the upper bound the range spans 101 years.
     */
    private var calendarDateS = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR) - 50

    /**
     * Upper bound, 50 years after the current year (N + 50 for a current year of N).
     */
    private var calendarDateE = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR) + 50

    private var pictureType: String = ""

    private var corporate_pay_credit: String = ""//本公司对公账号支付功能是否已开通
    private var legal_bank_frontend: String = ""
    private var legal_bank_backend: String = ""

    private var corporate_bank_name: String = ""// 对公银行户名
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
    private var legal_bank_province: String = ""
    private var legal_bank_city: String = ""
    private var legal_bank_area: String = ""

    private var sales_id: String = ""
    private var type: String = ""
    private var id: String = ""
    private var settle_type: String = ""//入驻类型

    private var legal_bank_username: String = ""

    private var pickerType: String = ""

    /**
     * 初始化视图绑定
     */
    override fun initViewBinding() {
        // setContentView runs inside apply, so the layout is on screen before binding is assigned
        // and used elsewhere.
        binding = ActivityMerchantUploadInformationBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

}
