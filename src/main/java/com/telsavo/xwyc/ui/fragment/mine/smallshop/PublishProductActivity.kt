package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import cc.taylorzhang.singleclick.SingleClickUtil
import com.hjq.bar.OnTitleBarListener
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityPublishProductBinding
import com.telsavo.xwyc.dialog.DataChooseDialog
import com.telsavo.xwyc.dialog.SelectCategoryDialog
import com.telsavo.xwyc.dialog.SelectFreightDialog
import com.telsavo.xwyc.http.request.GoodsCreateRequest
import com.telsavo.xwyc.http.response.CategoryListResponse
import com.telsavo.xwyc.http.response.FreightListResponse
import com.telsavo.xwyc.ui.adapter.GridUrlImageAdapter
import com.telsavo.xwyc.util.MoneyEditUtils
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

/**
 * Form for creating or editing a shop product. Entered values are copied into a GoodsCreateRequest
 * only when the title bar's right button passes every check.
 */
class PublishProductActivity : AppActivity() {
    private lateinit var binding: ActivityPublishProductBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private lateinit var mineViewModel: MineViewModel
    private lateinit var enterprisecertsAdapter: GridUrlImageAdapter
    private lateinit var realAdapter: GridUrlImageAdapter
    private lateinit var thirdreportsAdapter: GridUrlImageAdapter
    private lateinit var trademarkAdapter: GridUrlImageAdapter
    private lateinit var mItemTouchHelper1: ItemTouchHelper
    private lateinit var mItemTouchHelper2: ItemTouchHelper
    private lateinit var mItemTouchHelper3: ItemTouchHelper
    private lateinit var mItemTouchHelper4: ItemTouchHelper
    private lateinit var mItemTouchHelper5: ItemTouchHelper
    private lateinit var mItemTouchHelper6: ItemTouchHelper

    /**
     * Holds "physical_video" or "production_license", naming the field the upload started by
     * ivReal or ivPermit belongs to.
     */
    private var pictureType = ""
    private var returnId = ""

    private var localMedia1: List<LocalMedia> = mutableListOf()

    private var categoryPosName = ""
    private var categoryId = ""
    private lateinit var mBannerAdapter: GridUrlImageAdapter
    private lateinit var mAdapter2: GridUrlImageAdapter

    private var freightPosName = ""
    private var logi_code = ""
    private var freightId = ""
    private lateinit var dataChooseDialog: DataChooseDialog.Builder
    private var categoryList: MutableList<CategoryListResponse.Category> = mutableListOf()
    private var freightList: MutableList<FreightListResponse.FreightList> = mutableListOf()
    private var localMedia2: List<LocalMedia> = mutableListOf()
    private var localMedia3: List<LocalMedia> = mutableListOf()
    private var localMedia4: List<LocalMedia> = mutableListOf()
    private var localMedia5: List<LocalMedia> = mutableListOf()
    private var localMedia6: List<LocalMedia> = mutableListOf()

    private var titleName = ""
    private var sku_id = ""
    private var goodsId = ""
    private var price = ""
    private var market_price = ""
    private var stock = ""
    private var content = ""
    /**
     * "1" means production licence and "2" means business licence. The single production_license
     * file is sent under whichever key this selects.
     */
    private var license_type: String = "1"//资质类型
    /**
     * "1" means a sample is shipped, so a logistics company and tracking number are required. "2"
     * means photos or a video of the real item are required instead.
     */
    private var sample_type: String = "1"//样品类型
    private var physical_video: String = ""//实物或视频文件
    private var production_license: String = ""//生产证或经营证文件


