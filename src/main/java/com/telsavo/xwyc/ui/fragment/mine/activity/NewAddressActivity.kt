/*
 * Shows a form for adding a new delivery address or editing an existing one; the "type" intent
 * extra picks the mode. Region data comes from the view model's area list. It is kept whole as a
 * province-city-district tree, and each picker level is built from it on demand by index. The
 * picker's final choice fills the province, city and district strings. Saving checks the form,
 * copies the fields into a request object, and sends it through the view model. The create and
 * update observers then show a toast and close the screen on success.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import cc.taylorzhang.singleclick.onSingleClick

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityNewAddressBinding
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

import java.util.ArrayList

import kotlin.text.Regex

class NewAddressActivity : AppActivity() {

    /**
     * Set in initViewBinding; any view access before that throws.
     */
    private lateinit var binding: ActivityNewAddressBinding
    private lateinit var addressViewModel: AddressViewModel

    /**
     * Stays null until initView creates it, so the later !! uses throw if they run before
     * initView.
     */
    private var addressPicker: AddressPicker? = null

    // 总共的 三级联动菜单列表
    private var provinceInfoList: List<AreaListResponse.ProvinceInfo>? = null

    // 所有的省
    private var provinceList: MutableList<AddressBean> = mutableListOf()

    // 所有的市
    private var cityList: MutableList<AddressBean> = mutableListOf()

    // 所有的区
    private var districtList: MutableList<AddressBean> = mutableListOf()

    // 选择省的下标
    private var provinceInt = -1

    // 选择市的下标
    private var cityInt = -1

    // 选择区的下标
    private var districtInt = -1

    // 默认地址开关状态 , true 为开
    private var istacitly = true

    // 省
    private var provinceStr = ""

    // 市
    private var cityStr = ""

    // 区
    private var districtStr = ""

    // 已选择的省市区
    private var formatted_address = ""

    // 城市编码
    private var citycode = ""

    // 区域编码
    private var adcode = ""

    // 是否是默认地址
    private var isDefault = "1"

    override fun initViewBinding() {
        binding = ActivityNewAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        addressViewModel = ViewModelProvider(this).get(AddressViewModel::class.java)

        // A code of 1 counts as success and closes the screen; any other code shows the server's
        // msg.
        addressViewModel.createAddress.observe(this) {
            if (it.code == 1) {
                toast("添加成功")
                finish()
            } else {
                toast(it.msg)
            }
        }
        addressViewModel.updateAddress.observe(this) {
            if (it.code == 1) {
                toast("修改成功")
                finish()
            } else {
                toast(it.msg)
            }
        }
        // The whole tree is stored, not just the provinces, because the city and district lists
        // are built from it later.
        addressViewModel.areaListResponse.observe(this) {
            if (it.code == 1) {
                provinceInfoList = it.data
                setPickerData(it.data)
            } else {
                toast(it.msg)
            }
        }
    }

    /**
     * Turns only the top level of the tree into level "1" AddressBeans and hands them to the
     * picker; null data leaves the current list untouched.
     */
    private fun setPickerData(
        data: List<AreaListResponse.ProvinceInfo>?
    ) {
        data?.let { list ->
            provinceList.clear()
            for (provinceInfo in list) {
                val addressBean = AddressBean(provinceInfo.id, provinceInfo.pid, provinceInfo.name, "1")
                provinceList.add(addressBean)
            }
            // The cast holds because mutableListOf creates a java.util.ArrayList on the JVM;
            // addressPicker must already exist here.
            addressPicker!!.provinceSuccess(provinceList as ArrayList<AddressBean>)
        }
    }

    override fun initView() {
        // Only the exact value "update" enters edit mode; any other value, or a missing extra,
        // turns the switch off.
        if (ADDRESS_UPDATE == intent.getStringExtra("type")) {
            binding.titleBar.setTitle("编辑地址")
            fillContent()
        } else {
            binding.switchButton.setToggleOn(false)
        }
        // 创建地址选择器
        addressPicker = AddressPicker(this)

        // 设置地址默认/非默认
        binding.switchButton.onSingleClick {
            // Each tap flips the switch, istacitly and isDefault together, so the sent flag always
            // matches what is shown.
            if (istacitly) {
                binding.switchButton.setToggleOff(true)
                istacitly = false
                isDefault = "0"
                LogUtils.e("switchButton", " switchButton 1--- ${istacitly}")
            } else {
                binding.switchButton.setToggleOn(true)
                istacitly = true
                isDefault = "1"
                LogUtils.e("switchButton", " switchButton 2--- ${istacitly}")
            }
        }

        // 点击选择地址
        binding.tvClick.onSingleClick {
            pickerAddress()
        }

        // 保存
        binding.btnAddress.onSingleClick {
            // The checks run in order, and the first failure shows a toast and stops the save. The
            // region check passes once fillContent or onEnsure has set formatted_address.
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
            // If type is neither ADDRESS_ADD nor ADDRESS_UPDATE, passing all checks still sends
            // nothing.
            if (ADDRESS_ADD == intent.getStringExtra("type")) {
                addAddress()
            } else if (ADDRESS_UPDATE == intent.getStringExtra("type")) {
                updateAddress()
            }
        }
    }

    // 修改地址时,需要填充原有信息
    private fun fillContent() {
        intent.getStringExtra("addressName")?.let { name ->
            binding.name.setText(name)
        }
        intent.getStringExtra("addressMobile")?.let { mobile ->
            binding.mobile.setText(mobile)
        }
        // 从 intent 获取省市区
        provinceStr = intent.getStringExtra("provinceStr").toString()
        cityStr = intent.getStringExtra("cityStr").toString()
        districtStr = intent.getStringExtra("districtStr").toString()

        // Joined with no spaces for the emptiness check, while the label below shows the names
        // separated by spaces.
        formatted_address = provinceStr + cityStr + districtStr

        binding.tvClick.text = "${provinceStr} ${cityStr} ${districtStr}"
        intent.getStringExtra("addressDetail")?.let {
            binding.etAddress.setText(it)
        }

        // Only the exact string "1" marks the address as default; a missing or different value
        // turns it off.
        if ("1" == intent.getStringExtra("isDefault")) {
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
        addressViewModel.createAddress(getRequest(CreateAddressRequest::class.java))
    }

    private fun updateAddress() {
        val updateAddressRequest = getRequest(UpdateAddressRequest::class.java)
        // The id is set only when the extra exists; otherwise the request keeps its default id.
        intent.getStringExtra("addressId")?.let {
            updateAddressRequest.id = it
        }
        addressViewModel.updateAddress((updateAddressRequest))
    }

    /**
     * Builds either request type through its public no-argument constructor, found by reflection,
     * then fills the same fields from the form and the picker state. The type bound means
     * UpdateAddressRequest is a subtype of CreateAddressRequest.
     */
    fun <T : CreateAddressRequest> getRequest(
        request: Class<T>
    ): T {
        val addressRequest = request.getConstructor().newInstance()
        addressRequest.username = NormalUtils.getEditText(binding.name)
        addressRequest.mobile = NormalUtils.getEditText(binding.mobile)

        addressRequest.province = provinceStr
        addressRequest.city = cityStr
        addressRequest.district = districtStr
        addressRequest.details = NormalUtils.getEditText(binding.etAddress)
        addressRequest.is_default = isDefault
        return addressRequest
    }

    private fun pickerAddress() {
        // Does nothing until the area list has loaded, because provinceList is empty before that;
        // the listener is set again on every opening.
        if (provinceList.size > 0) {
            // 监听滚动结果
            addressPicker!!.setOnAddressPickerListener (object : OnAddressPickerListener {
                override fun onProvinceStart() {
                    LogUtils.e(
                        "MainActivity",
                        "onProvinceStart   onProvinceStart  : "
                    )
                }

                // Rebuilds cityList from the chosen province's children as level "2" beans. A null
                // children list throws at the !!. The result is posted to the main looper after
                // 200 ms.
                override fun onCityStart(provincePosition: Int) {
                    cityList.clear()
                    provinceInt = provincePosition
                    for (aL_city in provinceInfoList!![provincePosition].children!!) {
                        val addressBean = AddressBean(aL_city.id, aL_city.pid, aL_city.name, "2")
                        cityList.add(addressBean)
                    }
                    Handler(Looper.getMainLooper())
                        .postDelayed(
                            {
                                addressPicker!!.citySuccess(cityList as ArrayList<AddressBean>)
                            }, 200
                        )
                }

                // Reads provinceInt from the earlier onCityStart to reach the chosen city's
                // children, which become level "3" beans. For example, province 2 and city 0 give
                // provinceInfoList[2].children[0].children.
                override fun onDistrictStart(cityPosition: Int) {
                    districtList.clear()
                    LogUtils.e(
                        "MainActivity",
                        "onDistrictStart 2  onDistrictStart  : $cityPosition"
                    )
                    districtInt = cityPosition

                    for (aL_district in provinceInfoList!!
                        .get(provinceInt).children!!
                            .get(cityPosition).children!!) {
                        val addressBean =
                            AddressBean(aL_district.id, aL_district.pid, aL_district.name, "3")
                        districtList.add(addressBean)
                    }
                    // 根据区域获取citycode
                    citycode = cityList.get(cityPosition).pid
                    LogUtils.e("MainActivity", "citycode 2  citycode  : $citycode")

                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                        addressPicker!!.districtSuccess(
                            districtList as ArrayList<AddressBean>
                        )
                    }, 200)
                }

                override fun onStreetStart(districtPosition: Int) {
                    cityInt = districtPosition
                    // citycode is overwritten with the pid of the district chosen in districtList.
                    citycode = districtList[districtPosition].pid
                    LogUtils.e("MainActivity", "citycode 3  citycode  : $citycode")
                    LogUtils.e(
                        "MainActivity",
                        "onStreetStart 3  districtPosition  : $districtPosition"
                    )
                }

                // Stores the chosen names for the request. The street is added to the label only,
                // not to formatted_address.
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

                    formatted_address = (province + city + district)
                    binding.tvClick.text = (province + city + district + street)
                }

            })
            addressPicker!!.show()
            // Street selection is turned off after the picker is shown.
            addressPicker!!.setOpenStreet(false)
        }
    }


    override fun initData() {
        // The result arrives through the areaListResponse observer, which fills the picker's
        // provinces.
        addressViewModel.getAreaList()
    }

    override fun onDestroy() {
        // Safe call, since the picker may never have been created.
        addressPicker?.dismiss()
        super.onDestroy()
    }

    companion object {

        val ADDRESS_ADD = "add"
        val ADDRESS_UPDATE = "update"
        /**
         * Puts every field of the request into the extras that fillContent and updateAddress read
         * back. The type argument should be ADDRESS_ADD or ADDRESS_UPDATE for the save button to
         * send anything.
         */
        fun start(
            context: AppActivity,
            request: UpdateAddressRequest,
            type: String
        ) {
            context.startActivity(
                Intent(context, NewAddressActivity::class.java)
                    .apply {
                        putExtra("addressId", request.id)
                        putExtra("addressName", request.username)
                        putExtra("addressMobile", request.mobile)
                        putExtra("provinceStr", request.province)
                        putExtra("cityStr", request.city)
                        putExtra("districtStr", request.district)
                        putExtra("addressDetail", request.details)
                        putExtra("isDefault", request.is_default)
                        putExtra("type", type)
                    }
            )
        }
    }
}
