/*
 * Creates or edits a shop product. It gathers the title, category, prices, stock, freight and
 * return templates and description, plus image sets for the banner, details, trademark, test
 * reports, certificates and physical sample, and sends them as one GoodsCreateRequest. The
 * "isFirst" extra picks the mode: "1" loads an existing product and submits an update, "2"
 * rebuilds a draft saved in MMKV, and any other value starts a new product prefilled with the last
 * qualification files. Every pick runs the same chain: a section sets pictureType and asks for an
 * upload token, the token observer opens the picker, the picker result uploads the first file, and
 * each list-section upload response appends the returned path and uploads the next file. Leaving a
 * non-edit form that has input offers to save it as that draft.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.taylorzhang.singleclick.SingleClickUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityPublishProductBinding
import com.telsavo.xwyc.dialog.DataChooseDialog
import com.telsavo.xwyc.dialog.SelectCategoryDialog
import com.telsavo.xwyc.dialog.SelectFreightDialog
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.request.GoodsCreateRequest
import com.telsavo.xwyc.http.response.AddressListResponse
import com.telsavo.xwyc.http.response.CategoryListResponse
import com.telsavo.xwyc.http.response.FreightListResponse
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.other.pic.GlideEngine
import com.telsavo.xwyc.ui.adapter.GridUrlImageAdapter
import com.telsavo.xwyc.util.ImageFileCropEngineBg
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.ItemTouchHelperCallback
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.MoneyEditUtils
import com.telsavo.xwyc.util.SettledUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The lint suppression covers the notifyDataSetChanged calls used when whole lists are loaded from
 * the product detail, the last qualification or the saved draft.
 */
@SuppressLint("NotifyDataSetChanged")
class PublishProductActivity : AppActivity() {
    private lateinit var binding: ActivityPublishProductBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private lateinit var mineViewModel: MineViewModel
    /**
     * Each GridUrlImageAdapter holds the uploaded paths of one section. Its data list is what gets
     * submitted, saved in the draft and counted against that section's selectMax. This one holds
     * enterprise certificates.
     */
    private lateinit var enterprisecertsAdapter: GridUrlImageAdapter
    /**
     * Physical sample photos, sent and validated only when sample_type is "2".
     */
    private lateinit var realAdapter: GridUrlImageAdapter
    private lateinit var thirdreportsAdapter: GridUrlImageAdapter
    private lateinit var trademarkAdapter: GridUrlImageAdapter
    /**
     * One drag helper per image list. initAdapter pairs each helper with its list so that a long
     * press starts a reorder, and the reordered adapter data is what submit sends.
     */
    private lateinit var mItemTouchHelper1: ItemTouchHelper
    private lateinit var mItemTouchHelper2: ItemTouchHelper
    private lateinit var mItemTouchHelper3: ItemTouchHelper
    private lateinit var mItemTouchHelper4: ItemTouchHelper
    private lateinit var mItemTouchHelper5: ItemTouchHelper
    private lateinit var mItemTouchHelper6: ItemTouchHelper

    /**
     * Name of the section that is picking or uploading now. The token observer, the picker
     * callback and the upload observer all branch on it, so it has to stay the same until the last
     * upload of a batch has answered, or responses land in another section.
     */
    private var pictureType = ""
    /**
     * Id of the chosen return address, set by onEvent, the product detail or the draft. Submit
     * refuses to send while it is empty.
     */
    private var returnId = ""

    /**
     * Files picked for the banner in the current batch. The list is cleared when a new pick starts
     * and read by index so that the rest of the batch uploads one after another. localMedia2 to
     * localMedia6 do the same for details, trademark, reports, certificates and physical photos.
     */
    private var localMedia1: MutableList<LocalMedia> = mutableListOf()

    /**
     * Name of the selected category. It is passed back into the category dialog so the dialog can
     * show the current choice, while categoryId is the value checked and sent.
     */
    private var categoryPosName = ""
    private var categoryId = ""
    /**
     * Banner images, capped at 5. mAdapter2 holds the detail images, capped at 8.
     */
    private lateinit var mBannerAdapter: GridUrlImageAdapter
    private lateinit var mAdapter2: GridUrlImageAdapter

    private var freightPosName = ""
    /**
     * Code of the chosen logistics company, taken from the express dialog or from the draft. Only
     * a posted sample (sample_type "1") sends it.
     */
    private var logi_code = ""
    private var freightId = ""
    /**
     * Built once in initView and given the express list by its observer. The detail observer also
     * reads its data to turn a stored logistics code back into a company name.
     */
    private lateinit var dataChooseDialog: DataChooseDialog.Builder
    /**
     * Filled by the category and freight observers and read by the selection dialogs. A dialog
     * opened before its response arrives shows whatever has been loaded so far.
     */
    private var categoryList: MutableList<CategoryListResponse.Category> = mutableListOf()
    private var freightList: MutableList<FreightListResponse.FreightList> = mutableListOf()
    private var localMedia2: MutableList<LocalMedia> = mutableListOf()
    private var localMedia3: MutableList<LocalMedia> = mutableListOf()
    private var localMedia4: MutableList<LocalMedia> = mutableListOf()
    private var localMedia5: MutableList<LocalMedia> = mutableListOf()
    private var localMedia6: MutableList<LocalMedia> = mutableListOf()

    private var titleName = ""
    /**
     * sku_id and goodsId are set only from the product detail response, and only the update
     * request sends them back.
     */
    private var sku_id = ""
    private var goodsId = ""
    private var price = ""
    private var market_price = ""
    private var stock = ""
    private var content = ""
    /**
     * "1" means production_license holds a production permit and "2" a business permit. One field
     * holds either file, and this value decides which request field and which draft key receive
     * it.
     */
    private var license_type: String = "1"//资质类型
    /**
     * "1" is a posted sample that needs a logistics company and tracking number. "2" is a physical
     * sample that needs photos or a video. The value decides which fields are validated, sent and
     * saved.
     */
    private var sample_type: String = "1"//样品类型
    private var physical_video: String = ""//实物或视频文件
    private var production_license: String = ""//生产证或经营证文件