    companion object {
        /**
         * isFirst "1" opens the form in edit mode. Any other value, including the default "3",
         * creates a new product and enforces the qualification and sample checks.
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
        // Registers this activity as an EventBus subscriber. EventBus requires a matching
        // unregister, or the activity keeps receiving events after it is gone.
        EventBus.getDefault().register(this)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                onBackPressed()
            }

            override fun onTitleClick(view: View) {
            }

            override fun onRightClick(view: View) {
                // The checks run in the order the user should fix things. Each failure shows one
                // toast and stops, so only the first missing item is reported.
                if (mBannerAdapter.data.size <= 0) {
                    toast("请上传商品轮播图")
                    return
                }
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
                // A text description and detail images can replace each other. Submission is
                // refused only when both are empty.
                if (binding.etDescribe.text.toString().trim().length == 0){
                    if (mAdapter2.data.size <= 0) {
                        toast("请输入商品描述或上传商品详情图")
                        return
                    }
                }


                // The licence, trademark, test report and sample checks are skipped in edit mode
                // ("1"). Only a new product must supply them.
                if (getString("isFirst") != "1"){
                    // The file is the same for both licence types. Only the toast wording follows
                    // license_type.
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

                    // This checks the displayed company name, not logi_code. Both are set together
                    // only by the dataChooseDialog listener.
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
                        // Either physical photos or a physical video is enough. The request
                        // carries both fields when sample_type is "2".
                        if (realAdapter.data.size <= 0 && physical_video.isNullOrEmpty()) {
                            toast("请上传实物照片或实物视频")
                            return
                        }
                    }
                }

                val publishProduct = GoodsCreateRequest()
                publishProduct.name = titleName
                publishProduct.freight_id = freightId
                publishProduct.category_id = categoryId
                publishProduct.content = content

                publishProduct.images = mBannerAdapter.data
                publishProduct.content_images = mAdapter2.data

                publishProduct.license_type = license_type
                publishProduct.sample_type = sample_type
                // Only one of production_license and business_license is filled. The other is left
                // at the request's default.
                if (license_type == "1") {
                    publishProduct.production_license = production_license
                } else {
                    publishProduct.business_license = production_license
                }

                publishProduct.trademark = trademarkAdapter.data
                publishProduct.third_reports = thirdreportsAdapter.data

                publishProduct.enterprise_certs = enterprisecertsAdapter.data
                publishProduct.store_address_id = returnId
                publishProduct.store_address_name = binding.tvReturn.text.toString()
//                如果是实物，不要
                if (sample_type == "1") {
                    publishProduct.logi_code = logi_code
                    publishProduct.logi_no = binding.etLogisticsNo.text.toString().trim()
                } else {
                    publishProduct.physical_video = physical_video
                    publishProduct.physical_images = realAdapter.data
                }

                // market_price is sent as entered and may be empty, because only price and stock
                // are checked.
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
        // Built once and reused, so repeated openings share the same dialog setup. Every pick
        // overwrites both the shown name and logi_code.
        dataChooseDialog = DataChooseDialog.Builder(this)
                .setTitle("请选择物流公司")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener { dialog, data ->
                    binding.tvLogistics.text = data.name.toString()
                    logi_code = data.code.toString()
                }
        initAdapter()
        MoneyEditUtils.afterDotTwo(binding.etPrice)
        MoneyEditUtils.afterDotTwo(binding.etMarketPrice)

        // The current category name is passed so the dialog can show the existing choice.
        // categoryId stays empty until the user picks one, which blocks submission.
        SingleClickUtil.onSingleClick(binding.llClassify) {
            SelectCategoryDialog.Builder(this@PublishProductActivity)
                    .setList(categoryList, categoryPosName)
                    .setListener { product ->
                        binding.tvClassify.text = product.name
                        categoryPosName = product.name
                        categoryId = product.id
                    }.show()
        }


        // Works like the category picker. freightId stays empty until a template is picked.
        SingleClickUtil.onSingleClick(binding.llFreight) {
            SelectFreightDialog.Builder(this@PublishProductActivity).setList(freightList, freightPosName).setListener {
                binding.tvFreight.text = it.name
                freightPosName = it.name
                freightId = it.id
            }.show()
        }


        SingleClickUtil.onSingleClick(binding.tvSave) {
        }
        // The three tabs switch between llGoods, llAptitude and llSample1. Each handler shows
        // exactly one panel and highlights only its own tab.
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
        // Switching licence type keeps any file already in production_license. That file is then
        // sent under the newly chosen licence key.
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
        // This shows the address and logistics rows and hides the photo/video row, matching the
        // sample_type "1" checks.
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
        // returnId is not set here. Submission stays blocked until it is filled by code outside
        // this click handler.
        SingleClickUtil.onSingleClick(binding.llReturn, 500) {
            ReturnManageActivity.start(this, true)
        }

        // pictureType is set before requesting the token so the target field is already recorded
        // when the upload continues.
        SingleClickUtil.onSingleClick(binding.ivReal, 100) {
            pictureType = "physical_video"
            mineViewModel.getToken()
        }
        SingleClickUtil.onSingleClick(binding.ivPermit, 100) {
            pictureType = "production_license"
            mineViewModel.getToken()
        }

        SingleClickUtil.onSingleClick(binding.llLogistics) {
            dataChooseDialog.show()
        }
        textChange()

    }
}
