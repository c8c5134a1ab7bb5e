/*
 * A store-information form that collects a shop's name, short description, contact mobile,
 * profit-share rate, region, street address, logo, door-head photo and three photo galleries, then
 * submits them with the earlier steps' fields (received as intent extras) as one SettledRequest.
 * Picking images is a chain: a click sets pictureType and asks for a token, the token observer
 * opens the picker, the picker result uploads the first image, and the upload observer displays
 * each returned path and uploads the next picked item by index. pictureType is the shared state
 * that every step of that chain reads to decide which image slot the result belongs to. The
 * address picker is fed from an area tree loaded at start, and unsent input can be kept in MMKV on
 * back press and offered for restore on the next entry.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.onSingleClick

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityStoreInformationBinding
import com.telsavo.xwyc.dialog.DataChooseDialog
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.request.SettledRequest
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.http.response.TreeListResponse
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.GridUrlImageAdapter
import com.telsavo.xwyc.util.ImageFileCropEngineBg
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.ItemTouchHelperCallback
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.SettledUtil
import com.telsavo.xwyc.viewmodel.AddressViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.telsavo.xwyc.widget.address.AddressBean
import com.telsavo.xwyc.widget.address.AddressPicker
import com.telsavo.xwyc.widget.address.OnAddressPickerListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * dataChooseDialog is lateinit and only assigned in initData, so the score-rate click registered
 * in initView needs initData to have run before it is tapped.
 */
class StoreInformationActivity : AppActivity() {
    private lateinit var binding: ActivityStoreInformationBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var addressViewModel: AddressViewModel
    private lateinit var dataChooseDialog: DataChooseDialog.Builder
    /**
     * The full area tree from the area-list response; the picker callbacks index into it by
     * position, so its order must match provinceList, which setPickerData builds from it in the
     * same order.
     */
    private var provinceInfoList: List<AreaListResponse.ProvinceInfo>? = null
    private var addressPicker: AddressPicker? = null
    /**
     * These three region names are what gets submitted; they come from the picker's onEnsure, from
     * a server response, or from a restored draft, never from the text shown in tvArea.
     */
    private var province_str = ""
    private var city_str = ""
    private var area_str = ""
    /**
     * Level lists handed to AddressPicker; each is cleared and rebuilt before being passed on, so
     * they only ever hold the current level's entries.
     */
    private val provinceList: MutableList<AddressBean> = ArrayList()
    private val cityList: MutableList<AddressBean> = ArrayList()
    private val areaList: MutableList<AddressBean> = ArrayList()
    private var pictureType = "" // logo store_door_head store_interior store_cashier_desk store_other_image
    /**
     * Starts as the "id" extra in initData and is overwritten by storeApplyResponse; it is only
     * sent on the reapply path of the submit handler.
     */
    private var id = ""
    /**
     * logo and store_door_head hold uploaded file paths; an empty string means nothing is uploaded
     * yet, which both the submit check and the placeholder image logic rely on.
     */
    private var logo = ""
    private var name = ""
    private var details = ""
    private var description = ""
    private var store_contact_mobile = ""
    private var store_door_head = ""
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    /**
     * Items picked in the current batch for each gallery; the upload observer reads the next item
     * from here by index, so each list must hold exactly the batch whose uploads are in progress.
     */
    private val localMedia1: MutableList<LocalMedia> = ArrayList()
    private val localMedia2: MutableList<LocalMedia> = ArrayList()
    private val localMedia3: MutableList<LocalMedia> = ArrayList()
    /**
     * Positions reported by the address picker, -1 until a level is chosen; businessProvinceInt is
     * read back in onDistrictStart to find the chosen province's cities.
     */
    private var businessProvinceInt = -1
    private var businessCityInt = -1
    private var businessDistrictInt = -1