    companion object {
        /**
         * Puts the mode into "isFirst" and the product id into "goodsId". With the default "3" the
         * screen creates a new product, and goodsId is only read when isFirst is "1".
         */
        fun start(context: Context, goodsId: String, isFirst: String = "3") {
            val intent = Intent(context, PublishProductActivity::class.java)
            intent.putExtra("isFirst", isFirst)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding() {
        binding = ActivityPublishProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun initView() {
        // Registered here and unregistered in onDestroy, so onEvent can receive any AddressInfo
        // posted on the default bus while this screen exists.
        EventBus.getDefault().register(this)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                // Routes the title bar back button through the overridden onBackPressed, so the
                // draft prompt appears here too.
                onBackPressed()
            }

            override fun onTitleClick(view: View) {
            }

            // The right button submits. The checks run in order, and the first missing item shows
            // a toast and stops, so nothing is sent until every check for the current mode passes.
            override fun onRightClick(view: View) {
                if (mBannerAdapter.data.size <= 0) {
                    toast("请上传商品轮播图")
                    return
                }
                // Values are copied into the properties while the checks run, so a submit that
                // stops early can still leave some of them updated for the draft.
                titleName = binding.etTitle.text.toString().trim()
                if (binding.etTitle.text.toString().trim().length == 0) {
                    toast("请填入宝贝标题")
                    return
                }

                if (categoryId.isEmpty()) {
                    toast("请选择分类")
                    return
                }
                price = binding.etPrice.text.toString().trim()
                // Market price is read but never checked, so it may be sent empty.
                market_price = binding.etMarketPrice.text.toString().trim()
                if (binding.etPrice.text.toString().trim().length == 0) {
                    toast("请填入实际售价")
                    return
                }
                stock = binding.etStock.text.toString().trim()
                if (binding.etStock.text.toString().trim().length == 0) {
                    toast("请输入库存量")
                    return
                }

                if (freightId.isEmpty()) {
                    toast("请选择运费模版")
                    return
                }
                if (returnId.isEmpty()) {
                    toast("请选择退货模版")
                    return
                }
                content = binding.etDescribe.text.toString().trim()
                // Description text and detail images are alternatives: an empty description passes
                // as long as at least one detail image exists.
                if (binding.etDescribe.text.toString().trim().length == 0){
                    if (mAdapter2.data.size <= 0) {
                        toast("请输入商品描述或上传商品详情图")
                        return
                    }
                }


                // Qualification and sample checks are skipped in edit mode ("1"). They apply to
                // new products and restored drafts.
                if (getString("isFirst") != "1"){
                    // production_license holds whichever permit license_type selects, so the toast
                    // names the permit the user chose.
                    if (production_license.isNullOrEmpty()) {
                        if (license_type =="1"){
                            toast("请上传生产许可证")
                        }else{
                            toast("请上传经营许可证")
                        }
                        return
                    }
                    if (trademarkAdapter.data.size <= 0) {
                        toast("请上传商标注册证")
                        return
                    }
                    if (thirdreportsAdapter.data.size <= 0) {
                        toast("请上传有效期半年内第三方检测报告")
                        return
                    }

                    // A posted sample needs the company name shown in tvLogistics and a tracking
                    // number. A physical sample passes with at least one photo or a video.
                    if (sample_type == "1"){
                        if (binding.tvLogistics.text.isNullOrEmpty()) {
                            toast("请选择物流公司")
                            return
                        }
                        if (binding.etLogisticsNo.text.toString().trim().isNullOrEmpty()) {
                            toast("请输入物流单号")
                            return
                        }
                    }else{
                        if (realAdapter.data.size <= 0 && physical_video.isNullOrEmpty()) {
                            toast("请上传实物照片或实物视频")
                            return
                        }
                    }
                }

                // The request takes the adapters' lists directly, so the image order sent is the
                // order left by any drag reordering.
                val publishProduct = GoodsCreateRequest()
                publishProduct.name = titleName
                publishProduct.freight_id = freightId
                publishProduct.category_id = categoryId
                publishProduct.content = content

                publishProduct.images = mBannerAdapter.data
                publishProduct.content_images = mAdapter2.data

                publishProduct.license_type = license_type
                publishProduct.sample_type = sample_type
                // The single permit file goes to production_license for type "1" and to
                // business_license for any other value.
                if (license_type == "1") {
                    publishProduct.production_license = production_license
                } else {
                    publishProduct.business_license = production_license
                }

                publishProduct.trademark = trademarkAdapter.data
                publishProduct.third_reports = thirdreportsAdapter.data

                publishProduct.enterprise_certs = enterprisecertsAdapter.data
                publishProduct.store_address_id = returnId
                // The shown return address name is sent along with its id.
                publishProduct.store_address_name = binding.tvReturn.text.toString()
//                如果是实物，不要
                if (sample_type == "1") {
                    publishProduct.logi_code = logi_code
                    publishProduct.logi_no = binding.etLogisticsNo.text.toString().trim()
                } else {
                    publishProduct.physical_video = physical_video
                    publishProduct.physical_images = realAdapter.data
                }

                // Price, stock and market price go on the nested sku object, not on the product
                // itself.
                publishProduct.sku.price = price
                publishProduct.sku.stock = stock
                publishProduct.sku.market_price = market_price
//                如果是编辑传skuid进去
                if (getString("isFirst") == "1") {
                    publishProduct.sku.id = sku_id
                    publishProduct.id = goodsId
                    smallStoreViewModel.goodsUpdate(publishProduct)
                } else {
                    smallStoreViewModel.goodsCreate(publishProduct)
                }
            }
        })
        // The logistics picker writes the company name into tvLogistics and keeps its code in
        // logi_code. Submit and the draft both read these two values.
        dataChooseDialog = DataChooseDialog.Builder(this)
                .setTitle("请选择物流公司")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener { dialog, data ->
                    binding.tvLogistics.text = data.name.toString()
                    logi_code = data.code.toString()
                }
        // initAdapter creates the lateinit adapters, so it must run before the clicks, the
        // observers or initData read them.
        initAdapter()
        MoneyEditUtils.afterDotTwo(binding.etPrice)
        MoneyEditUtils.afterDotTwo(binding.etMarketPrice)

        // The chosen category name is stored so the dialog can reopen on the current choice. The
        // freight picker below works the same way with freightPosName and freightId.
        SingleClickUtil.onSingleClick(binding.llClassify) {
            SelectCategoryDialog.Builder(this@PublishProductActivity)
                    .setList(categoryList, categoryPosName)
                    .setListener { product ->
                        binding.tvClassify.text = product.name
                        categoryPosName = product.name
                        categoryId = product.id
                    }.show()
        }


        SingleClickUtil.onSingleClick(binding.llFreight) {
            SelectFreightDialog.Builder(this@PublishProductActivity).setList(freightList, freightPosName).setListener {
                binding.tvFreight.text = it.name
                freightPosName = it.name
                freightId = it.id
            }.show()
        }


        SingleClickUtil.onSingleClick(binding.tvSave) {
        }
        // Each of these three tabs shows exactly one of the goods, qualification and sample
        // sections and highlights itself. The choice only changes the view and has no effect on
        // what submit checks.
        SingleClickUtil.onSingleClick(binding.tvGoods, 100) {
            binding.tvGoods.setBackgroundResource(R.color.color_306EF7)
            binding.tvGoods.setTextColor(resources.getColor(R.color.white))
            binding.tvAptitude.setBackgroundResource(R.color.color_white)
            binding.tvAptitude.setTextColor(resources.getColor(R.color.color_1d2129))
            binding.tvSample.setBackgroundResource(R.color.color_white)
            binding.tvSample.setTextColor(resources.getColor(R.color.color_1d2129))
            binding.llGoods.visibility = View.VISIBLE
            binding.llAptitude.visibility = View.GONE
            binding.llSample1.visibility = View.GONE
        }
        SingleClickUtil.onSingleClick(binding.tvAptitude, 100) {
            binding.tvGoods.setBackgroundResource(R.color.color_white)
            binding.tvGoods.setTextColor(resources.getColor(R.color.color_1d2129))
            binding.tvAptitude.setBackgroundResource(R.color.color_306EF7)
            binding.tvAptitude.setTextColor(resources.getColor(R.color.white))
            binding.tvSample.setBackgroundResource(R.color.color_white)
            binding.tvSample.setTextColor(resources.getColor(R.color.color_1d2129))
            binding.llGoods.visibility = View.GONE
            binding.llAptitude.visibility = View.VISIBLE
            binding.llSample1.visibility = View.GONE
        }
        SingleClickUtil.onSingleClick(binding.tvSample, 100) {
            binding.tvGoods.setBackgroundResource(R.color.color_white)
            binding.tvGoods.setTextColor(resources.getColor(R.color.color_1d2129))
            binding.tvAptitude.setBackgroundResource(R.color.color_white)
            binding.tvAptitude.setTextColor(resources.getColor(R.color.color_1d2129))
            binding.tvSample.setBackgroundResource(R.color.color_306EF7)
            binding.tvSample.setTextColor(resources.getColor(R.color.white))
            binding.llGoods.visibility = View.GONE
            binding.llAptitude.visibility = View.GONE
            binding.llSample1.visibility = View.VISIBLE
        }
        // Switching the permit type only relabels the slot and changes license_type. A file
        // already uploaded stays in production_license and is then sent under the other field.
        SingleClickUtil.onSingleClick(binding.llBusiness, 100) {
            binding.ivProduce.setImageResource(R.mipmap.ic_store_uncheck)
            binding.ivBusiness.setImageResource(R.mipmap.ic_store_checked)
            license_type = "2"
            binding.tvPermit.text = "经营许可证"
        }
        SingleClickUtil.onSingleClick(binding.llProduce, 100) {
            binding.ivBusiness.setImageResource(R.mipmap.ic_store_uncheck)
            binding.ivProduce.setImageResource(R.mipmap.ic_store_checked)
            license_type = "1"
            binding.tvPermit.text = "生产许可证"
        }
        // Choosing the posted sample shows the address and logistics rows and hides the physical
        // photo row, and llReal does the reverse. Input in a hidden row is kept but not validated
        // or sent.
        SingleClickUtil.onSingleClick(binding.llSample, 100) {
            binding.ivReal1.setImageResource(R.mipmap.ic_store_uncheck)
            binding.ivSample.setImageResource(R.mipmap.ic_store_checked)
            sample_type = "1"
            binding.llAdress.visibility = View.VISIBLE
            binding.llLogistics.visibility = View.VISIBLE
            binding.llLogisticsNo.visibility = View.VISIBLE
            binding.llReal1.visibility = View.GONE
        }
        SingleClickUtil.onSingleClick(binding.llReal, 100) {
            binding.ivSample.setImageResource(R.mipmap.ic_store_uncheck)
            binding.ivReal1.setImageResource(R.mipmap.ic_store_checked)
            sample_type = "2"
            binding.llAdress.visibility = View.GONE
            binding.llLogistics.visibility = View.GONE
            binding.llLogisticsNo.visibility = View.GONE
            binding.llReal1.visibility = View.VISIBLE
        }
        // Opens the return address screen. returnId and tvReturn change only through onEvent, the
        // detail response or the draft.
        SingleClickUtil.onSingleClick(binding.llReturn, 500) {
            ReturnManageActivity.start(this, true)
        }

        // The video and permit slots take one file each. They start the same token-first chain
        // under their own pictureType.
        SingleClickUtil.onSingleClick(binding.ivReal, 100) {
            pictureType = "physical_video"
            mineViewModel.getToken()
        }
        SingleClickUtil.onSingleClick(binding.ivPermit, 100) {
            pictureType = "production_license"
            mineViewModel.getToken()
        }

        // The dialog's list stays empty until expressListResponse has delivered data.
        SingleClickUtil.onSingleClick(binding.llLogistics) {
            dataChooseDialog.show()
        }
        // Starts the title length counter.
        textChange()

    }

