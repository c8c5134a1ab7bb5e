/*
 * Collects a personal operator's ID card photos, name, number, address, validity dates and a
 * personal-advantage text, then submits them as a SettledRequest. Each photo tap sets pictureType
 * and requests a token. The token observer saves credentials to MMkvBean and opens the picker, and
 * SettledUtil.UploadFile sends the chosen image. The upload observer stores the returned path, and
 * for the front and back images it starts OCR, whose result fills the form. pictureType is the
 * shared key that routes both the upload and the OCR results, so tapping another photo before they
 * arrive redirects them. The isFirst and isEdi extras decide whether initData loads an existing
 * application and whether submission calls storeApply or storeReapply.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityUploadPersonMaterialBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.dialog.ImageShowDialog
import com.telsavo.xwyc.http.request.SettledRequest
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.util.DateUtils
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.SettledUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.Calendar
import java.util.Locale

/**
 * 描述：个人经营者资质材料提交页面
 */
class UploadPersonMaterialActivity : AppActivity() {
    private lateinit var binding: ActivityUploadPersonMaterialBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    /**
     * Both builders are created in initDialog, which initView calls before it attaches the date
     * click handlers that show them.
     */
    private lateinit var startDialog: DateDialog.Builder
    private lateinit var endDialog: DateDialog.Builder
    /**
     * Year bounds for both date dialogs: if the current year is Y, the pickers span Y-50 to Y+50.
     * They are computed once, when the activity object is constructed.
     */
    private var calendarDateS = 0
    private var calendarDateE = 0
    /**
     * Holds one of "iv_card_frontend_1", "iv_card_frontend_2" or "iv_card_frontend_3" after a
     * photo tap. It is empty until the first tap, and then neither observer matches a branch.
     */
    private var pictureType = ""
    /**
     * Server file paths for the three photos. An empty value means not uploaded, and submit
     * rejects that.
     */
    private var legal_idcard_frontend =""
    private var legal_idcard_backend =""
    private var hand_legal_idcard =""
    /**
     * Dates kept as "yyyy-MM-dd" text. The end date "9999-01-01" stands for a long-term ID, set
     * both by the long-term button and by OCR.
     */
    private var legal_idcard_start_date =""
    private var legal_idcard_end_date =""
    private var legal_idcard_address =""
    private var personal_advantage =""
    private var legal_username =""
    private var legal_idcard_no =""
    /**
     * Sent only on the reapply path, as request.id.
     */
    private var id =""
    private var sales_id =""
    init {
        calendarDateS = Calendar.getInstance(Locale.CHINA)[Calendar.YEAR] - 50
        calendarDateE = Calendar.getInstance(Locale.CHINA)[Calendar.YEAR] + 50
    }

