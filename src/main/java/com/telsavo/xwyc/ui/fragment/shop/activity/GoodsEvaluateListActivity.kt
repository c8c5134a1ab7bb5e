/*
 * Shows a paged list of goods reviews for the sku_id and store_id extras, with two ordering tabs,
 * pull-to-refresh, load-more and a like toggle on each row. Every request goes through loadData or
 * initData to orderViewModel.evaluatePage, and the result comes back through the
 * evaluateGoodsListResponse observer, which merges the page into the adapter and updates the empty
 * view. The fields page, order_field and itemPos are shared state between the click and refresh
 * listeners that set them and the observers that read them. The observers use evaluateAdapter, so
 * initView must assign it before any response arrives.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityGoodsEvaluateListBinding
import com.telsavo.xwyc.ui.adapter.GoodsEvaluateListAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.OrderViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GoodsEvaluateListActivity : AppActivity() {
    private lateinit var binding: ActivityGoodsEvaluateListBinding
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var evaluateAdapter: GoodsEvaluateListAdapter
    /**
     * Page number for the next request, starting at 1. Load-more raises it, refresh and tab taps
     * reset it, and a failed response rolls it back.
     */
    private var page: Int = 1
    /**
     * Ordering sent with each request: empty for the first tab, "create_date" for the newest tab.
     */
    private var order_field: String = ""
    /**
     * Adapter position of the last tapped like icon. The like and cancel observers use it to find
     * the row, and it stays -1 until a tap.
     */
    var itemPos: Int = -1

    override fun initViewBinding() {
        binding = ActivityGoodsEvaluateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        orderViewModel.evaluateGoodsListResponse.observe(this) {
            // Both are finished because one response can answer either a refresh or a load-more.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1) {
                if (it.data != null) {
                    processMorePageData(page, it.data!!, evaluateAdapter, binding.refresh)
                }
            } else {
                // Undoes the load-more increment so the same page is asked for again: if page 3
                // fails, page goes back to 2 and the next load-more asks for 3.
                if (page > 1) page--
                toast(it.msg)
            }
            // Runs after failures too, so the empty view always matches the adapter contents.
            setEmptyShow()
        }
        orderViewModel.cancelLikeResponse.observe(this) {
            hideDialog()
            if (it.code == 1) {
                toast(it.msg)
                evaluateAdapter.getItem(itemPos)?.is_like = "0"
                // The count is stored as a string, so it is parsed, lowered by one and stored
                // again: "5" becomes "4".
                evaluateAdapter.getItem(itemPos)?.like_count =
                    (evaluateAdapter.getItem(itemPos)!!.like_count!!.toInt() - 1).toString()
                evaluateAdapter.notifyItemChanged(itemPos)
            } else {
                toast(it.msg)
            }
        }
        orderViewModel.addLikeResponse.observe(this) {
            hideDialog()
            if (it.code == 1) {
                toast(it.msg)
                evaluateAdapter.getItem(itemPos)?.is_like = "1"
                // Mirrors the cancel path, but "5" becomes "6".
                evaluateAdapter.getItem(itemPos)?.like_count =
                    (evaluateAdapter.getItem(itemPos)!!.like_count!!.toInt() + 1).toString()
                evaluateAdapter.notifyItemChanged(itemPos)
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        initRefresh()
        SingleClickUtil.onSingleClick(binding.tvSort, 500) {
            markTabSelected(binding.tvSort)
            markTabUnselected(binding.tvNew)
            // Starts the new ordering again from the first page.
            order_field = ""
            page = 1
            loadData()
        }
        SingleClickUtil.onSingleClick(binding.tvNew, 500) {
            markTabSelected(binding.tvNew)
            markTabUnselected(binding.tvSort)
            order_field = "create_date"
            page = 1
            loadData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        evaluateAdapter = GoodsEvaluateListAdapter()
        binding.recyclerView.adapter = evaluateAdapter

        evaluateAdapter.addOnItemChildClickListener(R.id.iv_like_img) { adapter, view, position ->
            // remembered so the like/cancel responses update the tapped row
            itemPos = position
            val item = evaluateAdapter.getItem(position)
            // "0" means not liked yet, so a like is sent; any other value sends a cancel.
            if (item?.is_like == "0") {
                orderViewModel.evaluateLike(item?.id.toString())
            } else {
                orderViewModel.evaluateCancelLike(item?.id.toString())
            }
        }
    }

    override fun initData() {
        // The first request uses the initial state: page 1 and the empty ordering.
        orderViewModel.evaluatePage(
            page,
            order_field,
            getString("sku_id"),
            getString("store_id"),
        )
    }

    private fun setEmptyShow() {
        // Uses what the adapter holds, which processMorePageData has already updated.
        if (evaluateAdapter.items.isEmpty()) {
            binding.layEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.layEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(true)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the delayed request, so loadData reads the new value.
                page++
                postDelayed({
                    loadData()
                }, 500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 lets processMorePageData treat the response as a fresh first
                // page.
                page = 1
                postDelayed({
                    loadData()
                }, 500)

            }
        })
    }

    private fun loadData() {
        orderViewModel.evaluatePage(
            page,
            order_field,
            getString("sku_id"),
            getString("store_id"),
        )
    }

    companion object {
        /**
         * Puts in the extras that the requests read back through getString.
         */
        fun start(context: Context, sku_id: String, store_id: String) {
            val intent = Intent(context, GoodsEvaluateListActivity::class.java)
            intent.putExtra("sku_id", sku_id)
            intent.putExtra("store_id", store_id)
            context.startActivity(intent)
        }
    }

    /**
     * A selected tab is black and an unselected one grey, both at 14sp.
     */
    private fun markTabSelected(tv: TextView) {
        tv.setTextColor(resources.getColor(R.color.ff000000))
        tv.textSize = 14f
    }

    private fun markTabUnselected(tv: TextView) {
        tv.setTextColor(resources.getColor(R.color.ff777777))
        tv.textSize = 14f
    }
}
