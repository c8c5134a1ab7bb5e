package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.annotation.SuppressLint
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityPublishProductBinding
import com.telsavo.xwyc.ui.adapter.GridUrlImageAdapter
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

@SuppressLint("NotifyDataSetChanged")
class PublishProductActivity : AppActivity() {
    private lateinit var binding: ActivityPublishProductBinding

    private lateinit var smallStoreViewModel: SmallStoreViewModel

    private lateinit var mBannerAdapter: GridUrlImageAdapter
    private lateinit var mAdapter2: GridUrlImageAdapter
    private lateinit var trademarkAdapter: GridUrlImageAdapter
    private lateinit var realAdapter: GridUrlImageAdapter
    private lateinit var thirdreportsAdapter: GridUrlImageAdapter
    private lateinit var enterprisecertsAdapter: GridUrlImageAdapter

    private var returnId = ""//退货地址id
    private var categoryPosName = ""//分类的名称
    private var categoryId = ""//分类的id
    private var freightPosName = ""//运费模板名称
    private var logi_code = ""//物流公司id
    private var freightId = ""//运费模板id
    private var titleName = ""//商品标题
    private var price = ""//售价
    private var market_price = ""//市场 价
    private var stock = ""//库存
    private var content = ""//产品详情文字
    private var license_type = "1"//证件类型
    private var sample_type = "1"//样品类型
    private var physical_video = ""//实物样品视频
    private var production_license = ""//营业执照或者生产许可证


    override fun initData() {
        smallStoreViewModel.freightList()

        smallStoreViewModel.getCategory()
        smallStoreViewModel.express()
        smallStoreViewModel.getAddress()

        // isFirst selects the mode: "1" reloads a submitted product from the server, "2" restores
        // a draft saved in MMKV, and anything else loads the last qualification.
        if (getString("isFirst") == "1") {//之前已经提交过数据
            smallStoreViewModel.getGoodsInfoDetail(getString("goodsId"), "")
            // The resubmit mode hides llInfo, while the other two modes show it.
            binding.tvSave.text = "重新提交"
            binding.llInfo.visibility = View.GONE
        } else if (getString("isFirst") == "2") {
            binding.llInfo.visibility = View.VISIBLE
            titleName = MMKVUtils.getString("name")
            categoryPosName = MMKVUtils.getString("categoryPosName")
            categoryId = MMKVUtils.getString("categoryId")
            price = MMKVUtils.getString("price")
            market_price = MMKVUtils.getString("market_price")
            stock = MMKVUtils.getString("stock")
            freightId = MMKVUtils.getString("freightId")
            freightPosName = MMKVUtils.getString("freightPosName")
            // A missing key overwrites the default "1" here, which sends the license check below
            // to the business-license branch.
            license_type = MMKVUtils.getString("license_type")
            content = MMKVUtils.getString("content")
            // As with license_type, a missing key replaces the default "1" and selects the
            // physical-sample branch below.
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

            // One TypeToken serves every stored image list, since each is a JSON array of strings.
            val listType = object : TypeToken<List<String>>() {}.type
            // Skipped when empty because Gson returns null for an empty string, and addAll would
            // then fail.
            if (images.isNotEmpty()) {
                val list = Gson().fromJson<List<String>>(images, listType)
                // This appends to whatever the adapter already holds rather than replacing it.
                mBannerAdapter.data.addAll(list)
                mBannerAdapter.notifyDataSetChanged()
            }
            if (contentImages.isNotEmpty()) {
                val list = Gson().fromJson<List<String>>(contentImages, listType)
                mAdapter2.data.addAll(list)
                mAdapter2.notifyDataSetChanged()
            }
            // Only "1" counts as a production license, and every other value, including empty, is
            // treated as a business license.
            if (license_type == "1") {//生产许可证
                production_license = MMKVUtils.getString("production_license")
                binding.ivBusiness.setImageResource(R.mipmap.ic_store_uncheck)
                binding.ivProduce.setImageResource(R.mipmap.ic_store_checked)
                binding.tvPermit.text = "生产许可证"
            } else {//经营许可证
                binding.ivProduce.setImageResource(R.mipmap.ic_store_uncheck)
                binding.ivBusiness.setImageResource(R.mipmap.ic_store_checked)
                binding.tvPermit.text = "经营许可证"
                production_license = MMKVUtils.getString("business_license")
            }
            // production_license holds whichever license image matches license_type, so one view
            // shows either.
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
            // Only "1" counts as an ordinary sample, and every other value shows the
            // physical-sample fields.
            if (sample_type == "1") {
                //普通样品
                binding.ivReal1.setImageResource(R.mipmap.ic_store_uncheck)
                binding.ivSample.setImageResource(R.mipmap.ic_store_checked)
                binding.llAdress.visibility = View.VISIBLE
                binding.llLogistics.visibility = View.VISIBLE
                binding.llLogisticsNo.visibility = View.VISIBLE
                binding.llReal1.visibility = View.GONE
                // Logistics values are restored only for ordinary samples, and physical images and
                // video only in the other branch.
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
                physical_video = MMKVUtils.getString("physical_video")
                ImageUtils.loadImage(this, binding.ivReal, physical_video)
            }
        } else {
            binding.llInfo.visibility = View.VISIBLE
            smallStoreViewModel.lastqualification()
        }
    }

}