    companion object {

        /**
         * With isFirst true and isEdi false, submission calls storeApply. Every other combination
         * calls storeReapply with id. initData fetches the saved application only when both flags
         * are false.
         */
        fun start(context: Context, sales_id: String,type: String, isFirst: Boolean,isEdi: Boolean=false,id:String="") {
            val intent = Intent(context, UploadPersonMaterialActivity::class.java)
            intent.putExtra("sales_id",sales_id)
            intent.putExtra("type",type)
            intent.putExtra("isFirst",isFirst)
            intent.putExtra("isEdi",isEdi)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding() {
        binding = ActivityUploadPersonMaterialBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]
        // The picker opens only when the token call succeeds, because pictureSelBg is reached only
        // from this branch.
        mineViewModel.tokenResponse.observe(this) {
            if (it.code==1){

                // If data or a field is null, toString() on the nullable value stores the text
                // "null".
                MMkvBean.accessKeyId=it.data?.accessKeyId.toString()
                MMkvBean.accessKeySecret=it.data?.accessKeySecret.toString()
                MMkvBean.securityToken=it.data?.securityToken.toString()
                pictureSelBg()
            }else{
                toast(it.msg)
            }
        }

        // Which slot receives the path depends on pictureType at the time the response arrives,
        // not at the time the upload started.
        mineViewModel.imgUploadResponse.observe(this){
            if (it.code==1){
                if (pictureType=="iv_card_frontend_1"){
                    legal_idcard_frontend=it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this,binding.ivCardFrontend1,legal_idcard_frontend)
                    // The front and back branches leave the loading dialog to the OCR observer,
                    // which hides it. The hand-held branch has no OCR and hides it here.
                    mineViewModel.ocridcard(legal_idcard_frontend)
                }else if(pictureType=="iv_card_frontend_2"){
                    legal_idcard_backend=it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this,binding.ivCardFrontend2,legal_idcard_backend)
                    mineViewModel.ocridcard(legal_idcard_backend)
                }else if(pictureType=="iv_card_frontend_3"){
                    hand_legal_idcard=it.data?.file_path.toString()
                    ImageUtils.showPostListImage(this@UploadPersonMaterialActivity,binding.ivCardFrontend3,hand_legal_idcard)
                    hideDialog()
                }
            }else{
                toast(it.msg)
                hideDialog()
            }
        }
        // Front OCR fills name, number and address; back OCR fills the validity dates. hideDialog
        // runs at the end of every outcome.
        mineViewModel.ocridcardResponse.observe(this){
            if (it.code==1){
                if (pictureType=="iv_card_frontend_1"){
                    binding.etUsername.setText(it.data?.face?.name)
                    binding.etIdcardNo.setText(it.data?.face?.idNumber)
                    legal_idcard_address=it.data?.face?.address ?: ""
                    binding.etIdcardAddress.setText(legal_idcard_address)
                }else if(pictureType=="iv_card_frontend_2"){
                    // The back side's validPeriod is split on "-" into start and end, and the dots
                    // in each part become dashes, so "yyyy.MM.dd-yyyy.MM.dd" turns into two
                    // "yyyy-MM-dd" values, and an end of "长期" becomes "9999-01-01". The start date
                    // is assigned only after the end, so a missing second part throws, the
                    // exception is swallowed, and neither date changes. A null validPeriod becomes
                    // the text "null", which hits the same path.
                    try {
                        val validPeriod=it.data?.back?.validPeriod
                        val vp = validPeriod.toString().split("-")
                        val startDate=vp[0].replace(".","-")
                        if (vp[1]=="长期"){
                            legal_idcard_end_date ="9999-01-01"
                        }else{
                            legal_idcard_end_date =vp[1].replace(".","-")
                        }
                        legal_idcard_start_date=startDate
                        binding.tvIdcardStartDate.setText(legal_idcard_start_date)
                        binding.tvIdcardEndDate.setText(legal_idcard_end_date)
                    }catch (e:Exception){
                    }
                }
            }else{
                toast(it.msg)
            }
            hideDialog()
        }
        // Fills every field and image from the saved application. An empty image path shows that
        // slot's placeholder drawable instead.
        smallStoreViewModel.storeApplyResponse.observe(this){
            hideDialog()
            if (1==it.code){
                val data=it.data
                if (data!=null){
                    // These overwrite id and sales_id; if this response arrives after initData has
                    // read the extras, the server values win.
                    id =data.id
                    sales_id =data.sales_id
                    legal_username =data.legal_username
                    legal_idcard_start_date =data.legal_idcard_start_date
                    legal_idcard_end_date =data.legal_idcard_end_date
                    legal_idcard_no =data.legal_idcard_no
                    legal_idcard_address =data.legal_idcard_address
                    personal_advantage =data.personal_advantage
                    legal_idcard_frontend =data.legal_idcard_frontend
                    legal_idcard_backend =data.legal_idcard_backend
                    hand_legal_idcard =data.hand_legal_idcard

                    binding.tvIdcardStartDate.text =legal_idcard_start_date
                    binding.tvIdcardEndDate.text =legal_idcard_end_date
                    binding.etUsername.setText(legal_username)
                    binding.etIdcardNo.setText(legal_idcard_no)
                    binding.etIdcardAddress.setText(legal_idcard_address)
                    binding.etAdvantage.setText(personal_advantage)
                    // Each slot is checked separately, so a partly completed application shows a
                    // mix of uploaded images and placeholders.
                    if (legal_idcard_frontend.isNotEmpty()){
                        ImageUtils.showPostListImage(this,binding.ivCardFrontend1,legal_idcard_frontend)
                    }else{
                        binding.ivCardFrontend1.setImageResource(R.mipmap.iv_upload_img_4)
                    }
                    if (legal_idcard_backend.isNotEmpty()){
                        ImageUtils.showPostListImage(this,binding.ivCardFrontend2,legal_idcard_backend)
                    }else{
                        binding.ivCardFrontend2.setImageResource(R.mipmap.iv_upload_img_5)
                    }
                    if (hand_legal_idcard.isNotEmpty()){
                        ImageUtils.showPostListImage(this@UploadPersonMaterialActivity,binding.ivCardFrontend3,hand_legal_idcard)
                    }else{
                        binding.ivCardFrontend3.setImageResource(R.mipmap.iv_card_corporate_bg_2)
                    }


                }

            }else{
                toast(it.msg)
            }
        }
        // On success, FLAG_ACTIVITY_CLEAR_TOP returns to an existing HomeActivity in the task with
        // this custom action, and finish removes this page.
        smallStoreViewModel.createSmallStoreResponse.observe(this){
            if (it.code==1){
                toast("提交成功")
                val intent = Intent(this, HomeActivity::class.java)
                    .setAction("your.custom.action")
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP // 关键标志位
                    }
                startActivity(intent)
                finish()
            }else{
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.titleBar.setLineVisible(false)
        // Must run before the date handlers below can be tapped, since they use the lateinit
        // builders it creates.
        initDialog()

        //身份证示例图
        binding.ivCardCorporate.onSingleClick {
            ImageShowDialog.Builder(this)
                .setImage(R.mipmap.iv_card_corporate_bg_1)
                .show()
        }

        //开始日期
        binding.tvIdcardStartDate.onSingleClick {
            startDialog.show()
        }

        //结束日期
        binding.tvIdcardEndDate.onSingleClick {
            endDialog.show()
        }
        //上传身份证人像面
        binding.ivCardFrontend1.onSingleClick {
            // The picker is not opened here. It opens only after getToken succeeds, in the
            // tokenResponse observer.
            pictureType="iv_card_frontend_1"
            mineViewModel.getToken()
        }
        //上传身份证国徽面
        binding.ivCardFrontend2.onSingleClick {
            pictureType="iv_card_frontend_2"
            mineViewModel.getToken()
        }
        //上传手持身份证照片
        binding.ivCardFrontend3.onSingleClick {
            pictureType="iv_card_frontend_3"
            mineViewModel.getToken()
        }
        //身份证有效期长期
        binding.tvLegalIdcardLongDate.onSingleClick {
            // Sets the long-term date directly, so the start-versus-end comparison in the dialogs
            // is not applied.
            legal_idcard_end_date="9999-01-01"
            binding.tvIdcardEndDate.text =legal_idcard_end_date
        }
        //提交
        binding.submit.onSingleClick {
            // Name and number are read from the edit fields at submit time without trimming, while
            // address and advantage are trimmed below.
            legal_username=binding.etUsername.text.toString()
            legal_idcard_no=binding.etIdcardNo.text.toString()

            // Checks run in order, and the first failure shows its toast and stops submission. The
            // ID number is checked only for an exact length of 18 characters.
            if (TextUtils.isEmpty(legal_idcard_frontend)){
                toast("请上传身份证人像面")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(legal_idcard_backend)){
                toast("请上传身份证国徽面")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(hand_legal_idcard)){
                toast("请上传手持身份证照片")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(legal_idcard_no)){
                toast("身份证号不能为空")
                return@onSingleClick
            }
            if (legal_idcard_no.length != 18){
                toast("身份证号格式不正确")
                return@onSingleClick
            }
            if (TextUtils.isEmpty(legal_username)){
                toast("身份证姓名不能为空")
                return@onSingleClick
            }
            legal_idcard_address=binding.etIdcardAddress.text.toString().trim()
            if (legal_idcard_address.isEmpty()){
                toast("请填写身份证住址")
                return@onSingleClick
            }
            // Dates are not read from the text views. They come only from the dialogs, OCR, the
            // long-term button or the loaded application.
            if (legal_idcard_start_date.isEmpty()){
                toast("请选择身份证开始有效期")
                return@onSingleClick
            }
            if ( legal_idcard_end_date.isEmpty()){
                toast("请选择身份证结束有效期")
                return@onSingleClick
            }
            personal_advantage=binding.etAdvantage.text.toString().trim()
            // Trims the field text again, which matches the personal_advantage value just
            // assigned.
            if (binding.etAdvantage.text.trim().isEmpty()){
                toast("请填写个人优势")
                return@onSingleClick
            }

            // Copies the validated activity fields into the request. type "1" marks the personal
            // operator account type, as the inline comment states.
            var request=SettledRequest().apply {
                type ="1" //账户类型,1个人经营者
                this.legal_idcard_frontend =this@UploadPersonMaterialActivity.legal_idcard_frontend //个人经营者身份证人像面
                this.legal_idcard_backend =this@UploadPersonMaterialActivity.legal_idcard_backend //个人经营者身份证国徽面
                this.hand_legal_idcard =this@UploadPersonMaterialActivity.hand_legal_idcard  //个人经营者手持证件照
                this.legal_idcard_no = this@UploadPersonMaterialActivity.legal_idcard_no
                this.legal_username =  this@UploadPersonMaterialActivity.legal_username
                this.legal_idcard_address = this@UploadPersonMaterialActivity.legal_idcard_address
                this.legal_idcard_start_date = this@UploadPersonMaterialActivity.legal_idcard_start_date
                this.legal_idcard_end_date =  this@UploadPersonMaterialActivity.legal_idcard_end_date
                this.personal_advantage =  this@UploadPersonMaterialActivity.personal_advantage
                this.sales_id=this@UploadPersonMaterialActivity.sales_id
            }
            // The extras are re-read on every submit. A new application uses storeApply; edits and
            // resubmissions send id through storeReapply.
            if (getBoolean("isFirst") && !getBoolean("isEdi")){
                smallStoreViewModel.storeApply(request)
            }else{
                request.id=id
                smallStoreViewModel.storeReapply(request)
            }


        }
    }

