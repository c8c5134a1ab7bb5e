/*
 * Shows one goods item of the store catalogue and, when flag is "0", lets the user add it to their
 * store. initData loads the detail by the "sku_id" extra. The observer passes a successful payload
 * to showGoods, which fills the banner, texts, image list and HTML, and keeps the supplier id. The
 * add button later sends the "id" extra together with that supplier id, and the add result is only
 * shown as a toast.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.hjq.bar.OnTitleBarListener
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySelectProductDetailsBinding
import com.telsavo.xwyc.http.response.GoodsDetailBean
import com.telsavo.xwyc.ui.adapter.ContentImageAdapter
import com.telsavo.xwyc.ui.adapter.SelectProductDetailBannerAdapter
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

/**
 * 小店商品详情（GET /api/qxzp/store/goodsInfo）。flag "0"：从商品中心进入，底部按钮把商品加入我的小店
 * （userBindGoods）；flag "1"：从我的小店进入，只看详情。
 */
class SelectProductDetailsActivity : AppActivity() {

    companion object {
        fun start(context: Context, id: String, sku_id: String, flag: String) {
            val intent = Intent(context, SelectProductDetailsActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("sku_id", sku_id)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySelectProductDetailsBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private val contentImageAdapter = ContentImageAdapter()
    /**
     * Filled from the loaded detail in showGoods and read by the add button.
     */
    private var supplier_id = ""

    override fun initViewBinding() {
        binding = ActivitySelectProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]
        smallStoreViewModel.goodsDetailResponse.observe(this) {
            if (it.code == 1) {
                it.data?.let { data -> showGoods(data) }
            } else {
                toast(it.msg)
            }
        }
        smallStoreViewModel.userBindGoodsResponse.observe(this) {
            // Success and failure alike just show the server's message; nothing else on screen
            // changes.
            toast(it.msg)
        }
    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }
        })
        // Builds the banner with no pages yet; showGoods supplies the images later through
        // refreshData.
        binding.bannerView.setAdapter(SelectProductDetailBannerAdapter()).create()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = contentImageAdapter
        // Any flag other than "0", including a missing one, hides the bottom bar and with it the
        // add button.
        if ("0" == getString("flag")) {
            binding.llBottom.visibility = View.VISIBLE
        } else {
            binding.llBottom.visibility = View.GONE
        }
        // 加入我的小店
        binding.getUp.onSingleClick {
            // Sends the "id" extra, not the sku id the detail was loaded with, together with the
            // supplier from the detail.
            smallStoreViewModel.userBindGoods(getString("id"), supplier_id)
        }
    }

    override fun initData() {
        // Looks the detail up by sku id alone; the store argument is passed empty here.
        smallStoreViewModel.getGoodsInfoDetail(getString("sku_id"), "")
    }

    private fun showGoods(data: GoodsDetailBean) {
        // Stored for the add button, which sends the supplier along with the goods id.
        supplier_id = data.supplier_id
        binding.bannerView.refreshData(data.images)
        binding.shopName.text = data.name
        binding.tvGoodsPrice.text = data.price
        binding.tvSaledCount.text = data.sale
        binding.tvGetProfit.text = data.commission
        binding.tvCent.text = data.point
        binding.tvExpressFee.text = data.freight?.name
        // A missing freight or supplier sets null text, which shows as empty.
        binding.tvStoreName.text = data.supplier?.supplier_name
        contentImageAdapter.submitList(data.content_images)
        // Null content loads an empty document, replacing anything the WebView showed before.
        binding.webView.loadDataWithBaseURL(null, data.content ?: "", "text/html", "utf-8", null)
    }
}
