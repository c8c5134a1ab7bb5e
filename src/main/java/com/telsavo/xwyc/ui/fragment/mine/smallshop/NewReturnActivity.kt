/*
 * Shows a form for creating or editing a return address template and sends it as a create or
 * update request through AddressViewModel. start() packs an existing record into extras, and in
 * update mode initView pre-fills the form from them. initData asks for the area tree; its response
 * caches the tree and feeds the province level to AddressPicker. The picker callbacks then fill
 * the city and district levels from that cached tree by position, and onEnsure stores the chosen
 * names. The submit button validates the form, builds the request with getRequest, and each result
 * observer closes the screen when the code is 1.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityNewReturnBinding
import com.telsavo.xwyc.http.request.CreateAddressRequest
import com.telsavo.xwyc.http.request.UpdateAddressRequest
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.other.AppConfig
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.viewmodel.AddressViewModel
import com.telsavo.xwyc.widget.address.AddressBean
import com.telsavo.xwyc.widget.address.AddressPicker
import com.telsavo.xwyc.widget.address.OnAddressPickerListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class NewReturnActivity : AppActivity() {
    companion object {
        val ADDRESS_ADD = "add"
        val ADDRESS_UPDATE = "update"

        /**
         * Each extra key here is read back by fillContent or updateAddress, so renaming a key on
         * one side breaks pre-filling. The type argument decides which request the submit button
         * sends.
         */
        fun start(context: AppActivity, request: UpdateAddressRequest, type: String) {
            val intent = Intent(context, NewReturnActivity::class.java)
            intent.putExtra("addressId", request.id)
            intent.putExtra("addressName", request.username)
            intent.putExtra("returnName", request.name)
            intent.putExtra("addressMobile", request.mobile)
            intent.putExtra("provinceStr", request.province)
            intent.putExtra("cityStr", request.city)
            intent.putExtra("districtStr", request.district)
            intent.putExtra("addressDetail", request.details)
            intent.putExtra("isDefault", request.is_default)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityNewReturnBinding
    private lateinit var addressViewModel: AddressViewModel
    private var addressPicker: AddressPicker? = null
    /**
     * Rebuilt on each area response; it stays empty until one succeeds.
     */
    private var provinceList = ArrayList<AddressBean>()
    private var cityList = ArrayList<AddressBean>()
    private var districtList = ArrayList<AddressBean>()
    /**
     * The full area tree, kept so the picker callbacks can look up children by list position.
     */
    private var provinceInfoList: List<AreaListResponse.ProvinceInfo>? = null
    private var provinceInt = -1
    private var cityInt = -1
    private var districtInt = -1
    /**
     * Holds the switch state, while isDefault holds the same state as "1" or "0" for the request;
     * every code path changes both together.
     */
    private var istacitly = true
    private var provinceStr = ""
    private var cityStr = ""
    private var districtStr = ""
    /**
     * A non-empty value is how submit knows a region was chosen; it is set either by fillContent
     * or by onEnsure.
     */
    private var formatted_address = ""
    private var citycode = ""
    private var adcode = ""
    private var isDefault = "1"

    override fun initViewBinding() {
        binding = ActivityNewReturnBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initViewModel() {
        addressViewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
        // A code of 1 counts as success and closes the screen; any other code shows the server's
        // msg and keeps the form open.
        addressViewModel.createAddress.observe(this, Observer {
            if (it.code == 1){
                toast("添加成功")
                finish()
            }else{
                toast(it.msg)
            }
        })
        addressViewModel.updateAddress.observe(this, Observer {
            if (it.code == 1){
                toast("修改成功")
                finish()
            }else{
                toast(it.msg)
            }
        })
        // The whole tree is cached for the later city and district lookups, and only its top level
        // is handed to the picker.
        addressViewModel.areaListResponse.observe(this, Observer {
            if (it.code == 1) {
                provinceInfoList = it.data
                setPickerData(it.data)
            } else {
                toast(it.msg)
            }
        })

    }

    /**
     * Clearing first keeps a repeated response from adding provinces twice. The list is built in
     * the same order as the tree, which lets picker positions index provinceInfoList directly. If
     * data is null, nothing changes and the picker is not fed.
     */
    private fun setPickerData(data: List<AreaListResponse.ProvinceInfo>?) {
        if (data != null) {
            provinceList!!.clear()
            for (i in data) {
                provinceList!!.add(AddressBean(i.id, i.pid, i.name, "1"))
            }
            addressPicker!!.provinceSuccess(provinceList!!)
        }
    }

    override fun initView() {
        // In update mode the stored values fill the form. Otherwise the switch starts on, which
        // matches the field defaults istacitly = true and isDefault = "1".
        if (ADDRESS_UPDATE == intent.getStringExtra("type")) {
            fillContent()
        } else {
            binding.switchButton.setToggleOn(false)
        }

        addressPicker = AddressPicker(this)
        // Each tap flips the switch, istacitly and isDefault together, so the request always
        // matches what is shown.
        binding.switchButton.onSingleClick {
            if (istacitly) {
                binding.switchButton.setToggleOff(true)
                istacitly = false
                isDefault = "0"
                LogUtils.e("switchButton", " switchButton 1--- $istacitly")
            } else {
                binding.switchButton.setToggleOn(true)
                istacitly = true
                isDefault = "1"
                LogUtils.e("switchButton", " switchButton 2--- $istacitly")
            }
        }
        binding.tvClick.onSingleClick {
            pickerAddress()
        }
        // The checks run in order, and the first one that fails shows its message and stops the
        // submit. The mobile check uses matches, so the whole input must fit
        // AppConfig.RegexMOBILE, not just a part of it.
        binding.btnAddress.onSingleClick {
            if (TextUtils.isEmpty(NormalUtils.getEditText(binding.etReturnName))) {
                toast("退货模板名称不能为空")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(NormalUtils.getEditText(binding.name))) {
                toast("姓名不能为空")
                return@onSingleClick
            }
            if (!NormalUtils.getEditText(binding.mobile).matches(Regex(AppConfig.RegexMOBILE))) {
                toast("请输入有效的手机号码")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(formatted_address)) {
                toast("请选择收货地址")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(NormalUtils.getEditText(binding.etAddress))) {
                toast("请输入详细地址")
                return@onSingleClick
            }

            // When the type extra is neither add nor update, the form passes validation but no
            // request is sent.
            if (ADDRESS_ADD == intent.getStringExtra("type")) {
                addAddress()
            } else if (ADDRESS_UPDATE == intent.getStringExtra("type")) {
                updateAddress()
            }
        }
    }

    private fun fillContent() {
        intent.getStringExtra("returnName")?.let { binding.etReturnName.setText(it) }
        intent.getStringExtra("addressName")?.let { binding.name.setText(it) }
        intent.getStringExtra("addressMobile")?.let { binding.mobile.setText(it) }
        provinceStr = intent.getStringExtra("provinceStr").toString()
        cityStr = intent.getStringExtra("cityStr").toString()
        districtStr = intent.getStringExtra("districtStr").toString()
        // Setting this from the stored parts lets an edit pass the region check without opening
        // the picker again.
        formatted_address = provinceStr + cityStr + districtStr
        if (provinceStr != null && cityStr != null && districtStr != null) {
            binding.tvClick.setText("$provinceStr " + "$cityStr " + districtStr)
        }
        intent.getStringExtra("addressDetail")?.let { binding.etAddress.setText(it) }
        // Only the exact string "1" marks the record as default; any other value, including a
        // missing extra, turns the switch off.
        if (intent.getStringExtra("isDefault") == "1") {
            binding.switchButton.setToggleOn(true)
            istacitly = true
            isDefault = "1"
        } else {
            binding.switchButton.setToggleOff(true)
            istacitly = false
            isDefault = "0"
        }
    }


    private fun addAddress() {
        addressViewModel.createReturn(getRequest(CreateAddressRequest::class.java))
    }

    /**
     * The update uses the same form fields as a create, plus the id from the extras. If that extra
     * is missing, the id keeps whatever value the new request object starts with.
     */
    private fun updateAddress() {
        val request = getRequest(UpdateAddressRequest::class.java)
        intent.getStringExtra("addressId")?.let {
            request.id = it
        }
        addressViewModel.updateReturn(request)
    }

    /**
     * The object is made by reflection, so T needs a public no-argument constructor, or
     * getConstructor throws. The region fields come from the stored strings, not from the text
     * shown in tvClick.
     */
    fun <T : CreateAddressRequest> getRequest(request: Class<T>): T {
        val requests = request.getConstructor().newInstance()
        requests.name = NormalUtils.getEditText(binding.etReturnName)
        requests.username = NormalUtils.getEditText(binding.name)
        requests.mobile = NormalUtils.getEditText(binding.mobile)
        requests.province = provinceStr
        requests.city = cityStr
        requests.district = districtStr
        requests.details = NormalUtils.getEditText(binding.etAddress)
        requests.is_default = isDefault
        return requests
    }

    /**
     * The result arrives through the areaListResponse observer, not as a return value.
     */
    override fun initData() {
        addressViewModel.getAreaList()
    }

    /**
     * Closes the picker if it was ever created.
     */
    override fun onDestroy() {
        addressPicker?.dismiss()
        super.onDestroy()
    }

    /**
     * Taps are ignored until provinces have loaded. A new listener is attached on each opening and
     * replaces the one from the previous opening.
     */
    private fun pickerAddress() {
        if (provinceList.size > 0) {
            addressPicker!!.setOnAddressPickerListener(object : OnAddressPickerListener {

                override fun onProvinceStart() {
                    LogUtils.e("MainActivity", "onProvinceStart   onProvinceStart  : ")
                }

                // For example, choosing the third province gives provincePosition 2, which reads
                // provinceInfoList[2].children. The position is stored so onDistrictStart can find
                // the same province. The city list reaches the picker 200 ms later on the main
                // thread.
                override fun onCityStart(provincePosition: Int) {
                    cityList.clear()
                    provinceInt = provincePosition
                    for (i in provinceInfoList!![provincePosition].children!!) {
                        cityList!!.add(AddressBean(i.id, i.pid, i.name, "2"))
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        addressPicker!!.citySuccess(cityList!!)
                    }, 200)
                }

                // The lookup depends on provinceInt from onCityStart, so a city is always resolved
                // within the last chosen province.
                override fun onDistrictStart(cityPosition: Int) {
                    districtList.clear()
                    LogUtils.e("MainActivity", "onDistrictStart 2  onDistrictStart  : $cityPosition")
                    districtInt = cityPosition
                    for (i in provinceInfoList!![provinceInt]!!.children!![cityPosition].children!!) {
                        districtList.add(AddressBean(i.id, i.pid, i.name, "3"))
                    }
                    citycode = cityList[cityPosition].pid
                    LogUtils.e("MainActivity", "citycode 2  citycode  : $citycode")
                    Handler(Looper.getMainLooper()).postDelayed({
                        addressPicker!!.districtSuccess(districtList!!)
                    }, 200)
                }

                // Stores the chosen district's position and sets citycode to that district's pid.
                override fun onStreetStart(districtPosition: Int) {
                    cityInt = districtPosition
                    citycode = districtList[districtPosition].pid
                    LogUtils.e("MainActivity", "citycode 3  citycode  : $citycode")
                    LogUtils.e("MainActivity", "onStreetStart 3  districtPosition  : $districtPosition")
                }

                // Only the province, city and district names are kept for the request. The street
                // name appears only in the displayed text.
                override fun onEnsure(
                    streetPosition: Int,
                    province: String,
                    city: String,
                    district: String,
                    street: String
                ) {
                    provinceStr = province
                    cityStr = city
                    districtStr = district

                    formatted_address = "$province$city$district"
                    binding.tvClick.setText("$province$city$district$street")
                }
            })
            addressPicker!!.show()
            // Runs after show on each opening.
            addressPicker!!.setOpenStreet(false)
        }
    }
}
