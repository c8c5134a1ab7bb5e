/*
 * Shows a two-column, paged grid of goods for the category and zone passed in the launch intent,
 * with pull-to-refresh and load-more. The page counter is shared state: refresh resets it to 1,
 * load-more raises it before requesting, and the goodsList observer reads it to merge each result
 * into the adapter. A failed request moves the counter back by one. The observer uses
 * shopListAdapter, so results must not arrive before initRefreshLayout has created it.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityZoneMoreStyle2Binding
import com.telsavo.xwyc.ui.adapter.HomeGoodsStyleAdapter
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.processMorePageData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ZoneMoreStyle2Activity : AppActivity(){
    private lateinit var binding: ActivityZoneMoreStyle2Binding
    private lateinit var shopListAdapter: HomeGoodsStyleAdapter
    private lateinit var shopHomeModel: ShopHomeListViewModel
    /**
     * One-based number of the page last requested.
     */
    private var page: Int  = 1

    override fun initViewBinding() {
        binding = ActivityZoneMoreStyle2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        shopHomeModel = ViewModelProvider(this)[ShopHomeListViewModel::class.java]
        shopHomeModel.goodsList.observe(this){
            // A code of 1 counts as success. Any other code shows the message and ends both
            // refresh and load-more as failed.
            if(it.code == 1){
                it.data?.let { data ->
                    processMorePageData(page, data, shopListAdapter, binding.rlStatusRefresh)
                }
                // The empty state is checked after merging, so an empty first page shows llEmpty
                // in place of the grid.
                if(shopListAdapter.itemCount==0){
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }else{
                    binding.llEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }else{
                toast(it.msg)
                // Undoes the load-more increment so the next attempt asks for the same page. For
                // example, a failure on page 3 leaves page at 2, and it never drops below 1.
                if (page > 1) page -= 1
                binding.rlStatusRefresh.finishRefresh(false)
                binding.rlStatusRefresh.finishLoadMore(false)
            }
            hideDialog()
        }
    }



    override fun initView() {
        initRefreshLayout()
        binding.titleBar.setTitle(getString("type"))
    }

    override fun initData() {
        showDialog()
        page = 1
        loadData()
    }
    private fun initRefreshLayout() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        shopListAdapter = HomeGoodsStyleAdapter()
        binding.recyclerView.adapter = shopListAdapter
        binding.rlStatusRefresh.setEnableRefresh(true)
        binding.rlStatusRefresh.setEnableLoadMore(true)
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // After a one-second delay, reloads from page 1 with the loading dialog shown.
                postDelayed({
                    initData()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({
                    loadData()
                }, 1000)
            }

        })
        shopListAdapter.setOnItemClickListener { _, _, po ->
            val product = shopListAdapter.getItem(po)
            // A null product, store or id becomes the string "null" through toString.
            ShowCaseDetailsActivity.start(this@ZoneMoreStyle2Activity, product?.store?.id.toString(), product?.id.toString())
        }
    }
    private fun loadData(){
        // The page is sent as a string. The category and zone ids come from the intent extras that
        // start puts in.
        shopHomeModel.getGoodsPage(page.toString(), category_id = getString("category_id"), zone_id = getString("zone_id"))
    }
    companion object {

        /**
         * These extra keys must match the keys read through getString in initView and loadData.
         */
        fun start(context: Context, categoryId: String, zoneId: String, type: String) {
            val intent = Intent(context, ZoneMoreStyle2Activity::class.java)
            intent.putExtra("category_id", categoryId)
            intent.putExtra("zone_id", zoneId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }


    }


}