    override fun initData() {
        // Loads the saved application only in the mode where both flags are false. The extras are
        // read after the request is started.
        if (!getBoolean("isFirst") && !getBoolean("isEdi")){
            smallStoreViewModel.getApplyInfo()
        }
        id=getString("id")
        sales_id=getString("sales_id")
    }

    /**
     * Both dialogs share the year range. Each one rejects a pick that would put the end before the
     * start, checked only when the other date is already set. Equal dates pass because the
     * comparisons are strict.
     */
    private fun initDialog(){
        //开始日期
        startDialog=DateDialog.Builder(this,calendarDateS,calendarDateE)
            .setTitle("请选择证件有效期开始时间")
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : DateDialog.OnListener{
                override fun onSelected(
                    dialog: BaseDialog?,
                    year: Int,
                    month: Int,
                    day: Int
                ) {
                    // Both values are parsed with the pattern "yyyy-MM-dd" before comparing. A
                    // rejected pick leaves the stored start date unchanged.
                    var s = DateUtils.getTime(year, month, day)
                    //日期比较
                    if (legal_idcard_end_date.isNotEmpty() && DateUtils.convertToLong(s, "yyyy-MM-dd") >DateUtils.convertToLong(legal_idcard_end_date, "yyyy-MM-dd")) {
                        toast("证件有效期结束时间不能小于证件有效期开始时间")
                        return
                    }
                    legal_idcard_start_date=s
                    binding.tvIdcardStartDate.text=legal_idcard_start_date
                }

                override fun onCancel(dialog: BaseDialog?) {
                }
            })
        //结束日期
        endDialog=DateDialog.Builder(this,calendarDateS,calendarDateE)
            .setTitle("请选择证件有效期结束时间")
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : DateDialog.OnListener{
                override fun onSelected(
                    dialog: BaseDialog?,
                    year: Int,
                    month: Int,
                    day: Int
                ) {
                    // The mirror check of the start dialog: an end earlier than the current start
                    // date is refused.
                    var s = DateUtils.getTime(year, month, day)
                    //日期比较
                    if (legal_idcard_start_date.isNotEmpty() && DateUtils.convertToLong(s, "yyyy-MM-dd") <DateUtils.convertToLong(legal_idcard_start_date, "yyyy-MM-dd")) {
                        toast("证件有效期结束时间不能小于证件有效期开始时间")
                        return
                    }
                    legal_idcard_end_date=s
                    binding.tvIdcardEndDate.text=legal_idcard_end_date
                }

                override fun onCancel(dialog: BaseDialog?) {
                }
            })
    }


    //上传图片
    private fun pictureSelBg() {
        // Opens the gallery for a single image, with 512000 passed as the file-size filter.
        PictureSelector.create(this) // activity、fragment
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setFilterMaxFileSize(512000)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Each result with a non-null fileName is uploaded with its index. The upload
                // response is then routed by the current pictureType.
                override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                    for (i in result.indices) {
                        val filename = result[i]?.fileName
                        if (filename != null) {
                            SettledUtil.UploadFile(filename,result[i]?.realPath,i,this@UploadPersonMaterialActivity,mineViewModel)
                        }
                    }
                }
                // Cancelling uploads nothing and leaves pictureType set to the last tapped slot.
                override fun onCancel() {
                }
            })
    }
}
