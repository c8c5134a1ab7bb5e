/*
 * Lets the user view and edit their profile. The view models load the profile, the area list and
 * the upload credentials, and their observers fill the form and copy each value into the private
 * string fields. The switch, the date dialog, the address picker and AvatarEvent also write those
 * same fields, so Save sends whatever was last loaded or picked. The view models are lateinit and
 * assigned in initViewModel, so initViewModel must run before initData uses them. initView
 * registers the activity with EventBus, and onDestroy unregisters it.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityUserInfoBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.entiy.AvatarEvent
import com.telsavo.xwyc.http.request.ImgUploadRequest
import com.telsavo.xwyc.http.request.UpdateUserInfoRequest
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.viewmodel.AddressViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.widget.address.AddressBean
import com.telsavo.xwyc.widget.address.AddressPicker
import com.telsavo.xwyc.widget.address.OnAddressPickerListener
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : AppActivity() {
    /**
     * Assigned in initViewBinding. Every view access goes through it, so nothing may touch the
     * views before that call.
     */
    lateinit var binding : ActivityUserInfoBinding

    private lateinit var mineViewModel : MineViewModel
    private lateinit var addressViewModel : AddressViewModel

    /**
     * Created in initView. setPickerData and pickerAddress dereference it with !!, so they throw
     * if they run before initView.
     */
    private var addressPicker:AddressPicker?=null
    /**
     * Raw area tree kept so onCityStart can read the children of the chosen province by index.
     * Those indices match provinceList because setPickerData adds provinces in the same order.
     */
    private var provinceInfoList: List<AreaListResponse.ProvinceInfo>?=null


    /**
     * Set to "0" when the switch is checked and "1" when it is not, and sent as-is on save.
     */
    private var gender=""
    private var username=""
    private var nickname=""
    private var birthday=""
    private var provinceStr=""
    private var cityStr=""
    private var bioStr=""
    /**
     * Birthday as year-MM-dd, taken from the profile or from the date dialog. Save sends it as the
     * birthday.
     */
    var time = ""
    /**
     * Avatar path or URL. It is replaced by the upload response or by AvatarEvent, and save sends
     * its current value.
     */
    private var avatarImage=""

    /**
     * Both lists are reused: they are cleared and refilled on each load, and cast to ArrayList for
     * the picker.
     */
    private val provinceList : MutableList<AddressBean> = mutableListOf()
    private val cityList : MutableList<AddressBean> = mutableListOf()



    override fun initViewBinding() {
        binding= ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        addressViewModel= ViewModelProvider(this)[AddressViewModel::class.java]
        mineViewModel= ViewModelProvider(this)[MineViewModel::class.java]

        // Only the message is shown, whatever the response code.
        mineViewModel.updateUserInfoResponse.observe(this) {
            toast(it.msg)
        }

        mineViewModel.userInfoResponse.observe(this) {
            if (it.code == 1) {
                // In Kotlin, toString() on a null value gives the text "null". That is why the
                // birthday and province checks below compare against "null".
                avatarImage= it.data?.avatar.toString()
                gender= it.data?.gender.toString()
                username= it.data?.username.toString()
                nickname= it.data?.nickname.toString()
                birthday= it.data?.birthday.toString()
                provinceStr= it.data?.province.toString()
                cityStr= it.data?.city.toString()
                // The Elvis operator turns a missing bio into an empty string rather than "null".
                bioStr = it.data?.bio?.toString() ?: ""

                // A gender other than "0" or "1" leaves the switch as it is, and the gender field
                // keeps that raw value.
                if ("0" == gender){
                    binding.switchButton.isChecked=true
                }
                if ("1" == gender){
                    binding.switchButton.isChecked=false
                }

                // With no usable birthday, time stays empty: none is shown or sent until one is
                // picked.
                if (!TextUtils.isEmpty(birthday) && "null" != birthday){
                    time=birthday
                    binding.tvTime.text=birthday
                }else{
                    binding.tvTime.text=time
                }

                // An empty or "null" province clears both province and city, so save sends empty
                // strings and the prompt text is shown.
                if (provinceStr.isEmpty() ||  "null" ==provinceStr){
                    provinceStr = ""
                    cityStr=""
                    binding.tvAddress.text="请选择地址"
                }else{
                    LogUtils.e("userInfoResponse","provinceStr 111  "+provinceStr)
                    binding.tvAddress.text=provinceStr+" "+cityStr
                }
                LogUtils.e("userInfoResponse","provinceStr 22   "+provinceStr)
                binding.edSignature.setText(bioStr)
                binding.edUsername.setText(username)
                binding.edNickname.setText(nickname)
                ImageUtils.showAvatarImage(activity, binding.ivIcon, avatarImage)
            }else{
                toast(it.msg)
            }
        }
        // UploadFile reads these three fields when it builds its credential provider. An upload
        // started before this response arrives uses whatever the fields held at that moment.
        mineViewModel.tokenResponse.observe(this){
            if (it.code == 1) {
                LogUtils.e("tokenResponse",it.data.toString())
                accessKeyId = it.data?.accessKeyId.toString()
                accessKeySecret = it.data?.accessKeySecret.toString()
                securityToken = it.data?.securityToken.toString()
            }else{
                toast(it.msg)
            }
        }

        mineViewModel.imgUploadResponse.observe(this) {
            if (it.code == 1) {
                // The returned file_path replaces the avatar, so the next save sends the uploaded
                // path.
                avatarImage= it.data?.file_path.toString()
                LogUtils.e("imgUploadResponse",it.data?.file_path.toString())
                ImageUtils.showAvatarImage(this@UserInfoActivity, binding.ivIcon, avatarImage)
            }else{
                toast(it.msg)
            }
        }

        addressViewModel.areaListResponse.observe(this) {
            if (it.code == 1) {
                provinceInfoList= it.data
                setPickerData(it.data)
            }else{
                toast(it.msg)
            }
        }
    }
    /**
     * Maps each province to an AddressBean at level "1" and hands the list to the picker. Null
     * data leaves both the list and the picker untouched.
     */
    private fun setPickerData(data: List<AreaListResponse.ProvinceInfo>?) {

        if (data != null) {
            provinceList.clear()
            for (i in data) {
                val bean = AddressBean(i.id, i.pid, i.name, "1")
                provinceList.add(bean)
            }
            addressPicker!!.provinceSuccess(provinceList as ArrayList<AddressBean>)
        }
    }

    override fun initView() {
        // Needed for onMyEvent to receive AvatarEvent. onDestroy undoes this registration.
        EventBus.getDefault().register(this)
        addressPicker = AddressPicker(this)

        binding.tvSave.onSingleClick {
            // Spaces are stripped from the nickname and username. The bio is kept exactly as
            // typed.
            var nickname = NormalUtils.getEditText(binding.edNickname).replace(" ","")
            var username = NormalUtils.getEditText(binding.edUsername).replace(" ","")
            var bio = NormalUtils.getEditText(binding.edSignature)

            // An empty nickname or username makes Save do nothing, with no message shown.
            if (nickname.isEmpty()) return@onSingleClick
            if (username.isEmpty()) return@onSingleClick
            // An avatar value containing "data:image" is sent as an empty string instead.
            if (avatarImage.contains("data:image")){
                avatarImage=""
            }
            mineViewModel.updateUserInfo(UpdateUserInfoRequest(nickname,gender,time,bio,provinceStr,cityStr,avatarImage
            ))
        }
        binding.tvTime.onSingleClick {
            DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                // 设置默认日期
                .setDate(time)
                .setListener(object : DateDialog.OnListener{
                    override fun onSelected(
                        dialog: BaseDialog,
                        year: Int,
                        month: Int,
                        day: Int
                    ) {
                        // Month and day are padded to two digits. For example, month 3 and day 7
                        // become "03" and "07", giving year-03-07, while month 11 stays "11".
                        val monthStr = if (month < 10){
                            "0${month}"
                        }else {
                            "${month}"
                        }
                        val dayStr = if (day < 10){
                            "0${day}"
                        }else{
                            "${day}"
                        }
                        // The field and the label are set together, so the date shown is the one
                        // save sends.
                        time="$year-${monthStr}-${dayStr}"
                        binding.tvTime.text="$year-${monthStr}-${dayStr}"
                    }
                    override fun onCancel(dialog: BaseDialog?) {}
                }).show()
        }

        // The switch is checked before its listener is attached, so this line does not set gender.
        // gender stays empty until the profile arrives or the user toggles the switch.
        binding.switchButton.isChecked=true
        binding.switchButton.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked){
                gender="0"
                LogUtils.i(" isChecked --- true")
            }else{
                gender="1"
                LogUtils.i(" isChecked --- false")
            }
        }
        binding.rlClick1.onSingleClick {
        }




        if (!TextUtils.isEmpty(avatarImage)) {
            ImageUtils.showAvatarImage(this@UserInfoActivity, binding.ivIcon, avatarImage)
        }

        // Opens the province and city picker, which does nothing until the area list has loaded.
        binding.rlClick5.onSingleClick {
            pickerAddress()
        }
    }

    /**
     * Each request's result lands in the matching observer registered in initViewModel.
     */
    override fun initData() {
        //获取上传凭证
        mineViewModel.getToken()
        //获取行政区域
        addressViewModel.getAreaList()
        mineViewModel.getUserInfo()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    /**
     * Runs on the main thread so it can update the avatar view. The new image replaces
     * avatarImage, which the next save sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: AvatarEvent) {
        avatarImage=event.image
        ImageUtils.showAvatarImage(this@UserInfoActivity, binding.ivIcon, event.image)
    }
    var accessKeyId = ""
    var accessKeySecret = ""
    var securityToken = ""

    val bucketName = "example-bucket"
    /**
     * urlStr followed by the object key forms the URL that UploadFile reports to imgUpload.
     */
    var urlStr = "https://example-bucket.example/"
    val endpoint = System.getProperty("xwyc.ossEndpoint", "https://oss-cn-hangzhou.aliyuncs.com") // the setting xwyc.ossEndpoint points uploads at another server
    /**
     * dateFormat gives a 17-digit timestamp down to the millisecond. timeDateFormat gives the day,
     * which is used as a folder in the object key.
     */
    var dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    var timeDateFormat = SimpleDateFormat("yyyy-MM-dd")

    @Throws(ClientException::class)
    private fun UploadFile(name:String,path: String?,position:Int?) {
        OSSLog.enableLog()
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        val oss = OSSClient(applicationContext, endpoint, credentialProvider)

        // For a name of "a.jpg", the key is "upload/<yyyy-MM-dd>/<yyyyMMddHHmmssSSS>a.jpg". Two
        // uploads of the same name within the same millisecond would get the same key.
        val objectKey = "upload/"+timeDateFormat.format(Date(System.currentTimeMillis()))+"/"+dateFormat.format(Date(System.currentTimeMillis()))+name
        var put = PutObjectRequest(bucketName, objectKey, path)
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
        }

        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                // A null position is sent as the text "null".
                mineViewModel.imgUpload(ImgUploadRequest(urlStr+objectKey,position.toString()))
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?,
            ) {

                // 本地异常，如网络异常等。
                clientExcepion?.printStackTrace()
                // 服务端异常。
                if (serviceException != null) {
                    LogUtils.e("ErrorCode", serviceException.errorCode)
                    LogUtils.e("RequestId", serviceException.requestId)
                    LogUtils.e("HostId", serviceException.hostId)
                    LogUtils.e("RawMessage", serviceException.rawMessage)
                }
            }
        })

    }
    /**
     * Only acts once setPickerData has filled provinceList. The listener is replaced each time the
     * picker opens.
     */
    private fun pickerAddress() {

        if (provinceList.size>0){
            addressPicker!!.setOnAddressPickerListener(object : OnAddressPickerListener {
                override fun onProvinceStart() {
                    LogUtils.e("UserInfoActivity","onProvinceStart   onProvinceStart  : ")

                }

                // Builds level-"2" entries from the chosen province's children. The !! throws if
                // that province has null children. The list is handed to the picker 200 ms later
                // on the main looper.
                override fun onCityStart(provincePosition: Int) {
                    cityList.clear()
                    for (i in provinceInfoList!![provincePosition].children!!){
                        val bean = AddressBean(i.id, i.pid, i.name, "2")
                        cityList.add(bean)
                    }
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        {
                            addressPicker!!.citySuccess(cityList as ArrayList<AddressBean>)
                        },
                        200
                    )
                }

                override fun onDistrictStart(cityPosition: Int) {

                }

                override fun onStreetStart(districtPosition: Int) {

                }

                // Only the province and city are kept. The district, street and their positions
                // are ignored.
                override fun onEnsure(
                    streetPosition: Int,
                    province: String,
                    city: String,
                    district: String,
                    street: String,
                ) {
                    LogUtils.e("UserInfoActivity","onStreetStart onEnsure  province  : $province  city  : $city")
                    provinceStr=province
                    cityStr=city
                    binding.tvAddress.text="$province $city"
                }

            })

            addressPicker!!.show()
            // District and street levels are switched off, which is why their start callbacks
            // above are empty.
            addressPicker!!.setOpenDistrict(false)
            addressPicker!!.setOpenStreet(false)
        }
    }

    /**
     * Starts a square (1:1) UCrop session from the fragment's activity, with the result going back
     * to the fragment under requestCode. Being a nested class rather than an inner one, it holds
     * no reference to the activity.
     */
    class ImageFileCropEngine: CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri?,
            destinationUri: Uri?,
            dataSource: ArrayList<String>?,
            requestCode: Int
        ) {
            // Throws if either URI is null.
            val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
            uCrop.withAspectRatio(1F, 1F)
            uCrop.setImageEngine(object : UCropImageEngine {
                    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                    }

                    override fun loadImage(
                        context: Context?,
                        url: Uri?,
                        maxWidth: Int,
                        maxHeight: Int,
                        call: UCropImageEngine.OnCallbackListener<Bitmap>?,
                    ) {
                    }

                })


            uCrop.start(fragment.requireActivity(),fragment,requestCode)

        }

    }


}
