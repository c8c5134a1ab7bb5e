package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityPublishProductBinding
import com.telsavo.xwyc.dialog.DataChooseDialog
import com.telsavo.xwyc.http.response.CategoryListResponse
import com.telsavo.xwyc.http.response.FreightListResponse
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.ui.adapter.GridUrlImageAdapter
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.SettledUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.luck.picture.lib.entity.LocalMedia

class PublishProductActivity : AppActivity() {

    companion object {
        /**
         * goodsId and isFirst are read back as extras, and isFirst is later compared with "2".
         */
        fun start(context: Context, goodsId: String, isFirst: String = "3") {
            val intent = Intent(context, PublishProductActivity::class.java)
            intent.putExtra("isFirst", isFirst)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPublishProductBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private lateinit var mBannerAdapter: GridUrlImageAdapter
    private lateinit var mAdapter2: GridUrlImageAdapter
    private lateinit var trademarkAdapter: GridUrlImageAdapter
    private lateinit var thirdreportsAdapter: GridUrlImageAdapter
    private lateinit var enterprisecertsAdapter: GridUrlImageAdapter
    private lateinit var realAdapter: GridUrlImageAdapter
    /**
     * This selects which gallery both the token result and the upload results apply to. It must be
     * set before the token is requested, and it must not change while an upload chain is running.
     */
    private var pictureType: String = ""
    private var returnId: String = ""
    private var localMedia1: MutableList<LocalMedia> = mutableListOf()//店铺展示
    private lateinit var dataChooseDialog: DataChooseDialog.Builder
    private var categoryPosName: String = ""
    private var categoryId: String = ""
    private var freightPosName: String = ""
    private var freightId: String = ""
    private var categoryList = mutableListOf<CategoryListResponse.Category>()
    private var freightList = mutableListOf<FreightListResponse.FreightList>()
    private var localMedia2: MutableList<LocalMedia> = mutableListOf()//商家详情
    private var localMedia3: MutableList<LocalMedia> = mutableListOf()//商标证
    private var localMedia4: MutableList<LocalMedia> = mutableListOf()//第三方检测
    private var localMedia5: MutableList<LocalMedia> = mutableListOf()//企业资质
    private var localMedia6: MutableList<LocalMedia> = mutableListOf()//其他图片（实物）
    private var titleName = ""
    private var sku_id = ""
    private var goodsId = ""
    private var price = ""
    private var market_price = ""
    private var stock = ""
    private var content = ""
    /**
     * These defaults give license type "1" (production licence) and sample type "1" (posted
     * sample) until a detail or qualification result overrides them.
     */
    private var license_type = "1"
    private var sample_type = "1"
    private var physical_video = ""
    private var production_license = ""

    override fun initViewModel() {
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

        //获取上传oss token
        mineViewModel.tokenResponse.observe(this) {
            // Code 1 means success. The keys are stored in MMkvBean before the picker opens,
            // because the upload helper reads them there.
            if (it.code == 1) {
                MMkvBean.accessKeyId = it.data?.accessKeyId.toString()
                MMkvBean.accessKeySecret = it.data?.accessKeySecret.toString()
                MMkvBean.securityToken = it.data?.securityToken.toString()
                if (pictureType == "store_banner_images") {
                    // The picker is opened only after fresh OSS credentials arrive, and it may
                    // pick only the free slots. Details allow 8 images and the other galleries
                    // allow 5, so a banner gallery holding 2 images opens the picker with 3.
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
                    // The video and the licence hold a single file, so the picker always allows
                    // exactly one.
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
                binding.tvAdress.text = it?.data?.address.toString()
                binding.tvAdressName.text = it?.data?.username.toString()
                binding.tvAdressMobile.text = it?.data?.mobile.toString()
            } else {
                toast(it.msg)
            }
        }

        //获取上传oss图片结果
        mineViewModel.imgUploadResponse.observe(this) {
            if (it.code == 1) {
                if (pictureType == "store_banner_images") {
                    // This is read before the add, so the refresh starts at the old last slot and
                    // runs through the full new size.
                    val positionStart: Int = mBannerAdapter.itemCount - 1
                    mBannerAdapter.data.add(it.data?.file_path.toString())
                    mBannerAdapter.notifyItemRangeChanged(positionStart, mBannerAdapter.data.size)
                    // The result carries the index of the file just uploaded, so index + 1 is the
                    // next file in localMedia1. Files go up one at a time, each started by the
                    // previous result. The chain ends when the index reaches the list size, or at
                    // the first file whose fileName is null. For example, with three picked files,
                    // results for 0 and 1 start uploads 1 and 2, and the result for 2 gives index
                    // 3, which ends it.
                    val index = it.data?.index!!.toInt() + 1
                    if (localMedia1.size != index) {
                        if (localMedia1[index].fileName != null) {
                            // Only the banner gallery uploads cutPath, the cropped file. The other
                            // galleries upload realPath.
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
                    physical_video = it.data?.file_path.toString()
                    ImageUtils.loadImage(this, binding.ivReal, physical_video)
                }else if (pictureType == "production_license") {
                    production_license = it.data?.file_path.toString()
                    ImageUtils.loadImage(this, binding.ivPermit, production_license)
                }
            }else{
                toast(it.msg)
            }
            // The loading dialog is hidden after every upload result, whether it succeeded or
            // failed, including results in the middle of a chain.
            hideDialog()
        }

        smallStoreViewModel.freightListResponse.observe(this, Observer {
            if(it.code==1){
                freightList.clear()
                // This throws if a successful response comes with null data. The same applies to
                // the category list.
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

        smallStoreViewModel.goodsCreateResponse.observe(this) {
            if (it.code == 1) {
                // A launch with isFirst "2" clears the stored "goodcount" key once a goods item is
                // created. The default launch value "3" leaves that key untouched.
                if (getString("isFirst") == "2") {
                    MMKVUtils.removeKey("goodcount")
                }
                toast(it.msg)
                finish()
            } else {
                toast(it.msg)
            }
        }

        // Kotlin's toString on a null value gives the text "null", so any missing field is stored
        // and shown as "null" rather than left empty.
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

                // Audit status "2" is the rejected state, and only then is the rejection reason
                // shown.
                if (it.data?.audit_status == "2") {
                    binding.llReason.visibility = View.VISIBLE
                    binding.refuseReason.text = "驳回原因：" + it.data?.refuse_reason
                }

                // Server images are appended to whatever the adapter already holds. A second
                // detail result, or a qualification result as well, adds them again instead of
                // replacing them.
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
                license_type = it.data?.license_type.toString()
                // License type "1" means a production licence, and any other value means a
                // business licence. Either URL is kept in production_license and shown in
                // ivPermit.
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
                sample_type = it.data?.sample_type.toString()
                // Sample type "1" is a posted sample, which shows the return address and logistics
                // rows. Any other value is a physical item, which shows the physical images and
                // video instead.
                if (sample_type == "1") {//样品
                    binding.ivReal1.setImageResource(R.mipmap.ic_store_uncheck)
                    binding.ivSample.setImageResource(R.mipmap.ic_store_checked)
                    binding.llAdress.visibility = View.VISIBLE
                    binding.llLogistics.visibility = View.VISIBLE
                    binding.llLogisticsNo.visibility = View.VISIBLE
                    binding.llReal1.visibility = View.GONE
                    // The courier name is found by matching logi_code against the express list
                    // already in the dialog. If that list has not arrived before the detail, the
                    // name stays blank. The tracking number is filled only when this check passes.
                    if (dataChooseDialog.getData() != null) {
                        dataChooseDialog.getData().forEach { tree ->
                            if (tree.code == it.data?.logi_code) {
                                binding.tvLogistics.text = tree.name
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
                    physical_video = it.data?.physical_video.toString()
                    ImageUtils.loadImage(this, binding.ivReal, physical_video)
                }
            }else{
                toast(it.msg)
            }
        })

        // The last submitted qualifications are used to prefill the licence and certificate
        // galleries, and only when data is present.
        smallStoreViewModel.lastqualificationResponse.observe(this,Observer {
            if(it.code==1){
                if (it.data != null) {
                    license_type = it.data!!.license_type.toString()
                    if (license_type == "1") {//生产许可证
                        production_license = it.data!!.production_license.toString()
                    }else{
                        production_license = it.data!!.business_license.toString()
                    }
                    // Here the text "null" means the licence field was missing, so no image load
                    // is attempted. The detail observer has no such check.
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
        smallStoreViewModel.expressListResponse.observe(this, Observer {
            if(1==it.code){
                // A successful result with no data leaves the dialog's existing list unchanged.
                if(it.data==null){
                    return@Observer
                }
                dataChooseDialog.setData(it.data)
            }else{
                toast(it.msg)
            }

        })

    }

}
