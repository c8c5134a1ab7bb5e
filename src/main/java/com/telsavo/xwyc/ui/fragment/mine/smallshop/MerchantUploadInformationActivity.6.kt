package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.os.Handler
import android.os.Looper
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMerchantUploadInformationBinding
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.SettledUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.widget.address.AddressBean
import com.telsavo.xwyc.widget.address.AddressPicker
import com.telsavo.xwyc.widget.address.OnAddressPickerListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class MerchantUploadInformationActivity : AppActivity() {

    private lateinit var binding: ActivityMerchantUploadInformationBinding


    private lateinit var mineViewModel: MineViewModel

    private var addressPicker: AddressPicker? = null
    private var addressCorporatePicker: AddressPicker? = null
    private var provinceInfoList: List<AreaListResponse.ProvinceInfo>? = null
    private var provinceInfoList1: List<AreaListResponse.ProvinceInfo>? = null
    private var business_province: String = ""
    private var business_city: String = ""
    private var business_area: String = ""
    private var businessProvinceInt = -1
    private var businessCityInt = -1
    private var businessDistrictInt = -1
    private var provinceInt = -1
    private var cityInt = -1
    private var districtInt = -1
    private var provinceList: MutableList<AddressBean> = ArrayList()
    private var provinceList1: MutableList<AddressBean> = ArrayList()
    private var cityList: MutableList<AddressBean> = ArrayList()
    private var areaList: MutableList<AddressBean> = ArrayList()
    private var cityList1: MutableList<AddressBean> = ArrayList()
    private var areaList1: MutableList<AddressBean> = ArrayList()

    private var corporate_bank_province: String = ""
    private var corporate_bank_city: String = ""
    private var corporate_bank_area: String = ""
    private var legal_bank_province: String = ""
    private var legal_bank_city: String = ""
    private var legal_bank_area: String = ""

    private var pickerType: String = ""


    private fun pictureSelBg() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(1)
            .setFilterMaxFileSize(512000L)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Runs once per gallery result. Each picked image goes to SettledUtil along with
                // its position in the result list.
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    for (i in 0 until result.size) {
                        val localMedia1 = result[i]
                        val name = localMedia1.fileName
                        // Items without a file name are skipped, but i still advances, so the
                        // positions passed on can have gaps, such as 0 and 2.
                        name?.let {

                            SettledUtil.Companion.UploadFile(name,localMedia1.realPath,i,this@MerchantUploadInformationActivity,mineViewModel)
                        }
                    }
                }
                // Cancelling leaves every field unchanged.
                override fun onCancel() {
                }
            })
    }

    /**
     * Null data leaves both province lists as they were. Both pickers must already exist, or the
     * !! calls throw.
     */
    private fun setPickerData(data: List<AreaListResponse.ProvinceInfo>?) {
        if (data != null) {
            provinceList.clear()
            provinceList1.clear()
            for (item in data) {

                // The same bean goes into both lists, but each picker gets its own list instance.
                val provinceAddress = AddressBean(
                    item.id,
                    item.pid,
                    item.name,
                    "1"
                )
                provinceList.add(provinceAddress)
                provinceList1.add(provinceAddress)
            }
            // These casts succeed because both lists were created as ArrayList.
            addressPicker!!.provinceSuccess(provinceList as java.util.ArrayList<AddressBean>?)
            addressCorporatePicker!!.provinceSuccess(provinceList1 as java.util.ArrayList<AddressBean>?)
        }
    }

    private fun pickerAddress() {
        // With no provinces loaded, the picker is never shown and the call does nothing.
        if (provinceList.size > 0) {
            addressPicker!!.setOnAddressPickerListener(object : OnAddressPickerListener {
                override fun onProvinceStart() {
                }

                // provincePosition indexes provinceInfoList, so that list must keep the same order
                // as the data given to setPickerData.
                override fun onCityStart(provincePosition: Int) {
                    cityList.clear()
                    // onDistrictStart reads this to find the chosen city under this province. A
                    // district callback before any city callback would index with -1 and throw.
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
                    // Despite its name, this holds the chosen city position.
                    businessDistrictInt = cityPosition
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
                    // Despite its name, this holds the district position.
                    businessCityInt = districtPosition
                }

                override fun onEnsure(
                    streetPosition: Int,
                    province: String,
                    city: String,
                    district: String,
                    street: String
                ) {
                    // Only names are kept, not ids. The label joins them with no separator, so
                    // "A", "B" and "C" show as "ABC".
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
     * One picker serves both bank-area fields. pickerType decides which group of three fields
     * onEnsure fills.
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
                    // This relies on provinceInt, which this picker's preceding onCityStart sets.
                    // Without that call it is still -1 and the lookup throws.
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
                    // Any other pickerType value drops the selection without updating either
                    // field.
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


}