    override fun initViewModel() {
        // Both view models are scoped to this activity through ViewModelProvider(this).
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

        //获取上传oss token
        mineViewModel.tokenResponse.observe(this) {
            // On success the token credentials are stored in MMkvBean, and then the picker opens
            // with the section's free slots. For example, a banner list holding 2 paths allows 5 -
            // 2 = 3 more picks.
            if (it.code == 1) {
                MMkvBean.accessKeyId = it.data?.accessKeyId.toString()
                MMkvBean.accessKeySecret = it.data?.accessKeySecret.toString()
                MMkvBean.securityToken = it.data?.securityToken.toString()
                if (pictureType == "store_banner_images") {
                    pictureSelBg(5 - mBannerAdapter.data.size)
                }else if (pictureType == "store_details_images") {
                    pictureSelBg(8 - mAdapter2.data.size)
                }else if (pictureType == "trademark") {
                    pictureSelBg(5 - trademarkAdapter.data.size)
                }else if (pictureType == "third_reports") {
                    pictureSelBg(5 - thirdreportsAdapter.data.size)
                }else if (pictureType == "enterprise_certs") {
                    pictureSelBg(5 - enterprisecertsAdapter.data.size)
                }else if (pictureType == "physical_images") {
                    pictureSelBg(5 - realAdapter.data.size)
                }else if (pictureType == "physical_video") {
                    // The video and permit slots replace a single value, so they allow 1 pick.
                    pictureSelBg(1)
                }else if (pictureType == "production_license") {
                    pictureSelBg(1)
                }
            } else {
                toast(it.msg)
            }
        }

        //地址信息
        smallStoreViewModel.getAddressResponse.observe(this) {
            if (it.code == 1) {
                // toString() turns a missing field into the text "null", and that text is what
                // gets shown.
                binding.tvAdress.text = it?.data?.address.toString()
                binding.tvAdressName.text = it?.data?.username.toString()
                binding.tvAdressMobile.text = it?.data?.mobile.toString()
            } else {
                toast(it.msg)
            }
        }

        //获取上传oss图片结果
        mineViewModel.imgUploadResponse.observe(this) {
            // Each success appends the returned path and then uploads the next picked file, so
            // only one upload runs at a time. Example: with three banner files picked, response
            // index 0 gives next index 1 and uploads file 1; index 1 gives 2; index 2 gives 3,
            // which equals the list size, so the chain ends.
            if (it.code == 1) {
                if (pictureType == "store_banner_images") {
                    val positionStart: Int = mBannerAdapter.itemCount - 1
                    mBannerAdapter.data.add(it.data?.file_path.toString())
                    mBannerAdapter.notifyItemRangeChanged(positionStart, mBannerAdapter.data.size)
                    // The response carries the index of the file just uploaded. Adding 1 gives the
                    // position of the next file in localMedia1.
                    val index = it.data?.index!!.toInt() + 1
                    if (localMedia1.size != index) {
                        // A file without a name is not uploaded. No response then follows, so the
                        // chain stops and the later files of the batch are not sent.
                        if (localMedia1[index].fileName != null) {
                            // Banner uploads send cutPath, the cropped copy. The other sections
                            // send realPath.
                            SettledUtil.UploadFile(
                                localMedia1[index].fileName, localMedia1[index].cutPath,
                                index, this, mineViewModel
                            )
                        }
                    }
                }else if (pictureType == "store_details_images") {
                    val positionStart: Int = mAdapter2.itemCount - 1
                    mAdapter2.data.add(it.data?.file_path.toString())
                    mAdapter2.notifyItemRangeChanged(positionStart, mAdapter2.data.size)
                    val index = it.data?.index!!.toInt() + 1 // 下标对齐
                    if (localMedia2.size != index) {
                        if (localMedia2[index].fileName != null) {
                            SettledUtil.UploadFile(
                                localMedia2[index].fileName, localMedia2[index].realPath,
                                index, this, mineViewModel
                            )
                        }
                    }
                }else if (pictureType == "trademark") {
                    val positionStart: Int = trademarkAdapter.itemCount - 1
                    trademarkAdapter.data.add(it.data?.file_path.toString())
                    trademarkAdapter.notifyItemRangeChanged(positionStart, trademarkAdapter.data.size)
                    val index = it.data?.index!!.toInt() + 1
                    if (localMedia3.size != index) {
                        if (localMedia3[index].fileName != null) {
                            SettledUtil.UploadFile(
                                localMedia3[index].fileName, localMedia3[index].realPath,
                                index, this, mineViewModel
                            )
                        }
                    }
                }else if (pictureType == "third_reports") {
                    val positionStart: Int = thirdreportsAdapter.itemCount - 1
                    thirdreportsAdapter.data.add(it.data?.file_path.toString())
                    thirdreportsAdapter.notifyItemRangeChanged(positionStart, thirdreportsAdapter.data.size)
                    val index = it.data?.index!!.toInt() + 1
                    if (localMedia4.size != index) {
                        if (localMedia4[index].fileName != null) {
                            SettledUtil.UploadFile(
                                localMedia4[index].fileName, localMedia4[index].realPath,
                                index, this, mineViewModel
                            )
                        }
                    }
                }else if (pictureType == "enterprise_certs") {
                    val positionStart: Int = enterprisecertsAdapter.itemCount - 1
                    enterprisecertsAdapter.data.add(it.data?.file_path.toString())
                    enterprisecertsAdapter.notifyItemRangeChanged(positionStart, enterprisecertsAdapter.data.size)
                    val index = it.data?.index!!.toInt()  + 1
                    if (localMedia5.size != index) {
                        if (localMedia5[index].fileName != null) {
                            SettledUtil.UploadFile(
                                localMedia5[index].fileName, localMedia5[index].realPath,
                                index, this, mineViewModel
                            )
                        }
                    }
                }else if (pictureType == "physical_images") {
                    val positionStart: Int = realAdapter.itemCount - 1
                    realAdapter.data.add(it.data?.file_path.toString())
                    realAdapter.notifyItemRangeChanged(positionStart, realAdapter.data.size)
                    val index = it.data?.index!!.toInt() + 1
                    if (localMedia6.size != index) {
                        if (localMedia6[index].fileName != null) {
                            SettledUtil.UploadFile(
                                localMedia6[index].fileName, localMedia6[index].realPath,
                                index, this, mineViewModel
                            )
                        }
                    }
                }else if (pictureType == "physical_video") {
                    // Video and permit responses replace the single stored path and reload its
                    // preview. No further file is chained.
                    physical_video = it.data?.file_path.toString()
                    ImageUtils.loadImage(this, binding.ivReal, physical_video)
                }else if (pictureType == "production_license") {
                    production_license = it.data?.file_path.toString()
                    ImageUtils.loadImage(this, binding.ivPermit, production_license)
                }
            }else{
                toast(it.msg)
            }
            // hideDialog runs after every upload response, whether it succeeded or failed.
            hideDialog()
        }

        // Each successful response replaces the whole freight list. The category observer below
        // does the same for categories.
        smallStoreViewModel.freightListResponse.observe(this, Observer {
            if(it.code==1){
                freightList.clear()
                freightList.addAll(it.data!!)
            }else{
                toast(it.msg)
            }
        })
        smallStoreViewModel.categoryList.observe(this, Observer {
            if(it.code==1){
                categoryList.clear()
                categoryList.addAll(it.data!!)
            }else{
                toast(it.msg)
            }
        })

        // On success in draft mode ("2") the goodcount key is removed and the screen closes. A
        // failure keeps the form open and shows the message.
        smallStoreViewModel.goodsCreateResponse.observe(this) {
            if (it.code == 1) {
                if (getString("isFirst") == "2") {
                    MMKVUtils.removeKey("goodcount")
                }
                toast(it.msg)
                finish()
            } else {
                toast(it.msg)
            }
        }

        // Edit mode fills the properties and fields from the stored product. Submit later rereads
        // the text fields but takes the ids from these properties.
        smallStoreViewModel.goodsDetailResponse.observe(this,Observer {
            if(it.code==1){
                goodsId = it.data?.goods_id.toString()
                titleName = it.data?.name.toString()
                categoryPosName = it.data?.category?.name.toString()
                categoryId = it.data?.category?.id.toString()
                sku_id = it.data?.sku_id.toString()
                price = it.data?.price.toString()
                market_price = it.data?.market_price.toString()
                stock = it.data?.stock.toString()
                freightId = it.data?.freight?.id.toString()
                freightPosName = it.data?.freight?.name.toString()
                content = it.data?.content.toString()

                binding.tvFreight.text = freightPosName
                binding.tvClassify.text = categoryPosName
                binding.etTitle.setText(titleName)
                binding.etPrice.setText(price)
                binding.etStock.setText(stock)
                binding.etMarketPrice.setText(market_price)
                binding.etDescribe.setText(content)

                // Shows the rejection reason when audit_status is "2".
                if (it.data?.audit_status == "2") {
                    binding.llReason.visibility = View.VISIBLE
                    binding.refuseReason.text = "驳回原因：" + it.data?.refuse_reason
                }

                // The data is appended to the adapters, which are still empty in edit mode because
                // initData adds nothing else there.
                if(it.data?.images != null && it.data!!.images!!.size>0){
                    mBannerAdapter.data.addAll(it.data!!.images!!)
                    mBannerAdapter.notifyDataSetChanged()
                }
                if (it.data?.store_address != null) {
                    returnId = it.data?.store_address?.id.toString()
                    binding.tvReturn.text = it.data?.store_address?.name.toString()
                }

                if (it.data?.content_images != null && it.data!!.content_images!!.size>0) {
                    mAdapter2.data.addAll(it.data!!.content_images!!)
                    mAdapter2.notifyDataSetChanged()
                }
                // The license type from the response decides whether production_license is filled
                // from production_license or from business_license.
                license_type = it.data?.license_type.toString()
                if (license_type == "1") {//生产许可证
                    production_license = it.data?.production_license.toString()
                    binding.ivBusiness.setImageResource(R.mipmap.ic_store_uncheck)
                    binding.ivProduce.setImageResource(R.mipmap.ic_store_checked)
                    binding.tvPermit.text = "生产许可证"
                }else{
                    binding.ivProduce.setImageResource(R.mipmap.ic_store_uncheck)
                    binding.ivBusiness.setImageResource(R.mipmap.ic_store_checked)
                    binding.tvPermit.text = "经营许可证"
                    production_license = it.data?.business_license.toString()
                }
                ImageUtils.loadImage(this, binding.ivPermit, production_license)

                if (!it.data?.trademark.isNullOrEmpty()) {
                    trademarkAdapter.data.addAll(it.data!!.trademark!!)
                    trademarkAdapter.notifyDataSetChanged()
                }
                if (!it.data?.third_reports.isNullOrEmpty()) {
                    thirdreportsAdapter.data.addAll(it.data!!.third_reports!!)
                    thirdreportsAdapter.notifyDataSetChanged()
                }
                if (!it.data?.enterprise_certs.isNullOrEmpty()) {
                    enterprisecertsAdapter.data.addAll(it.data!!.enterprise_certs!!)
                    enterprisecertsAdapter.notifyDataSetChanged()
                }
                // The sample type restores the matching rows, the same way as the llSample and
                // llReal clicks.
                sample_type = it.data?.sample_type.toString()
                if (sample_type == "1") {//样品
                    binding.ivReal1.setImageResource(R.mipmap.ic_store_uncheck)
                    binding.ivSample.setImageResource(R.mipmap.ic_store_checked)
                    binding.llAdress.visibility = View.VISIBLE
                    binding.llLogistics.visibility = View.VISIBLE
                    binding.llLogisticsNo.visibility = View.VISIBLE
                    binding.llReal1.visibility = View.GONE
                    // The company name comes from matching the stored logi_code against the
                    // express list held by the dialog. If that list has not been set yet, the
                    // name, the code and the tracking number are all left blank.
                    if (dataChooseDialog.getData() != null) {
                        dataChooseDialog.getData().forEach { tree ->
                            if (tree.code == it.data?.logi_code) {
                                binding.tvLogistics.text = tree.name
                                logi_code = tree.code.toString()
                            }
                        }
                        binding.etLogisticsNo.setText(it.data?.logi_no.toString())
                    }
                } else {//实物
                    binding.ivSample.setImageResource(R.mipmap.ic_store_uncheck)
                    binding.ivReal1.setImageResource(R.mipmap.ic_store_checked)
                    binding.llAdress.visibility = View.GONE
                    binding.llLogistics.visibility = View.GONE
                    binding.llLogisticsNo.visibility = View.GONE
                    binding.llReal1.visibility = View.VISIBLE
                    if (!it.data?.physical_images.isNullOrEmpty()) {
                        realAdapter.data.addAll(it.data!!.physical_images!!)
                        realAdapter.notifyDataSetChanged()
                    }
                    // The video path is loaded into ivReal as its preview.
                    physical_video = it.data?.physical_video.toString()
                    ImageUtils.loadImage(this, binding.ivReal, physical_video)
                }
            }else{
                toast(it.msg)
            }
        })

        // For a new product this prefills the permit, trademark, report and certificate files from
        // the last qualification submission. Sample data is not taken over.
        smallStoreViewModel.lastqualificationResponse.observe(this,Observer {
            if(it.code==1){
                if (it.data != null) {
                    license_type = it.data!!.license_type.toString()
                    if (license_type == "1") {//生产许可证
                        production_license = it.data!!.production_license.toString()
                    }else{
                        production_license = it.data!!.business_license.toString()
                    }
                    // A null permit becomes the text "null" through toString(), and that value is
                    // skipped instead of being loaded as an image.
                    if (production_license != "null") {
                        ImageUtils.loadImage(this, binding.ivPermit, production_license)
                    }
                    if (!it.data?.trademark.isNullOrEmpty()) {
                        trademarkAdapter.data.addAll(it.data!!.trademark!!)
                        trademarkAdapter.notifyDataSetChanged()
                    }
                    if (!it.data?.third_reports.isNullOrEmpty()) {
                        thirdreportsAdapter.data.addAll(it.data!!.third_reports!!)
                        thirdreportsAdapter.notifyDataSetChanged()
                    }
                    if (!it.data?.enterprise_certs.isNullOrEmpty()) {
                        enterprisecertsAdapter.data.addAll(it.data!!.enterprise_certs!!)
                        enterprisecertsAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                toast(it.msg)
            }
        })
        // A null list leaves the dialog's data as it was.
        smallStoreViewModel.expressListResponse.observe(this, Observer {
            if(1==it.code){
                if(it.data==null){
                    return@Observer
                }
                dataChooseDialog.setData(it.data)
            }else{
                toast(it.msg)
            }

        })

    }

    //选取照片

    private fun pictureSelBg(maxNum: Int) {
        // Opens the gallery for the current pictureType with at most maxNum picks. The video slot
        // opens a video gallery with its own size filter, and every other type opens images. The
        // result stores the batch in that section's localMedia list and uploads only the first
        // file with index 0; the upload observer carries on from there.
        val pictureSelectionModel: PictureSelectionModel
        pictureSelectionModel = if (pictureType == "physical_video") {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setFilterMaxFileSize(1024L * 100)
                .setImageEngine(GlideEngine.createGlideEngine())

        } else {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setFilterMaxFileSize(2L * 1024)
                .setImageEngine(GlideEngine.createGlideEngine())
        }

        // Multiple selection is turned on even for the one-file slots, where maxNum is 1.
        pictureSelectionModel
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first result is uploaded here. The rest are read back by index from
                    // localMedia1 as each response arrives.
                    if (pictureType == "store_banner_images"){
                        localMedia1.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].cutPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    }else if (pictureType == "store_details_images"){

                        localMedia2.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    } else if (pictureType == "trademark"){

                        localMedia3.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    } else if (pictureType == "third_reports"){

                        localMedia4.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    }else if (pictureType == "enterprise_certs"){

                        localMedia5.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    } else if (pictureType == "physical_images"){

                        localMedia6.addAll(result)

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    }
                    else if (pictureType == "physical_video"){ //实物视频

                        // Video and permit picks are not kept in a localMedia list, because their
                        // chain ends after one response.
                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    } else if (pictureType == "production_license"){

                        result[0].fileName?.let {
                            SettledUtil.UploadFile(it,
                                result[0].realPath,
                                0,
                                this@PublishProductActivity,mineViewModel)
                        }
                    }
                }

                override fun onCancel() {
                }
            })

        // Only banner picks get the crop engine, which matches the cutPath used for banner
        // uploads.
        if (pictureType == "store_banner_images"){
            pictureSelectionModel.setCropEngine(ImageFileCropEngineBg())
        }
    }

    /**
     * Requests the freight, category, express and address data that every mode needs, then
     * branches on isFirst.
     */
    override fun initData() {
        smallStoreViewModel.freightList()

        smallStoreViewModel.getCategory()
        smallStoreViewModel.express()
        smallStoreViewModel.getAddress()

        if (getString("isFirst") == "1") {//之前已经提交过数据
            smallStoreViewModel.getGoodsInfoDetail(getString("goodsId"), "")
            // Edit mode relabels tvSave and hides llInfo before the product detail arrives.
            binding.tvSave.text = "重新提交"
            binding.llInfo.visibility = View.GONE
        } else if (getString("isFirst") == "2") {
            binding.llInfo.visibility = View.VISIBLE
            // These keys must match the ones written in onBackPressed, because each value restored
            // here was stored there.
            titleName = MMKVUtils.getString("goods_name")
            categoryPosName = MMKVUtils.getString("categoryPosName")
            categoryId = MMKVUtils.getString("categoryId")
            price = MMKVUtils.getString("price")
            market_price = MMKVUtils.getString("market_price")
            stock = MMKVUtils.getString("stock")
            freightId = MMKVUtils.getString("freightId")
            freightPosName = MMKVUtils.getString("freightPosName")
            license_type = MMKVUtils.getString("license_type")
            content = MMKVUtils.getString("content")
            sample_type = MMKVUtils.getString("sample_type")
            returnId = MMKVUtils.getString("store_address_id")
            val storeAddressName = MMKVUtils.getString("store_address_name")
            val images = MMKVUtils.getString("images")
            val contentImages = MMKVUtils.getString("content_images")
            val trademark = MMKVUtils.getString("trademark")
            val thirdReports = MMKVUtils.getString("third_reports")
            val enterpriseCerts = MMKVUtils.getString("enterprise_certs")

            binding.tvFreight.text = freightPosName
            binding.tvClassify.text = categoryPosName
            binding.etTitle.setText(titleName)
            binding.etPrice.setText(price)
            binding.etStock.setText(stock)
            binding.etMarketPrice.setText(market_price)
            binding.etDescribe.setText(content)
            binding.tvReturn.text = storeAddressName

            // Image lists were stored as Gson JSON arrays of strings, so they are parsed back with
            // a List<String> type token. An empty stored string skips that section.
            val listType = object : TypeToken<List<String>>() {}.type
            if (images.isNotEmpty()) {
                val list = Gson().fromJson<List<String>>(images, listType)
                mBannerAdapter.data.addAll(list)
                mBannerAdapter.notifyDataSetChanged()
            }
            if (contentImages.isNotEmpty()) {
                val list = Gson().fromJson<List<String>>(contentImages, listType)
                mAdapter2.data.addAll(list)
                mAdapter2.notifyDataSetChanged()
            }
            // The permit file is read from production_license or goods_business_license, depending
            // on the saved license type.
            if (license_type == "1") {//生产许可证
                production_license = MMKVUtils.getString("production_license")
                binding.ivBusiness.setImageResource(R.mipmap.ic_store_uncheck)
                binding.ivProduce.setImageResource(R.mipmap.ic_store_checked)
                binding.tvPermit.text = "生产许可证"
            } else {//经营许可证
                binding.ivProduce.setImageResource(R.mipmap.ic_store_uncheck)
                binding.ivBusiness.setImageResource(R.mipmap.ic_store_checked)
                binding.tvPermit.text = "经营许可证"
                production_license = MMKVUtils.getString("goods_business_license")
            }
            ImageUtils.loadImage(this, binding.ivPermit, production_license)
            if (trademark.isNotEmpty()) {
                val list = Gson().fromJson<List<String>>(trademark, listType)
                trademarkAdapter.data.addAll(list)
                trademarkAdapter.notifyDataSetChanged()
            }
            if (thirdReports.isNotEmpty()) {
                val list = Gson().fromJson<List<String>>(thirdReports, listType)
                thirdreportsAdapter.data.addAll(list)
                thirdreportsAdapter.notifyDataSetChanged()
            }
            if (enterpriseCerts.isNotEmpty()) {
                val list = Gson().fromJson<List<String>>(enterpriseCerts, listType)
                enterprisecertsAdapter.data.addAll(list)
                enterprisecertsAdapter.notifyDataSetChanged()
            }
            if (sample_type == "1") {
                //普通样品
                binding.ivReal1.setImageResource(R.mipmap.ic_store_uncheck)
                binding.ivSample.setImageResource(R.mipmap.ic_store_checked)
                binding.llAdress.visibility = View.VISIBLE
                binding.llLogistics.visibility = View.VISIBLE
                binding.llLogisticsNo.visibility = View.VISIBLE
                binding.llReal1.visibility = View.GONE
                // The logistics name is restored straight from the draft, not matched against the
                // express list as in edit mode.
                logi_code = MMKVUtils.getString("logi_code")
                val logiNo = MMKVUtils.getString("logi_no")
                val logiName = MMKVUtils.getString("logi_name")
                binding.tvLogistics.text = logiName
                binding.etLogisticsNo.setText(logiNo)
            } else {
                //实物样品
                binding.ivSample.setImageResource(R.mipmap.ic_store_uncheck)
                binding.ivReal1.setImageResource(R.mipmap.ic_store_checked)
                binding.llAdress.visibility = View.GONE
                binding.llLogistics.visibility = View.GONE
                binding.llLogisticsNo.visibility = View.GONE
                binding.llReal1.visibility = View.VISIBLE
                val physicalImages = MMKVUtils.getString("physical_images")
                if (physicalImages.isNotEmpty()) {
                    val list = Gson().fromJson<List<String>>(physicalImages, listType)
                    realAdapter.data.addAll(list)
                    realAdapter.notifyDataSetChanged()
                }
                // The video path is restored from the draft and loaded into ivReal as its preview.
                physical_video = MMKVUtils.getString("physical_video")
                ImageUtils.loadImage(this, binding.ivReal, physical_video)
            }
        } else {
            binding.llInfo.visibility = View.VISIBLE
            smallStoreViewModel.lastqualification()
        }
    }

    /**
     * Creates the six image adapters. It gives each one a horizontal list, a drag helper started
     * by long press and a selectMax cap, and wires each add tile to clear its batch list, set
     * pictureType and request a token.
     */
    private fun initAdapter() {
        binding.rvBanner.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDetails.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTrademark.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvReport.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCertificate.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvReal.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        mBannerAdapter = GridUrlImageAdapter(context)
        trademarkAdapter = GridUrlImageAdapter(context)
        thirdreportsAdapter = GridUrlImageAdapter(context)
        enterprisecertsAdapter = GridUrlImageAdapter(context)
        realAdapter = GridUrlImageAdapter(context)
        mAdapter2 = GridUrlImageAdapter(context)

        val callback1: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, mBannerAdapter)
        mItemTouchHelper1 = ItemTouchHelper(callback1)

        val callback2: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, mAdapter2)
        mItemTouchHelper2 = ItemTouchHelper(callback2)

        val callback3: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, trademarkAdapter)
        mItemTouchHelper3 = ItemTouchHelper(callback3)

        val callback4: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, thirdreportsAdapter)
        mItemTouchHelper4 = ItemTouchHelper(callback4)

        val callback5: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, enterprisecertsAdapter)
        mItemTouchHelper5 = ItemTouchHelper(callback5)

        val callback6: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, realAdapter)
        mItemTouchHelper6 = ItemTouchHelper(callback6)


        mItemTouchHelper1.attachToRecyclerView(binding.rvBanner)
        mItemTouchHelper2.attachToRecyclerView(binding.rvDetails)
        mItemTouchHelper3.attachToRecyclerView(binding.rvTrademark)
        mItemTouchHelper4.attachToRecyclerView(binding.rvReport)
        mItemTouchHelper5.attachToRecyclerView(binding.rvCertificate)
        mItemTouchHelper6.attachToRecyclerView(binding.rvReal)

        // Caps used by the adapters. The token observer computes free slots from the same numbers:
        // 8 for detail images and 5 for the other lists.
        mBannerAdapter.selectMax = 5
        mAdapter2.selectMax = 8
        trademarkAdapter.selectMax = 5
        thirdreportsAdapter.selectMax = 5
        enterprisecertsAdapter.selectMax = 5
        realAdapter.selectMax = 5


        binding.rvBanner.apply {
            adapter = mBannerAdapter
        }
        binding.rvDetails.apply {
            adapter = mAdapter2
        }
        binding.rvTrademark.apply {
            adapter = trademarkAdapter
        }
        binding.rvReport.apply {
            adapter = thirdreportsAdapter
        }
        binding.rvCertificate.apply {
            adapter = enterprisecertsAdapter
        }
        binding.rvReal.apply {
            adapter = realAdapter
        }

        // 条目点击监听
        mBannerAdapter.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            // Starting a pick resets this section's batch list, so upload indexes begin at the new
            // files. The token request then drives the rest of the chain.
            override fun openPicture() {
                localMedia1.clear()
                pictureType = "store_banner_images"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })

        mAdapter2.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                localMedia2.clear()
                pictureType = "store_details_images"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })

        trademarkAdapter.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                localMedia3.clear()
                pictureType = "trademark"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })

        thirdreportsAdapter.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                localMedia4.clear()
                pictureType = "third_reports"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })

        enterprisecertsAdapter.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                localMedia5.clear()
                pictureType = "enterprise_certs"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })

        realAdapter.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                localMedia6.clear()
                pictureType = "physical_images"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })


        // A long press hands the holder to the matching drag helper. The holder must not be null.
        mBannerAdapter.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper1.startDrag(holder!!)
        }
        mAdapter2.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper2.startDrag(holder!!)
        }
        trademarkAdapter.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper3.startDrag(holder!!)
        }
        thirdreportsAdapter.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper4.startDrag(holder!!)
        }
        enterprisecertsAdapter.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper5.startDrag(holder!!)
        }
        realAdapter.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper6.startDrag(holder!!)
        }
    }

    /**
     * Keeps titleSize showing the current length out of 20. It is set once for the current text
     * and then updated after every edit, including the setText calls from the detail and the
     * draft.
     */
    private fun textChange() {
        binding.titleSize.text = "${binding.etTitle.text?.length}/20"
        binding.etTitle.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    binding.titleSize.text = "0/20"
                } else {
                    binding.titleSize.text = "${s.length.toString()}/20"
                }

            }
        })
    }

    /**
     * Copies the text fields into the properties. In non-edit modes it then asks whether to keep
     * the input if anything was entered or selected; edit mode and an untouched form leave at
     * once.
     */
    override fun onBackPressed() {


        titleName = binding.etTitle.text.toString().trim()
        price = binding.etPrice.text.toString().trim()
        market_price = binding.etMarketPrice.text.toString().trim()
        stock = binding.etStock.text.toString().trim()
        content = binding.etDescribe.text.toString().trim()

        if (getString("isFirst") != "1"){

            // Any one filled item triggers the prompt. In the default mode the prefilled
            // qualification files count too, so the prompt can appear before the user has typed
            // anything.
            if (mBannerAdapter.getData().size > 0
                || binding.etTitle.text.toString().trim().isNotEmpty()
                || categoryId.isNotEmpty()
                || binding.etPrice.text.toString().trim().isNotEmpty()
                || binding.etStock.text.toString().trim().isNotEmpty()
                || binding.tvReturn.text.toString().trim().isNotEmpty()
                || freightId.isNotEmpty()
                || binding.etDescribe.text.toString().trim().isNotEmpty()
                || mAdapter2.getData().size > 0
                || production_license.isNotEmpty()
                || trademarkAdapter.getData().size > 0
                || thirdreportsAdapter.getData().size > 0
                || binding.tvLogistics.text.isNotEmpty()
                || binding.etLogisticsNo.text.toString().trim().isNotEmpty()
                || realAdapter.getData().size > 0
                || physical_video.isNotEmpty()){

                // "Keep" writes the draft and closes. "Don't keep" only clears the goodcount flag
                // and closes.
                ShowDialog.Builder(this)
                    .setContent("是否保留所填信息？")
                    .setTitle("温馨提示")
                    .setSureBtn("保留")
                    .setExitBtn("不保留")
                    .setListener {
                        // goodcount true marks that a draft exists. It is set false when the user
                        // discards and removed after a draft is submitted successfully.
                        MMKVUtils.putBoolean("goodcount",true)
                        MMKVUtils.putString("goods_name",titleName)
                        MMKVUtils.putString("categoryPosName",categoryPosName)
                        MMKVUtils.putString("categoryId",categoryId)
                        MMKVUtils.putString("price",price)
                        MMKVUtils.putString("market_price",market_price)
                        MMKVUtils.putString("stock",stock)
                        MMKVUtils.putString("freightId",freightId)
                        MMKVUtils.putString("freightPosName",freightPosName)
                        MMKVUtils.putString("license_type",license_type)
                        MMKVUtils.putString("content",content)
                        MMKVUtils.putString("sample_type",sample_type)
                        MMKVUtils.putString("store_address_id",returnId)
                        MMKVUtils.putString("store_address_name",binding.tvReturn.text.toString())
                        // Lists are stored as JSON so initData can parse them back with Gson.
                        MMKVUtils.putString("trademark",
                            Gson().toJson(this@PublishProductActivity.trademarkAdapter.getData())
                        )
                        MMKVUtils.putString("content_images",
                            Gson().toJson(this@PublishProductActivity.mAdapter2.getData())
                        )
                        MMKVUtils.putString("images",
                            Gson().toJson(this@PublishProductActivity.mBannerAdapter.getData())
                        )
                        MMKVUtils.putString("third_reports",
                            Gson().toJson(this@PublishProductActivity.thirdreportsAdapter.getData())
                        )
                        MMKVUtils.putString("enterprise_certs",
                            Gson().toJson(this@PublishProductActivity.enterprisecertsAdapter.getData())
                        )

                        // The permit is saved under the key that matches license_type, the same
                        // split initData reads.
                        if (license_type == "1"){
                            MMKVUtils.putString("production_license",production_license)
                        }else{
                            MMKVUtils.putString("goods_business_license",production_license)
                        }

                        // Only the current sample type's fields are written. Keys of the other
                        // type keep whatever they held before.
                        if (sample_type == "1"){
                            MMKVUtils.putString("logi_code",logi_code)
                            MMKVUtils.putString("logi_name",binding.tvLogistics.text.toString())
                            MMKVUtils.putString("logi_no",binding.etLogisticsNo.text.toString())
                        }else{
                            MMKVUtils.putString("physical_images",
                                Gson().toJson(this@PublishProductActivity.realAdapter.getData())
                            )
                            MMKVUtils.putString("physical_video",physical_video)
                        }

                        // The real close happens only inside the dialog listeners, so the screen
                        // stays open until a button is pressed.
                        super.onBackPressed()
                    } //退出事件
                    .setExitListener {
                        MMKVUtils.putBoolean("goodcount",false)
                        super.onBackPressed()
                    }
                    //使用  show() 方法
                    .show()

            } else{
                super.onBackPressed()
            }

        }else{
            super.onBackPressed()
        }

    }

    /**
     * Receives AddressInfo on the main thread and sets the return address name and id that submit
     * and the draft use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(addressInfo: AddressListResponse.AddressInfo) {
        binding.tvReturn.text = addressInfo.name
        returnId = addressInfo.id.toString()
    }


    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so no events are delivered after destruction.
        EventBus.getDefault().unregister(this)
    }
}
