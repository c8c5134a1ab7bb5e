/*
 * Lets the user view and edit their profile: nickname, signature, gender, birthday, province and
 * city, avatar and page background. initData asks the view models for upload credentials, the area
 * list and the current profile. The observers set up in initViewModel copy each reply into the
 * activity's fields and views. A picked image is cropped and sent straight to object storage with
 * the temporary credentials, and its address is then reported through imgUpload; that reply either
 * saves the background at once or keeps the avatar for the next save. Saving sends the edited
 * fields in one updateUserInfo request and closes the page on success, and nickname and signature
 * can also arrive as EventBus events while the activity is registered.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityUserInfo1Binding
import com.telsavo.xwyc.dialog.ChoiceSexDialog
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.dialog.SettingDialog
import com.telsavo.xwyc.dialog.ShowUserInfoDialog
import com.telsavo.xwyc.entiy.BioEvent
import com.telsavo.xwyc.entiy.NickNameEvent
import com.telsavo.xwyc.http.request.ImgUploadRequest
import com.telsavo.xwyc.http.request.SetBackgroundRequest
import com.telsavo.xwyc.http.request.UpdateUserInfoRequest
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.util.ImageFileCropEngineBg
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.viewmodel.AddressViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.widget.address.AddressBean
import com.telsavo.xwyc.widget.address.AddressPicker
import com.telsavo.xwyc.widget.address.OnAddressPickerListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

class UserInfo1Activity : AppActivity() {

    lateinit var binding: ActivityUserInfo1Binding


    /**
     * Every other method reaches its views through binding, and the field is lateinit, so touching
     * it before this runs throws.
     */
    override fun initViewBinding() {
        binding = ActivityUserInfo1Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    lateinit var mineViewModel: MineViewModel

    override fun initViewModel() {
        addressViewModel = ViewModelProvider(this)[AddressViewModel::class.java]
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]

        // A reply with code 1 means the profile was saved: its message is shown and the page
        // closes. Any other code only shows the message and keeps the edits on screen.
        mineViewModel.updateUserInfoResponse.observe(
            this
        ) { response ->
            if (response.code === 1) {
                toast(response.msg)
                finish()
            } else {
                toast(response.msg)
            }
        }
        mineViewModel.userInfoResponse.observe(
            this
        ) { response ->
            if (response.code === 1) {
                // String.valueOf on a null field yields the text "null", not an empty string. That
                // is why the birthday and province checks below compare against "null" as well as
                // emptiness.
                avatarImage = java.lang.String.valueOf(response.data?.avatar)
                backgroundImg = java.lang.String.valueOf(response.data?.background_img)
                gender = java.lang.String.valueOf(response.data?.gender)
                username = java.lang.String.valueOf(response.data?.username)
                nickname = java.lang.String.valueOf(response.data?.nickname)
                birthday = java.lang.String.valueOf(response.data?.birthday)
                provinceStr = java.lang.String.valueOf(response.data?.province)
                cityStr = java.lang.String.valueOf(response.data?.city)
                // Only bio falls back to an empty string, so a missing signature leaves the box
                // empty.
                bioStr = response.data?.bio ?: ""
                // Gender "0" shows the female label and "1" the male one. Any other value,
                // including "null", leaves tvSex as it was.
                if (gender == "0") {
                    binding.tvSex.text = "女"
                }
                if (gender == "1") {
                    binding.tvSex.text = "男"
                }
                // A real birthday also replaces time, the value that save actually sends and that
                // presets the date dialog. Otherwise time keeps its current value (initially
                // 2000-01-01) and the prompt text is shown.
                if (!TextUtils.isEmpty(birthday) && "null" != birthday) {
                    time = birthday
                    binding.tvTime.text = birthday
                } else {
                    binding.tvTime.text = "请选择生日"
                }

                // When the province is missing, both province and city are reset to empty, so the
                // save check sees no area. Otherwise both names are shown joined by one space.
                if (provinceStr.isNotEmpty() && "null" != provinceStr) {
                    LogUtils.e("userInfoResponse", "provinceStr 111  $provinceStr")
                    binding.tvAddress.text = "$provinceStr $cityStr"
                } else {
                    provinceStr = ""
                    cityStr = ""
                    binding.tvAddress.text = "请选择地址"
                }
                // is_profile goes through its text form: true gives true, while false or a missing
                // value both give false, and a false value makes outPage ask before leaving.
                isProfile = response.data?.is_profile.toString().toBoolean()
                // Only an explicit false shows the hint; a missing value hides it even though
                // isProfile is then false.
                if (response.data?.is_profile == false) {
                    binding.tvTips.visibility = View.VISIBLE
                } else {
                    binding.tvTips.visibility = View.GONE
                }
                LogUtils.e("userInfoResponse", "provinceStr 22   $provinceStr")
                binding.edSignature.setText(bioStr)
                binding.edNickname.setText(nickname)
                ImageUtils.showBackgroundImage(
                    this,
                    binding.ivHeadImageTitle,
                    backgroundImg
                )
                ImageUtils.showAvatarImage(activity, binding.ivIcon, this.avatarImage)
            } else {
                toast(response.msg)
            }
        }

        // The background is saved by its own request right after upload, so this reply is only
        // shown as a toast.
        mineViewModel.setBackgroundResponse.observe(
            this
        ) { response -> toast(response.msg) }

        // The temporary key id, secret and token are stored for UploadFile, which builds a new
        // storage client from them on each upload. An upload started before this reply arrives
        // uses whatever these fields hold at that moment.
        mineViewModel.tokenResponse.observe(
            this, Observer { response ->
                if (response.code === 1) {

                    LogUtils.e("tokenResponse", java.lang.String.valueOf(response.data))
                    accessKeyId = java.lang.String.valueOf(response.data?.accessKeyId)
                    accessKeySecret = java.lang.String.valueOf(response.data?.accessKeySecret)
                    securityToken = java.lang.String.valueOf(response.data?.securityToken)
                } else {
                    toast(response.msg)
                }
            }
        )

        // index echoes the position passed to imgUpload. "1" is the background, which is shown and
        // saved at once with setBackground. "0" is the avatar, which is only shown and kept in
        // avatarImage until the save button sends it.
        mineViewModel.imgUploadResponse.observe(
            this, Observer { response ->
                if (response.code === 1) {
                    LogUtils.e("imgUploadResponse", java.lang.String.valueOf(response.data?.file_path))
                    if (response.data?.index == "1") {
                        backgroundImg = java.lang.String.valueOf(response.data?.file_path)
                        ImageUtils.showBackgroundImage(
                            this,
                            binding.ivHeadImageTitle,
                            backgroundImg
                        )
                        mineViewModel.setBackground(SetBackgroundRequest(backgroundImg))
                    }
                    if (response.data?.index == "0") {
                        avatarImage = java.lang.String.valueOf(response.data?.file_path)
                        ImageUtils.showAvatarImage(this, binding.ivIcon, avatarImage)
                    }
                } else {
                    toast(response.msg)
                }
            }
        )
        addressViewModel.areaListResponse.observe(
            this
        ) { response ->
            if (response.code === 1) {
                // The raw list is kept so that onCityStart can look up a province's children by
                // the position the picker reports.
                provinceInfoList = response.data
                setPickerData(response.data)
            } else {
                toast(response.msg)
            }
        }
    }

    /**
     * Set from is_profile in the profile reply; outPage reads it to decide whether leaving needs
     * the dialog.
     */
    private var isProfile = false
    private var provinceInfoList: List<AreaListResponse.ProvinceInfo>? = null
    private var gender = ""
    private var username = ""
    private var nickname = ""
    /**
     * birthday decides whether saving is allowed, while time is the value sent. The profile reply
     * and the date dialog update both together.
     */
    var birthday = ""
    private var provinceStr = ""
    private var cityStr = ""
    private var bioStr = ""
    /**
     * time presets the date dialog and is sent on save in the yyyy-MM-dd form.
     */
    var time = "2000-01-01"
    private var avatarImage = ""
    private var backgroundImg = ""

    /**
     * Turns each province into an AddressBean tagged level "1" and hands the list to the picker; a
     * null list leaves the previous list in place. provinceList is created as an ArrayList, so the
     * cast holds. The order stays the same as provinceInfoList, which onCityStart relies on. This
     * relies on addressPicker having been created in initView.
     */
    private fun setPickerData(data: List<AreaListResponse.ProvinceInfo>?) {
        data?.let {
            provinceList.clear()
            for (provinceInfo: AreaListResponse.ProvinceInfo in data) {
                val addressBean = AddressBean(
                    provinceInfo.id,
                    provinceInfo.pid,
                    provinceInfo.name,
                    "1"
                )
                provinceList.add(addressBean)
            }
            addressPicker!!.provinceSuccess(provinceList as ArrayList<AddressBean>?)
        }
    }
    /**
     * Both the back arrow and the system back key come here. A finished profile closes at once; an
     * unfinished one shows ShowUserInfoDialog and closes only from its listener.
     */
    private fun outPage() {
        if (isProfile) {
            finish()
        } else {
            ShowUserInfoDialog.Builder(activity)
                .setListener {
                    finish()
                }.show()
        }
    }
    override fun initView() {

        // Registered here and unregistered in onDestroy, so the nickname and signature handlers
        // only receive events during that span.
        EventBus.getDefault().register(this)

        addressPicker = AddressPicker(this)

        // Checks run in order. An empty nickname returns without a message, then a missing
        // birthday and a missing province each show a prompt and stop. Only when all three pass is
        // one request sent. It carries time rather than birthday, the names in provinceStr and
        // cityStr, and the avatar address last stored.
        binding.tvSave.onSingleClick(200) {
            val nickname = binding.edNickname.text.toString()
            val signature = binding.edSignature.text.toString()
            if (TextUtils.isEmpty(nickname)) {
                return@onSingleClick
            }
            // A value containing data:image is replaced with an empty string, so the request
            // carries no such avatar.
            if (avatarImage.contains("data:image")) {
                avatarImage = ""
            }
            if (!TextUtils.isEmpty(birthday) && "null" != birthday) {
                if (!TextUtils.isEmpty(provinceStr) && "null" != provinceStr) {
                    mineViewModel.updateUserInfo(
                        UpdateUserInfoRequest(
                            nickname,
                            gender,
                            time,
                            signature,
                            provinceStr,
                            cityStr,
                            avatarImage
                        )
                    )
                } else {
                    toast("请选择地区")
                    return@onSingleClick
                }
            } else {
                toast("请选择生日")
                return@onSingleClick
            }
        }
        binding.rlClick4.onSingleClick(200) {
            DateDialog.Builder(activity)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                // 默认日期
                .setDate(time)
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {

                        // Month and day are zero-padded: 2001, 3, 7 gives "2001-03-07".
                        time = "%d-%02d-%02d".format(year, month, day)
                        binding.tvTime.text = time
                        birthday = time
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })
                .show()
        }
        // Opens the avatar picker; the result is uploaded with position 0.
        binding.rlHead.onSingleClick(200) {
            pictureSel()
        }
        binding.rlClick1.onSingleClick(200) {
            // The current text is passed along; a changed name comes back as a NickNameEvent
            // handled by onNameEvent1.
            ChangeNickNameActivity.start(activity, binding.edNickname.text.toString())
        }
        binding.rlClick5.onSingleClick(200) {
            // Does nothing visible until the area list has loaded.
            pickerAddress()
        }
        binding.ivBack.onSingleClick(200) {
            outPage()
        }
        binding.ivMineTitleBarImg2.onSingleClick {
            SettingDialog.Builder(activity)
                .setTvCancel("取消")
                .setTitle("更换背景图片")
                .setListener {
                    // Confirming the dialog opens the background picker, whose result is uploaded
                    // with position 1.
                    pictureSelBg()
                }
                .show()
        }
        binding.rlClick2.onSingleClick(200) {
            // A changed signature comes back as a BioEvent handled by onBioEvent1.
            EditSignatureActivity.start(activity, binding.edSignature.text.toString())
        }
        binding.rlClick3.onSingleClick(200) {
            ChoiceSexDialog.Builder(activity)
                .setListener {
                    // Choice 1 stores "1" and choice 2 stores "0", the same codes the profile
                    // reply uses; any other choice changes nothing. The new gender is only sent on
                    // save.
                    when (it) {
                        1 -> {
                            gender = "1"
                            binding.tvSex.text = "男"
                        }
                        2 -> {
                            gender = "0"
                            binding.tvSex.text = "女"
                        }
                    }
                }
                .show()
        }
    }





    /**
     * The avatar crop uses a square frame (the background one, util.ImageFileCropEngineBg, 1 : 0.56).
     * A null source or destination Uri throws here.
     */
    private class ImageFileCropEngine : CropFileEngine {

        override fun onStartCrop(fragment: Fragment, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String>?, requestCode: Int) {
            // The crop runs from the picker's fragment, so its result returns to that fragment
            // under requestCode.
            val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
            uCrop.withAspectRatio(1f, 1f)
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }
    /**
     * Lets the user pick one image from the gallery and crops it square. Each result with a file
     * name is uploaded as the avatar. cutPath, the cropped file, is what gets uploaded, while
     * fileName only ends the object key.
     */
    private fun pictureSel() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(ImageFileCropEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("SetTextI18n")
                override fun onResult(result: ArrayList<LocalMedia>) {

                    LogUtils.e("onResult.size :" + result.size)
                    for (i in result.indices) {
                        LogUtils.e("onResult fileName :" + result[i]?.fileName)
                        LogUtils.e("onResult realPath :" + result[i]?.realPath)
                        LogUtils.e("onResult isCut :" + result[i]?.isCut)
                        LogUtils.e("onResult cutPath :" + result[i]?.cutPath)
                        // Results without a file name are skipped.
                        result[i]?.fileName?.let { UploadFile(it, result[i]?.cutPath, 0) }
                    }
                }

                override fun onCancel() {
                }
            })
    }
    /**
     * Follows the same flow as pictureSel, but uses the background crop engine and uploads with
     * position 1, so the reply sets and saves the background.
     */
    private fun pictureSelBg() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(ImageFileCropEngineBg())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("SetTextI18n")
                override fun onResult(result: ArrayList<LocalMedia>) {
                    LogUtils.e("onResult.size :" + result.size)
                    for (i in result.indices) {
                        LogUtils.e("onResult fileName :" + result[i]?.fileName)
                        LogUtils.e("onResult realPath :" + result[i]?.realPath)
                        LogUtils.e("onResult isCut :" + result[i]?.isCut)
                        LogUtils.e("onResult cutPath :" + result[i]?.cutPath)
                        result[i]?.fileName?.let { UploadFile(it, result[i]?.cutPath, 1) }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The three requests do not wait on each other, and their replies reach the observers in
     * whatever order they arrive. For this reason pickerAddress checks provinceList before
     * opening.
     */
    override fun initData() {
        mineViewModel.getToken()
        addressViewModel.getAreaList()
        mineViewModel.getUserInfo()
    }


    @SuppressLint("SimpleDateFormat")
    var accessKeyId = ""
    var accessKeySecret = ""
    var securityToken = ""

    val bucketName = "example-bucket"
    var urlStr = "https://example-bucket.example/"

    val endpoint = System.getProperty("xwyc.ossEndpoint", " https://oss-cn-hangzhou.aliyuncs.com") // the setting xwyc.ossEndpoint points uploads at another server
    /**
     * dateFormat gives a millisecond timestamp that keeps object names apart, while timeDateFormat
     * groups them by day.
     */
    var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    var timeDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")


    /**
     * Uploads the file at path to bucketName under a key made from the current day and time plus
     * name, for example upload/<yyyy-MM-dd>/<yyyyMMddHHmmssSSS>photo.jpg. The call returns at
     * once. On success, the public address urlStr + objectKey and the position as text ("0"
     * avatar, "1" background) go to imgUpload, whose reply is handled in initViewModel.
     */
    private fun UploadFile(name: String, path: String?, position: Int?) {
        OSSLog.enableLog()
        val credentialProvider =
            OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        val oss = OSSClient(applicationContext, endpoint, credentialProvider)
        val objectKey =
            "upload/" + timeDateFormat.format(Date(System.currentTimeMillis())) + "/" + dateFormat.format(
                Date(System.currentTimeMillis())
            ) + name
        val put = PutObjectRequest(bucketName, objectKey, path)

        // Progress values are received and ignored.
        put.progressCallback = OSSProgressCallback<PutObjectRequest?> { _, _, _ -> }
        val task: OSSAsyncTask<*> = oss.asyncPutObject(put, object :
            OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                LogUtils.e("ETag", "PutObject " + result.eTag)
                LogUtils.e("ETag", "PutObject " + result.requestId)
                LogUtils.e("ETag", "PutObject ReturnBody " + result.serverCallbackReturnBody)
                LogUtils.e("objectKey",
                    "objectKey uploadData  position ---" + position + "  " + urlStr + objectKey
                )
                mineViewModel.imgUpload(ImgUploadRequest(urlStr + objectKey, position.toString()))
            }

            // A failed upload is only logged: no toast is shown and nothing is sent to the server,
            // so the page keeps its previous image.
            override fun onFailure(
                request: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                // 请求异常
                clientExcepion?.printStackTrace()
                // 服务异常
                if (serviceException != null) {
                    LogUtils.e("ErrorCode", serviceException.errorCode)
                    LogUtils.e("RequestId", serviceException.requestId)
                    LogUtils.e("HostId", serviceException.hostId)
                    LogUtils.e("RawMessage", serviceException.rawMessage)
                }
            }
        })
    }

    private lateinit var addressViewModel: AddressViewModel
    private var addressPicker: AddressPicker? = null
    /**
     * Both lists are reused. Each is cleared and refilled, and the same list object is handed to
     * the picker every time.
     */
    private val provinceList: MutableList<AddressBean> = ArrayList()
    private val cityList: MutableList<AddressBean> = ArrayList()

    /**
     * Does nothing until the area list has arrived and filled provinceList. Each open sets a new
     * listener, and the district and street levels are switched off after show, so only province
     * and city are picked.
     */
    private fun pickerAddress() {

        if (provinceList.size > 0) {
            addressPicker!!.setOnAddressPickerListener(object : OnAddressPickerListener {

                override fun onProvinceStart() {
                    LogUtils.e("UserInfoActivity", "onProvinceStart   onProvinceStart  : ")
                }

                override fun onCityStart(provincePosition: Int) {

                    // Cities are rebuilt from the chosen province's children and tagged level "2".
                    // A province whose children are null throws here.
                    cityList.clear()
                    val cityInfoList =
                        provinceInfoList!![provincePosition].children!!
                    for (cityInfo: AreaListResponse.CityInfo in cityInfoList) {
                        val addressBean = AddressBean(
                            cityInfo.id,
                            cityInfo.pid,
                            cityInfo.name,
                            "2"
                        )
                        cityList.add(addressBean)
                    }
                    // The city list reaches the picker 200 ms later on the main thread rather than
                    // at once.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        { addressPicker!!.citySuccess(cityList as ArrayList<AddressBean>?) },
                        200
                    )
                }

                override fun onDistrictStart(cityPosition: Int) {
                }

                override fun onStreetStart(districtPosition: Int) {
                }

                override fun onEnsure(
                    streetPosition: Int,
                    province: String,
                    city: String,
                    district: String,
                    street: String
                ) {
                    LogUtils.e(
                        "UserInfoActivity",
                        "onStreetStart onEnsure  province  : $province  city  : $city"
                    )
                    // Only the names are stored. They are sent on save and are not checked against
                    // the area list again.
                    provinceStr = province
                    cityStr = city
                    binding.tvAddress.text = "$province $city"


                }
            })
            addressPicker!!.show()
            addressPicker!!.setOpenDistrict(false)
            addressPicker!!.setOpenStreet(false)
        }
    }



    /**
     * Back goes to outPage() and is reported as handled; other keys take their usual course.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        outPage()

        return true
    }

    /**
     * Runs on the main thread, so it writes straight to the text box. The field and the box are
     * both replaced, and a null name becomes the text "null".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNameEvent1(event: NickNameEvent) {
        nickname = event.name.toString()
        binding.edNickname.setText(nickname)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBioEvent1(event: BioEvent) {
        // Like onNameEvent1, but for the signature field and its box.
        bioStr = event.name.toString()
        binding.edSignature.setText(bioStr)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the views of a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
