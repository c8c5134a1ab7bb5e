/*
 * Shows one goods item from a store's showcase and buys it. initData loads the detail by sku_id
 * and store_id, and showGoods fills the screen and keeps the bean for the quantity dialog. Buying
 * takes two steps. First the dialog reports a quantity, a progress dialog appears and the purchase
 * limit is checked on the server. Then a code 1 answer opens ConfirmOrderActivity with the sku id,
 * quantity and store id, and any other code shows the message instead.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.lxj.xpopup.XPopup
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityShowCaseDetailsBinding
import com.telsavo.xwyc.dialog.GoodsListener
import com.telsavo.xwyc.dialog.GoodsSelectDialog
import com.telsavo.xwyc.http.response.GoodsDetailBean
import com.telsavo.xwyc.ui.adapter.ContentImageAdapter
import com.telsavo.xwyc.ui.adapter.GoodsBannerAdapter
import com.telsavo.xwyc.ui.adapter.GoodsEvaluateAdapter
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

/**
 * Detail of one goods in a store's showcase. Extras: "store_id" and "sku_id". Buying picks a
 * quantity, checks the purchase limit, then opens ConfirmOrderActivity.
 */
class ShowCaseDetailsActivity : AppActivity() {

    companion object {
        fun start(context: Context, storeId: String, skuId: String) {
            val intent = Intent(context, ShowCaseDetailsActivity::class.java)
            intent.putExtra("store_id", storeId)
            intent.putExtra("sku_id", skuId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityShowCaseDetailsBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private val evaluateAdapter = GoodsEvaluateAdapter()
    private val contentImageAdapter = ContentImageAdapter()
    /**
     * Handed to the quantity dialog when it opens; null until the detail has loaded.
     */
    private var goodsDetail: GoodsDetailBean? = null
    /**
     * Last chosen quantity as text. checkBuyLimit and ConfirmOrderActivity both read it, so the
     * order carries the same quantity the limit was checked for.
     */
    private var count = "1"

    override fun initViewBinding() {
        binding = ActivityShowCaseDetailsBinding.inflate(layoutInflater)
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
        // 限购校验通过后确认订单
        smallStoreViewModel.checkBuyLimitResponse.observe(this) {
            // Closes the progress dialog opened before checkBuyLimit, whatever the outcome.
            hideDialog()
            if (it.code == 1) {
                // count here is the value stored just before the limit check was sent.
                ConfirmOrderActivity.start(this, getString("sku_id"), count, getString("store_id"))
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.bannerView.setAdapter(GoodsBannerAdapter()).create()
        binding.evaluateRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.evaluateRecyclerView.adapter = evaluateAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = contentImageAdapter
        // ORs the strike-through flag into the existing paint flags, so the market price appears
        // crossed out while its other paint settings stay.
        binding.marketPrice.paintFlags = binding.marketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // 立即购买
        binding.btnByNow.onSingleClick {
            XPopup.Builder(this).asCustom(GoodsSelectDialog(this, object : GoodsListener {
                override fun pulshTypesInfoData(count: String?) {
                    // A null quantity becomes "1", and both the limit check and the later order
                    // use this stored value.
                    this@ShowCaseDetailsActivity.count = count ?: "1"
                    showDialog()
                    smallStoreViewModel.checkBuyLimit(getString("sku_id"), this@ShowCaseDetailsActivity.count)
                }
            }, goodsDetail)).show()
        }
        // 全部评价
        binding.llClickAll.onSingleClick {
            GoodsEvaluateListActivity.start(this, getString("sku_id"), getString("store_id"))
        }
    }

    override fun initData() {
        // Sends both the sku id and the store id; the same pair later opens the full review list.
        smallStoreViewModel.getGoodsInfoDetail(getString("sku_id"), getString("store_id"))
    }

    private fun showGoods(data: GoodsDetailBean) {
        goodsDetail = data
        binding.bannerView.refreshData(data.images)
        binding.shopName.text = data.name
        binding.tvGoodsPrice.text = data.price
        // Shown with ￥ and, from initView, struck through.
        binding.marketPrice.text = "￥${data.market_price}"
        // 秒杀专区 "1"，爆款专区 "3"
        when (data.zone_id) {
            "1" -> binding.tvPriceName.text = "秒杀价:"
            "3" -> binding.tvPriceName.text = "惊爆价:"
        }
        // The seckill row shows only for zone "1". For any zone other than "1" or "3", the price
        // label keeps its layout text because the when has no else branch.
        binding.rlCaseSeckill.visibility = if (data.zone_id == "1") View.VISIBLE else View.GONE
        // The period is written only when a start time exists; a missing end gives "start - ".
        if (!data.buy_start.isNullOrEmpty()) {
            binding.tvGoodsTime.text = "${data.buy_start} - ${data.buy_end ?: ""}"
        }
        // A missing, empty or "0" limit leaves the limit text as laid out; for example, "2" gives
        // "限购2件".
        if (!data.buy_limit.isNullOrEmpty() && data.buy_limit != "0") {
            binding.tvLimit.text = "限购${data.buy_limit}件"
        }
        binding.tvSaledCount.text = "已售${data.sale}"
        binding.tvExpressFee.text = data.freight?.name
        binding.comment.text = "评价(${data.evaluate_count})"
        evaluateAdapter.submitList(data.last_evaluate)
        contentImageAdapter.submitList(data.content_images)
        // Null content loads an empty document, replacing any earlier HTML.
        binding.webView.loadDataWithBaseURL(null, data.content ?: "", "text/html", "utf-8", null)
    }
}
