/*
 * Shows a two-column grid of goods for one category and zone, paged through a pull-to-refresh
 * layout. The extras written by start are read back by key in initView and loadData. The goodsList
 * observer depends on shopListAdapter, which is only assigned in initRefreshLayout, so results
 * must not arrive before initView has run. Refresh resets page to 1, load-more increments it, and
 * the observer undoes that increment when a request fails.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityZoneMoreBinding
import com.telsavo.xwyc.ui.fragment.shop.adapter.HomeGoodsAdapter
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.processMorePageData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ZoneMoreActivity : AppActivity() {

    companion object {
        /**
         * The extra keys here must match the getString keys used for the title and the request,
         * and type becomes the title bar text.
         */
        fun start(context: Context,categoryId:String,zoneId:String,type: String) {
            val intent = Intent(context, ZoneMoreActivity::class.java).apply {
                putExtra("category_id", categoryId)
                putExtra("zone_id", zoneId)
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityZoneMoreBinding
    private lateinit var shopHomeModel: ShopHomeListViewModel
    private lateinit var shopListAdapter: HomeGoodsAdapter
    /**
     * page is the 1-based page number sent to getGoodsPage; if a load-more for page 3 fails, it
     * drops back to 2, so the next load-more asks for 3 again.
     */
    private var page = 1

    override fun initViewBinding() {
        binding = ActivityZoneMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        shopHomeModel = ViewModelProvider(this).get(ShopHomeListViewModel::class.java)
        shopHomeModel.goodsList.observe(this) {
            // A code of 1 means success; the current page goes with the data so
            // processMorePageData can work on the adapter and refresh layout.
            if(it.code==1){
                it.data?.let {data->
                    processMorePageData(page,data,shopListAdapter,binding.rlStatusRefresh)
                }
            }else{
                toast(it.msg)
                binding.rlStatusRefresh.finishRefresh(false)
                binding.rlStatusRefresh.finishLoadMore(false)
                if (page > 1) page -= 1
            }
            // The empty view is updated after every response, success or failure.
            if (binding.recyclerView.adapter!!.itemCount == 0) {
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.llEmpty.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        initRefreshLayout()
        binding.titleBar.setTitle(getString("type"))
    }

    override fun initData() {
        page = 1
        loadData()
    }

    private fun initRefreshLayout() {
        binding.recyclerView.layoutManager=GridLayoutManager(this,2)
        shopListAdapter=HomeGoodsAdapter()
        binding.recyclerView.adapter=shopListAdapter
        binding.rlStatusRefresh.setEnableRefresh(true)
        binding.rlStatusRefresh.setEnableLoadMore(true)
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // After 1000 ms, initData sets page back to 1 and reloads.
                postDelayed({ this@ZoneMoreActivity.initData() }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({ this@ZoneMoreActivity.loadData() }, 1000)
            }
        })
        shopListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            val id = item?.store?.id
            // A null store or item id reaches the detail screen as the string "null".
            ShowCaseDetailsActivity.start(this, id.toString(),item?.id.toString());
        }
    }
    private fun loadData() {
        val p=page.toString()
        val categoryId=getString("category_id")
        val zoneId=getString("zone_id")
        shopHomeModel.getGoodsPage(p, category_id = categoryId, zone_id = zoneId)
    }
}