    companion object {
        /**
         * Packs every field from the earlier steps into string extras under the same key as the
         * parameter name; the submit handler reads them back by those exact keys, so renaming a
         * key on one side silently yields a different value on the other.
         */
        fun start(
            context: MerchantUploadInformationActivity,
            type: String,
            sales_id: String,
            business_province: String,
            business_city: String,
            business_area: String,
            enterprise_name: String,
            enterprise_address: String,
            credit_code: String,
            business_start_date: String,
            business_end_date: String,
            business_scope: String,
            legal_idcard_frontend: String,
            legal_idcard_backend: String,
            legal_username: String,
            legal_idcard_no: String,
            legal_idcard_start_date: String,
            legal_idcard_end_date: String,
            legal_mobile: String,
            store_operator_email: String,
            legal_idcard_address: String,
            corporate_bank_name: String,
            corporate_bank_no: String,
            corporate_bank_id: String,
            corporate_bank_province: String,
            corporate_bank_city: String,
            corporate_bank_area: String,
            corporate_bank_deposit: String,
            corporate_bank_mobile: String,
            corporate_pay_credit: String,
            business_license: String,
            settle_type: String,
            legal_bank_frontend: String,
            legal_bank_backend: String,
            legal_bank_username: String,
            legal_bank_no: String,
            legal_bank_deposit: String,
            legal_bank_mobile: String,
            legal_bank_id: String,
            legal_bank_province: String,
            legal_bank_city: String,
            legal_bank_area: String,
            isFirst: Boolean,
            isEdi: Boolean = false,
            id: String
        ) {
            val intent = Intent(context, StoreInformationActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("sales_id", sales_id)
            intent.putExtra("business_province", business_province)
            intent.putExtra("business_city", business_city)
            intent.putExtra("business_area", business_area)
            intent.putExtra("enterprise_name", enterprise_name)
            intent.putExtra("enterprise_address", enterprise_address)
            intent.putExtra("credit_code", credit_code)
            intent.putExtra("business_start_date", business_start_date)
            intent.putExtra("business_end_date", business_end_date)
            intent.putExtra("business_scope", business_scope)
            intent.putExtra("legal_idcard_frontend", legal_idcard_frontend)
            intent.putExtra("legal_idcard_backend", legal_idcard_backend)
            intent.putExtra("legal_username", legal_username)
            intent.putExtra("legal_idcard_no", legal_idcard_no)
            intent.putExtra("legal_idcard_start_date", legal_idcard_start_date)
            intent.putExtra("legal_idcard_end_date", legal_idcard_end_date)
            intent.putExtra("legal_mobile", legal_mobile)
            intent.putExtra("store_operator_email", store_operator_email)
            intent.putExtra("legal_idcard_address", legal_idcard_address)
            intent.putExtra("corporate_bank_name", corporate_bank_name)
            intent.putExtra("corporate_bank_no", corporate_bank_no)
            intent.putExtra("corporate_bank_id", corporate_bank_id)
            intent.putExtra("corporate_bank_province", corporate_bank_province)
            intent.putExtra("corporate_bank_city", corporate_bank_city)
            intent.putExtra("corporate_bank_area", corporate_bank_area)
            intent.putExtra("corporate_bank_deposit", corporate_bank_deposit)
            intent.putExtra("corporate_bank_mobile", corporate_bank_mobile)
            intent.putExtra("corporate_pay_credit", corporate_pay_credit)
            intent.putExtra("business_license", business_license)
            intent.putExtra("settle_type", settle_type)
            intent.putExtra("legal_bank_frontend", legal_bank_frontend)
            intent.putExtra("legal_bank_backend", legal_bank_backend)
            intent.putExtra("legal_bank_username", legal_bank_username)
            intent.putExtra("legal_bank_no", legal_bank_no)
            intent.putExtra("legal_bank_deposit", legal_bank_deposit)
            intent.putExtra("legal_bank_mobile", legal_bank_mobile)
            intent.putExtra("legal_bank_id", legal_bank_id)
            intent.putExtra("legal_bank_province", legal_bank_province)
            intent.putExtra("legal_bank_city", legal_bank_city)
            intent.putExtra("legal_bank_area", legal_bank_area)
            // isFirst and isEdi together decide whether initData loads the existing application
            // and whether submit calls storeApply or storeReapply.
            intent.putExtra("isFirst", isFirst)
            intent.putExtra("isEdi", isEdi)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Inflates the view binding and makes its root the content view; every other method uses
     * binding, so this must run first.
     */
    override fun initViewBinding() {
        binding = ActivityStoreInformationBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

    /**
     * Creates the three activity-scoped view models and registers all observers; the image
     * observers route results only by the current pictureType.
     */
    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        addressViewModel = ViewModelProvider(this)[AddressViewModel::class.java]
        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]
        // On code 1 the credential fields are copied into MMkvBean before the picker opens, so
        // they are in place before any upload of the coming batch; a null field becomes the text
        // "null" through toString. Any other code only shows the message.
        mineViewModel.tokenResponse.observe(this) {
            if (it.code == 1) {
                MMkvBean.accessKeyId = it.data?.accessKeyId.toString()
                MMkvBean.accessKeySecret = it.data?.accessKeySecret.toString()
                MMkvBean.securityToken = it.data?.securityToken.toString()
                // Single-image slots allow one pick; galleries allow 9 minus what is already
                // shown, e.g. 3 interior photos leave room for 6.
                if (pictureType.equals("logo")) {
                    pictureSelBg(1)
                } else if (pictureType.equals("store_door_head")) {
                    pictureSelBg(1)
                } else if (pictureType.equals("store_interior")) {
                    pictureSelBg(9-mAdapter1!!.data.size)
                } else if (pictureType.equals("store_cashier_desk")) {
                    pictureSelBg(9-mAdapter2!!.data.size)
                } else if (pictureType.equals("store_other_image")) {
                    pictureSelBg(9-mAdapter3!!.data.size)
                }
            } else {
                toast(it.msg)
            }
        }
        //回调的图片地址
        mineViewModel.imgUploadResponse.observe(this) {
            if (it.code == 1) {
                if (pictureType.equals("logo")) {
                    logo = it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this, binding.ivLogo, logo)
                } else if (pictureType.equals("store_door_head")) {
                    store_door_head = it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this, binding.ivStoreDoorHead, store_door_head)
                } else if (pictureType.equals("store_interior")) {
                    // The count is taken before the append, so the refreshed range starts one
                    // position before the old end and reaches past the new item.
                    var itemCount = mAdapter1!!.itemCount -1
                    mAdapter1!!.data.add(it.data?.file_path.toString())
                    mAdapter1!!.notifyItemRangeChanged(itemCount, mAdapter1!!.data.size)
                    // 继续上传下一张，直到最后一张
                    if (localMedia1.size != it.data?.index?.toInt()!!.plus(1)){
                        // An item without a file name is not uploaded, and since no request goes
                        // out, no further response arrives and the chain stops at that item.
                        if(localMedia1.get(it.data?.index?.toInt()!!+1).getFileName() != null){
                            SettledUtil.UploadFile(localMedia1.get(it.data?.index?.toInt()!!+1).getFileName(),localMedia1.get(it.data?.index?.toInt()!!+1).cutPath, it.data?.index?.toInt()!!+1, this, mineViewModel)
                        }
                    }
                } else if (pictureType.equals("store_cashier_desk")) {
                    // Same append-and-continue chain as the interior gallery, driven by
                    // localMedia2 and mAdapter2.
                    var itemCount = mAdapter2!!.itemCount -1
                    mAdapter2!!.data.add(it.data?.file_path.toString())
                    mAdapter2!!.notifyItemRangeChanged(itemCount, mAdapter2!!.data.size)
                    if (localMedia2.size != it.data?.index?.toInt()!!.plus(1)){
                        if(localMedia2.get(it.data?.index?.toInt()!!+1).getFileName() != null){
                            SettledUtil.UploadFile(localMedia2.get(it.data?.index?.toInt()!!+1).getFileName(),localMedia2.get(it.data?.index?.toInt()!!+1).cutPath, it.data?.index?.toInt()!!+1, this, mineViewModel)
                        }
                    }
                } else if (pictureType.equals("store_other_image")) {
                    // Same chain again for the optional other-images gallery, driven by
                    // localMedia3 and mAdapter3.
                    var itemCount = mAdapter3!!.itemCount -1
                    mAdapter3!!.data.add(it.data?.file_path.toString())
                    mAdapter3!!.notifyItemRangeChanged(itemCount, mAdapter3!!.data.size)
                    if (localMedia3.size != it.data?.index?.toInt()!!.plus(1)){
                        if(localMedia3.get(it.data?.index?.toInt()!!+1).getFileName() != null){
                            SettledUtil.UploadFile(localMedia3.get(it.data?.index?.toInt()!!+1).getFileName(),localMedia3.get(it.data?.index?.toInt()!!+1).cutPath, it.data?.index?.toInt()!!+1, this, mineViewModel)
                        }
                    }
                }
            } else {
                toast(it.msg)
            }
            // Runs after both the success and the failure branch, so the dialog closes once per
            // response even when the chain stops.
            hideDialog()
        }

        // The tree is kept for the picker callbacks and flattened into provinceList; until this
        // arrives pickerAddress does nothing because provinceList is empty.
        addressViewModel.areaListResponse.observe(this) {
            if (it.code == 1) {
                provinceInfoList = it.data
                setPickerData(it.data)
            } else {
                toast(it.msg)
            }
        }
        // Fills the fields and views from the returned store data; the region label is shown only
        // when an area name exists, and an empty logo or door-head path shows the placeholder.
        mineViewModel.storeUploadInfoResponse.observe(this) {
            if (1 == it.code) {
                it.data?.let { data ->
                    name = data.name
                    binding.etName.setText(data.name)
                    description = data.description
                    binding.etDescription.setText(data.description)
                    store_contact_mobile = data.store_contact_mobile
                    binding.etStoreContactMobile.setText(data.store_contact_mobile)
                    binding.etScoreRate.setText(data.score_rate)
                    province_str = data.province
                    city_str = data.city
                    area_str = data.area
                    if(area_str.length>0){
                        binding.tvArea.text = province_str+ "/" + city_str+ "/" + area_str
                    }
                    details = data.details
                    binding.tvDetails.setText(data.details)

                    logo = data.logo
                    if(logo.length==0){
                        binding.ivLogo.setImageResource(R.mipmap.bg_settled_logo)
                    }else{
                        ImageUtils.showPostListImage(this, binding.ivLogo,logo)
                    }
                    store_door_head = data.store_door_head
                    if(store_door_head.length==0){
                        binding.ivStoreDoorHead.setImageResource(R.mipmap.bg_settled_logo)
                    }else{
                        ImageUtils.showPostListImage(this, binding.ivStoreDoorHead,store_door_head)
                    }

                    // The returned galleries are appended to whatever the adapters already hold,
                    // not put in place of it.
                    mAdapter1!!.data.addAll(data.store_interior)
                    mAdapter1!!.notifyDataSetChanged()
                    mAdapter2!!.data.addAll(data.store_cashier_desk)
                    mAdapter2!!.notifyDataSetChanged()
                    mAdapter3!!.data.addAll(data.store_other_image)
                    mAdapter3!!.notifyDataSetChanged()
                }
            } else {
                toast(it.msg)
            }
        }

        //上传数据
        smallStoreViewModel.createSmallStoreResponse.observe(this) {
            if (it.code == 1) {
                toast("提交成功")
                // Removing settled3 means initData will no longer offer to restore a draft on the
                // next entry.
                MMKVUtils.removeKey("settled1")
                MMKVUtils.removeKey("settled2")
                MMKVUtils.removeKey("settled3")
                // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing HomeActivity
                // in the task instead of stacking a new one on top.
                startActivity(Intent(this, HomeActivity::class.java).setAction("your.custom.action").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            } else {
                toast(it.msg)
            }
        }

        // The dialog is hidden before the code check so it closes on failure as well; success
        // fills the form the same way as the observer above.
        smallStoreViewModel.storeApplyResponse.observe(this) {
            hideDialog()
            if (1 == it.code) {
                it.data?.let { data ->
                    id = data.id
                    name = data.name
                    binding.etName.setText(data.name)
                    description = data.description
                    binding.etDescription.setText(data.description)
                    store_contact_mobile = data.store_contact_mobile
                    binding.etStoreContactMobile.setText(data.store_contact_mobile)
                    binding.etScoreRate.setText(data.score_rate)
                    province_str = data.province
                    city_str = data.city
                    area_str = data.area
                    if(area_str.length>0){
                        binding.tvArea.text = province_str+ "/" + city_str+ "/" + area_str
                    }
                    details = data.details
                    binding.tvDetails.setText(data.details)

                    logo = data.logo
                    if(logo.length==0){
                        binding.ivLogo.setImageResource(R.mipmap.bg_settled_logo)
                    }else{
                        ImageUtils.showPostListImage(this, binding.ivLogo,logo)
                    }
                    store_door_head = data.store_door_head
                    if(store_door_head.length==0){
                        binding.ivStoreDoorHead.setImageResource(R.mipmap.bg_settled_logo)
                    }else{
                        ImageUtils.showPostListImage(this, binding.ivStoreDoorHead,store_door_head)
                    }

                    mAdapter1!!.data.addAll(data.store_interior)
                    mAdapter1!!.notifyDataSetChanged()
                    mAdapter2!!.data.addAll(data.store_cashier_desk)
                    mAdapter2!!.notifyDataSetChanged()
                    mAdapter3!!.data.addAll(data.store_other_image)
                    mAdapter3!!.notifyDataSetChanged()
                }
            } else {
                toast(it.msg)
            }
        }
    }

    //  定义成该类的成员变量
    private var mAdapter1: GridUrlImageAdapter? = null
    private var mItemTouchHelper1: ItemTouchHelper? = null
    private var mAdapter2: GridUrlImageAdapter? = null
    private var mItemTouchHelper2: ItemTouchHelper? = null
    private var mAdapter3: GridUrlImageAdapter? = null
    private var mItemTouchHelper3: ItemTouchHelper? = null

    /**
     * Sets up three horizontal image lists, each with its own adapter and drag helper, and ties
     * each list's add action to the shared token-then-picker flow.
     */
    fun initAdatper() {
        binding.rvStoreInterior.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStoreCashierDesk.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStoreOtherImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mAdapter1 = GridUrlImageAdapter(getContext())
        val callback: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, mAdapter1)
        mItemTouchHelper1 = ItemTouchHelper(callback)
        mItemTouchHelper1!!.attachToRecyclerView(binding.rvStoreInterior)
        // The cap of 9 matches the 9 minus current size used when the token observer opens the
        // picker.
        mAdapter1!!.selectMax = 9
        binding.rvStoreInterior.adapter = mAdapter1
        mAdapter2 = GridUrlImageAdapter(getContext())
        val callback2: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, mAdapter2)
        mItemTouchHelper2 = ItemTouchHelper(callback2)
        mItemTouchHelper2!!.attachToRecyclerView(binding.rvStoreCashierDesk)
        mAdapter2!!.selectMax = 9
        binding.rvStoreCashierDesk.adapter = mAdapter2
        mAdapter3 = GridUrlImageAdapter(getContext())
        val callback3: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, mAdapter3)
        mItemTouchHelper3 = ItemTouchHelper(callback3)
        mItemTouchHelper3!!.attachToRecyclerView(binding.rvStoreOtherImage)
        mAdapter3!!.selectMax = 9
        binding.rvStoreOtherImage.adapter = mAdapter3


        // Only openPicture does work; it drops the previous batch so that indexes from the new
        // picker result line up with localMedia1, sets the routing key and asks for a token, whose
        // observer opens the picker.
        mAdapter1!!.setOnItemClickListener(object : GridUrlImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {

            }

            override fun onDeleteClick(v: View?, position: Int) {

            }

            override fun openPicture() {
                localMedia1.clear()
                pictureType = "store_interior"
                mineViewModel.getToken()
            }
        })
        // Same wiring for the cashier-desk list, clearing localMedia2 and routing results to
        // mAdapter2.
        mAdapter2!!.setOnItemClickListener(object : GridUrlImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {

            }

            override fun onDeleteClick(v: View?, position: Int) {

            }

            override fun openPicture() {
                localMedia2.clear()
                pictureType = "store_cashier_desk"
                mineViewModel.getToken()
            }
        })
        // Same wiring for the other-images list, clearing localMedia3 and routing results to
        // mAdapter3.
        mAdapter3!!.setOnItemClickListener(object : GridUrlImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {

            }

            override fun onDeleteClick(v: View?, position: Int) {

            }

            override fun openPicture() {
                localMedia3.clear()
                pictureType = "store_other_image"
                mineViewModel.getToken()
            }
        })
    }

    /**
     * Registers the click handlers; image clicks go through the token request rather than opening
     * the picker directly, so the picker only opens once a token response arrives.
     */
    override fun initView() {
        initAdatper()
        addressPicker = AddressPicker(this)
        binding.ivLogo.onSingleClick {
            pictureType = "logo"
            mineViewModel.getToken()
        }
        binding.ivStoreDoorHead.onSingleClick {
            pictureType = "store_door_head"
            mineViewModel.getToken()
        }
        // Opens the region picker, which only shows once the area list has loaded.
        binding.tvArea.onSingleClick {
            pickerAddress()
        }
        binding.etScoreRate.onSingleClick {
            dataChooseDialog.show()
        }
        binding.tvPrevious.onSingleClick {
            finish()
        }
        // Checks the fields in a fixed order and stops at the first failure with a toast: name,
        // description, mobile present, mobile format, score rate, region, street address, logo,
        // door head, at least one interior photo, at least one cashier photo; the other-images
        // gallery is optional.
        binding.tvNext.onSingleClick {
            name = binding.etName.text.toString().trim()
            if (binding.etName.text.toString().trim().isEmpty()) {
                toast("请填写店铺名称")
            } else {
                description = binding.etDescription.text.toString().trim()
                if (binding.etDescription.text.toString().trim().isEmpty()) {
                    toast("请填写店铺简称")
                } else {
                    store_contact_mobile = binding.etStoreContactMobile.text.toString().trim()
                    if (store_contact_mobile.isEmpty()) {
                        toast("请填写店铺联系人电话")
                    }else if(! MMkvBean.RegexMOBILE.toRegex().matches(store_contact_mobile)){
                        toast("请输入有效的联系人手机号码")
                    } else if (binding.etScoreRate.text.toString().trim().isEmpty()) {
                        toast("请选择让利比例")
                    } else if (binding.tvArea.text.toString().trim().isEmpty()) {
                        toast("请选择店铺所在地区")
                    } else {
                        details = binding.tvDetails.text.toString().trim()
                        if (details.isEmpty()) {
                            toast("请输入详情地址")
                        } else if (logo.isEmpty()) {
                            toast("请上传店铺logo")
                        } else if (store_door_head.isEmpty()) {
                            toast("请上传店铺门头照")
                        } else if (mAdapter1!!.data.size <= 0) {
                            toast("请上传店铺内景照")
                        } else if (mAdapter2!!.data.size <= 0) {
                            toast("请上传收银台照片")
                        }else{
                            // Earlier-step fields come from the intent extras; only one set of
                            // bank fields is copied, chosen by settle_type "1" or "2", and any
                            // other value leaves all bank fields unset.
                            val request = SettledRequest()

                            request.type = getString("type")
                            request.sales_id = getString("sales_id")
                            request.business_province = getString("business_province")
                            request.business_city = getString("business_city")
                            request.business_area = getString("business_area")
                            request.enterprise_name = getString("enterprise_name")
                            request.enterprise_address = getString("enterprise_address")
                            request.credit_code = getString("credit_code")
                            request.business_start_date = getString("business_start_date")
                            request.business_end_date = getString("business_end_date")
                            request.business_scope = getString("business_scope")
                            request.legal_idcard_frontend = getString("legal_idcard_frontend")
                            request.legal_idcard_backend = getString("legal_idcard_backend")
                            request.legal_username = getString("legal_username")
                            request.legal_idcard_no = getString("legal_idcard_no")
                            request.legal_idcard_start_date = getString("legal_idcard_start_date")
                            request.legal_idcard_end_date = getString("legal_idcard_end_date")
                            request.legal_mobile = getString("legal_mobile")
                            request.store_operator_email = getString("store_operator_email")
                            request.legal_idcard_address = getString("legal_idcard_address")
                            request.business_license = getString("business_license")
                            request.settle_type = getString("settle_type")
                            if (request.settle_type.equals("1")) {
                                request.legal_bank_frontend = getString("legal_bank_frontend")
                                request.legal_bank_backend = getString("legal_bank_backend")
                                request.legal_bank_username = getString("legal_bank_username")
                                request.legal_bank_no = getString("legal_bank_no")
                                request.legal_bank_deposit = getString("legal_bank_deposit")
                                request.legal_bank_mobile = getString("legal_bank_mobile")
                                // The "legal_bank_id" extra goes into the legal_bank_id_name field
                                // of the request.
                                request.legal_bank_id_name = getString("legal_bank_id")
                                request.legal_bank_province = getString("legal_bank_province")
                                request.legal_bank_city = getString("legal_bank_city")
                                request.legal_bank_area = getString("legal_bank_area")
                            } else if (request.settle_type.equals("2")) {
                                request.corporate_bank_name = getString("corporate_bank_name")
                                request.corporate_bank_no = getString("corporate_bank_no")
                                // The "corporate_bank_id" extra likewise goes into
                                // corporate_bank_id_name.
                                request.corporate_bank_id_name = getString("corporate_bank_id")
                                request.corporate_bank_province =
                                    getString("corporate_bank_province")
                                request.corporate_bank_city = getString("corporate_bank_city")
                                request.corporate_bank_area = getString("corporate_bank_area")
                                request.corporate_bank_deposit =
                                    getString("corporate_bank_deposit")
                                request.corporate_bank_mobile = getString("corporate_bank_mobile")
                                request.corporate_pay_credit = getString("corporate_pay_credit")
                            }

                            request.name = binding.etName.text.toString().trim()
                            request.description = binding.etDescription.text.toString().trim()
                            request.store_contact_mobile =
                                binding.etStoreContactMobile.text.toString().trim()
                            // The dialog writes values such as "10%", and removeSuffix sends "10";
                            // text without the suffix is sent unchanged.
                            request.score_rate =
                                binding.etScoreRate.text.toString().trim().removeSuffix("%")
                            // Region comes from the stored names, not from the tvArea text, whose
                            // format differs by source.
                            request.province = province_str
                            request.city = city_str
                            request.area = area_str
                            request.details = binding.tvDetails.text.toString()
                            request.logo = logo
                            request.store_door_head = store_door_head
                            request.store_interior = mAdapter1!!.data
                            request.store_cashier_desk = mAdapter2!!.data
                            request.store_other_image = mAdapter3!!.data

                            // Only a first application that is not an edit calls storeApply; every
                            // other combination sends the stored id with storeReapply, e.g.
                            // isFirst false or isEdi true.
                            if (getBoolean("isFirst") && !getBoolean("isEdi")) {
                                smallStoreViewModel.storeApply(request)
                            } else {
                                request.id = id
                                smallStoreViewModel.storeReapply(request)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the profit-share dialog, starts the area-list load, then either offers a saved draft
     * or loads the existing application, and finally prefills name and mobile from the extras.
     */
    override fun initData() {
        // The chosen option's name is written into the score-rate field as shown, percent sign
        // included, and stripped only at submit.
        dataChooseDialog = DataChooseDialog.Builder(this).setTitle("请选择让利比例").setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel))
            .setListener { dialog, node ->
                binding.etScoreRate.setText(node.name)
            }
        val data: MutableList<TreeListResponse.Tree> = ArrayList()
        var houseType = TreeListResponse.Tree()
        houseType.name = "3%"
        data.add(houseType)
        houseType = TreeListResponse.Tree()
        houseType.name = "5%"
        data.add(houseType)
        houseType = TreeListResponse.Tree()
        houseType.name = "10%"
        data.add(houseType)
        houseType = TreeListResponse.Tree()
        houseType.name = "20%"
        data.add(houseType)
        dataChooseDialog.setData(data)
        // Asynchronous; the result arrives through the areaListResponse observer registered in
        // initViewModel.
        addressViewModel.getAreaList()
        id = getString("id")
        // settled3 is set to true only by the keep choice in onBackPressed; when it is set the
        // user is asked whether to restore, and the empty exit listener leaves the form as
        // prefilled.
        var isSubmit = MMKVUtils.getBoolean("settled3",false)
        if(isSubmit){
            ShowDialog.Builder(this)
                .setContent("当前页有上次编辑的信息未提交，可以重新编辑？")
                .setTitle("温馨提示")
                .setListener {
                    // Reads the keys written by the keep branch of onBackPressed; the score rate
                    // is not among them, so it must be chosen again.
                    binding.etName.setText(MMKVUtils.getString("name"))
                    binding.etDescription.setText(MMKVUtils.getString("description"))
                    binding.etStoreContactMobile.setText(MMKVUtils.getString("store_contact_mobile"))
                    province_str = MMKVUtils.getString("province")
                    city_str = MMKVUtils.getString("city")
                    area_str = MMKVUtils.getString("area")
                    if(area_str.length>0){
                        binding.tvArea.text = province_str+ "/" + city_str+ "/" + area_str
                    }
                    binding.tvDetails.setText(MMKVUtils.getString("details"))
                    logo = MMKVUtils.getString("logo")
                    if(logo.length==0){
                        binding.ivLogo.setImageResource(R.mipmap.bg_settled_logo)
                    }else{
                        ImageUtils.loadImage(this,binding.ivLogo,logo)
                    }
                    store_door_head = MMKVUtils.getString("store_door_head")
                    if(store_door_head.length==0){
                        binding.ivStoreDoorHead.setImageResource(R.mipmap.bg_settled_logo)
                    }else{
                        ImageUtils.loadImage(this,binding.ivStoreDoorHead,store_door_head)
                    }
                    var store_interior = MMKVUtils.getString("store_interior")
                    var store_cashier_desk = MMKVUtils.getString("store_cashier_desk")
                    var store_other_image = MMKVUtils.getString("store_other_image")
                    // Galleries were saved as JSON arrays of path strings, so they are decoded as
                    // List<String>; an empty stored string skips that gallery.
                    val type = object : TypeToken<List<String>>() {}.type
                    if(store_interior.length>0){
                        var dataList: List<String> = Gson().fromJson(store_interior, type)
                        mAdapter1!!.data.addAll(dataList)
                        mAdapter1!!.notifyDataSetChanged()
                    }
                    if(store_cashier_desk.length>0){
                        var dataList: List<String> = Gson().fromJson(store_cashier_desk, type)
                        mAdapter2!!.data.addAll(dataList)
                        mAdapter2!!.notifyDataSetChanged()
                    }
                    if(store_other_image.length>0){
                        var dataList: List<String> = Gson().fromJson(store_other_image, type)
                        mAdapter3!!.data.addAll(dataList)
                        mAdapter3!!.notifyDataSetChanged()
                    }
                }
                .setExitListener {
                }
                .show()
        }else{
            // The existing application is fetched only when the draft flag is off and neither
            // isFirst nor isEdi is set; the response fills the form through storeApplyResponse.
            if (!getBoolean("isFirst") && !getBoolean("isEdi")){
                smallStoreViewModel.getApplyInfo()
            }
        }
        LogUtils.e(" type ", "MMkvBean.isEdi  " + getBoolean("isFirst"))
        LogUtils.e(" type ", "MerchantUploadInformationActivityType  " + getString("type"))
        LogUtils.e(" type ", "MerchantUploadInformationActivityIsEdi  " + getBoolean("isEdi"))
        // These run synchronously at the end of initData, so a draft restored later by a tap on
        // the dialog replaces them.
        binding.etName.setText(getString("enterprise_name"))
        binding.etStoreContactMobile.setText(getString("legal_mobile"))
    }


    /**
     * Opens a multi-select gallery limited to max items, with cropping and a file-size filter;
     * gallery picks are recorded in that gallery's media list, and the first picked item starts
     * the upload chain with index 0.
     */
    private fun pictureSelBg(max: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选
            .setMaxSelectNum(max)
            .setCropEngine(ImageFileCropEngineBg())
            .setFilterMaxFileSize(2048)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    if (pictureType.equals("store_interior")){
                        localMedia1.addAll(result as MutableList<LocalMedia>)
                    }else if (pictureType.equals("store_cashier_desk")){
                        localMedia2.addAll(result as MutableList<LocalMedia>)
                    }else if (pictureType.equals("store_other_image")){
                        localMedia3.addAll(result as MutableList<LocalMedia>)
                    }
                    // Only the first item is uploaded here; the rest follow one by one from the
                    // upload observer, and a first item with no file name starts nothing. The
                    // cropped path is what gets uploaded.
                    if(result.get(0)!!.fileName != null){
                        SettledUtil.UploadFile(result.get(0)!!.fileName,result.get(0)!!.cutPath,0, this@StoreInformationActivity, mineViewModel)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 设置地址
     */
    private fun setPickerData(data: List<AreaListResponse.ProvinceInfo>?) {
        if (data != null) {
            provinceList.clear()
            for (province in data) {
                var addressBean = AddressBean(province.id, province.pid, province.name, "1")
                provinceList.add(addressBean)
            }
            // The cast works because provinceList was created as an ArrayList.
            addressPicker!!.provinceSuccess(provinceList as java.util.ArrayList<AddressBean>)
        }
    }

    /**
     * 省市区选择
     */
    private fun pickerAddress() {
        if (provinceList.isNotEmpty()) {
            addressPicker!!.setOnAddressPickerListener(object : OnAddressPickerListener {
                override fun onProvinceStart() {}
                // Records the province position for the district step, builds that province's
                // cities as level-"2" beans and hands them to the picker after 200 ms on the main
                // thread.
                override fun onCityStart(provincePosition: Int) {
                    cityList.clear()
                    businessProvinceInt = provincePosition
                    for(city in provinceInfoList!!.get(provincePosition).children!!.toList()){
                        var addressBean = AddressBean(city.id, city.pid, city.name, "2")
                        cityList.add(addressBean)
                    }
                    val handler: Handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        addressPicker!!.citySuccess(cityList as java.util.ArrayList<AddressBean?>)
                    }, 200)
                }

                // Relies on businessProvinceInt from the preceding city step to find the city
                // list, so a district can only be loaded after a city step has run; the city
                // position is kept in businessDistrictInt.
                override fun onDistrictStart(cityPosition: Int) {
                    areaList.clear()
                    businessDistrictInt = cityPosition
                    for(area in provinceInfoList!!.get(businessProvinceInt).children!!.get(cityPosition).children!!.toList()){
                        var addressBean = AddressBean(area.id, area.pid, area.name, "3")
                        areaList.add(addressBean)
                    }
                    val handler: Handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        addressPicker!!.districtSuccess(areaList as java.util.ArrayList<AddressBean?>)
                    }, 200)
                }

                // Streets are switched off through setOpenStreet(false), and this only records the
                // position passed in.
                override fun onStreetStart(districtPosition: Int) {
                    businessCityInt = districtPosition
                }

                // Keeps the three names for submission and shows them joined with no separator,
                // e.g. "A", "B", "C" shows as "ABC", unlike the slash-joined form used when data
                // is loaded.
                override fun onEnsure(
                    streetPosition: Int,
                    province: String,
                    city: String,
                    district: String,
                    street: String
                ) {
                    province_str = province
                    city_str = city
                    area_str = district
                    binding.tvArea.text = province + city + district
                }
            })
            addressPicker!!.show()
            addressPicker!!.setOpenStreet(false)
        }
    }

    /**
     * The picker is dismissed before the activity is torn down.
     */
    override fun onDestroy() {
        addressPicker?.dismiss()
        super.onDestroy()
    }
    /**
     * If any text field, single image or gallery holds something, the user is asked whether to
     * keep it; with nothing entered the screen just closes.
     */
    override fun onBackPressed() {
        name = binding.etName.text.toString().trim()
        description = binding.etDescription.text.toString().trim()
        store_contact_mobile = binding.etStoreContactMobile.text.toString().trim()
        details = binding.tvDetails.text.toString().trim()
        if (name.length > 0 || description.length > 0 || store_contact_mobile.length > 0 || details.length > 0 || logo.length > 0 || store_door_head.length > 0 || mAdapter1!!.data.size>0 || mAdapter2!!.data.size>0 || mAdapter3!!.data.size>0) {
            ShowDialog.Builder(this)
                .setContent("是否保留当前页所填信息？")
                .setTitle("温馨提示")
                .setSureBtn("保留")
                .setExitBtn("不保留")
                .setListener {
                    //保存到本地 之后 再进来 回显
                    MMKVUtils.putBoolean("settled3",true)
                    // Text is read again from the views rather than the fields, together with the
                    // stored region names and image paths, under the keys initData reads back.
                    MMKVUtils.putString("name",binding.etName.text.toString().trim())
                    MMKVUtils.putString("description",binding.etDescription.text.toString().trim())
                    MMKVUtils.putString("store_contact_mobile",binding.etStoreContactMobile.text.toString().trim())
                    MMKVUtils.putString("province",province_str)
                    MMKVUtils.putString("city",city_str)
                    MMKVUtils.putString("area",area_str)
                    MMKVUtils.putString("details",binding.tvDetails.text.toString().trim())
                    MMKVUtils.putString("logo",logo)
                    MMKVUtils.putString("store_door_head",store_door_head)
                    // Galleries are stored as JSON arrays so initData can decode them with a
                    // List<String> type token.
                    MMKVUtils.putString("store_interior",Gson().toJson(mAdapter1!!.data))
                    MMKVUtils.putString("store_cashier_desk",Gson().toJson(mAdapter2!!.data))
                    MMKVUtils.putString("store_other_image",Gson().toJson(mAdapter3!!.data))
                    super.onBackPressed()
                }
                .setExitListener {
                    // Discarding only clears the flag; the saved keys stay but are not read while
                    // settled3 is false.
                    MMKVUtils.putBoolean("settled3",false)
                    super.onBackPressed()
                }
                .show()
        } else {
            super.onBackPressed()
        }
    }

}
