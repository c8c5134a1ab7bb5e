/*
 * Shows one points-shop or cash-shop goods item and starts its order. initData loads the detail by
 * the "id" extra, and the observer passes a successful result to showGoods. showGoods fills the
 * screen and keeps the bean for the quantity dialog. The chosen quantity is held in count, shown
 * in the "已选" line, and passed with the id and type to ActivityOrderSave when buy is tapped. The
 * "type" extra also decides whether the score in points or the price in yuan is shown.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.lxj.xpopup.XPopup
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityGoodsinfoBinding
import com.telsavo.xwyc.dialog.GoodsSelectTypeDialog
import com.telsavo.xwyc.dialog.GoodsTypesListener
import com.telsavo.xwyc.http.response.GoodsDetailBean
import com.telsavo.xwyc.ui.adapter.ContentImageAdapter
import com.telsavo.xwyc.ui.adapter.GoodsBannerAdapter
import com.telsavo.xwyc.ui.adapter.GoodsEvaluateAdapter
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel

/**
 * Goods detail of the points / discount shop. Extras: "id" (sku id) and "type" ("1" points goods,
 * "2" cash goods), which goes on to ActivityOrderSave.
 */
class ActivityGoodsInfo : AppActivity() {

    companion object {
        fun start(context: Context, id: String, type: String) {
            val intent = Intent(context, ActivityGoodsInfo::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityGoodsinfoBinding
    private lateinit var shopHomeListViewModel: ShopHomeListViewModel
    private val evaluateAdapter = GoodsEvaluateAdapter()
    private val contentImageAdapter = ContentImageAdapter()
    /**
     * Set by showGoods and handed to the quantity dialog each time it opens, so the dialog gets
     * the most recently loaded detail, or null before the first load.
     */
    private var goodsDetail: GoodsDetailBean? = null
    /**
     * Quantity as text, starting at "1"; the dialog reports it and ActivityOrderSave receives it
     * in this form.
     */
    private var count = "1"

    override fun initViewBinding() {
        binding = ActivityGoodsinfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        shopHomeListViewModel = ViewModelProvider(this)[ShopHomeListViewModel::class.java]
        shopHomeListViewModel.goodsDetailResponse.observe(this) {
            if (it.code == 1) {
                it.data?.let { data -> showGoods(data) }
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.igBack.onSingleClick { finish() }
        binding.bannerView.setAdapter(GoodsBannerAdapter()).create()
        binding.evaluateRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.evaluateRecyclerView.adapter = evaluateAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = contentImageAdapter
        binding.tvGoodsType.text = "已选：${count}件"
        // 选择数量
        binding.llSelectType.onSingleClick {
            XPopup.Builder(this).asCustom(GoodsSelectTypeDialog(this, object : GoodsTypesListener {
                override fun pulshTypesInfoData(count: String?) {
                    // A null quantity from the dialog falls back to "1". The label below reads the
                    // field, not the parameter, so it shows that fallback too.
                    this@ActivityGoodsInfo.count = count ?: "1"
                    binding.tvGoodsType.text = "已选：${this@ActivityGoodsInfo.count}件"
                }
            }, goodsDetail)).show()
        }
        // 立即兑换 / 购买
        binding.btnSave.onSingleClick {
            // Sends the current count; if the dialog was never used, that is the default "1".
            ActivityOrderSave.start(this, getString("id"), count, getString("type"))
        }
        // 全部评价
        binding.llClickAll.onSingleClick {
            // Leaves the second argument empty, where the showcase screen passes its store id.
            GoodsEvaluateListActivity.start(this, getString("id"), "")
        }
    }

    override fun initData() {
        shopHomeListViewModel.getGoodsInfoDetail(getString("id"))
    }

    private fun showGoods(data: GoodsDetailBean) {
        goodsDetail = data
        binding.bannerView.refreshData(data.images)
        // The counter starts at the first image. For example, three images give "1/3", and null
        // images give "1/0".
        binding.tvBannerCount.text = "1/${data.images?.size ?: 0}"
        binding.tvGoodsTitle.text = data.name
        // Type "1" shows the score with 积分 and reveals the points row. Any other type, including a
        // missing one, shows the price with ￥ and hides that row.
        if ("1" == getString("type")) {
            binding.tvGoodsJf.text = data.score
            binding.tvPriceUnit.text = "积分"
            binding.rlJfDou.visibility = View.VISIBLE
        } else {
            binding.tvGoodsJf.text = data.price
            binding.tvPriceUnit.text = "￥"
            binding.rlJfDou.visibility = View.GONE
        }
        binding.tvGoodsKc.text = "库存：${data.stock}"
        binding.tvGoodsPs.text = data.freight?.name
        binding.comment.text = "评价(${data.evaluate_count})"
        evaluateAdapter.submitList(data.last_evaluate)
        contentImageAdapter.submitList(data.content_images)
        // Null content loads an empty document, replacing any earlier HTML.
        binding.webView.loadDataWithBaseURL(null, data.content ?: "", "text/html", "utf-8", null)
    }
}
