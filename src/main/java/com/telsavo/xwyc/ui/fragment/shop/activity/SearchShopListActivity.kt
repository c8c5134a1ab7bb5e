/*
 * Shows a two-column goods list queried with the "id" and "type" extras passed to start, with
 * paging, pull-to-refresh and three sort tabs. Every query goes through shopHomeModel.getGoodsPage
 * with the current page, price and sale strings. Results come back through the goodsList observer,
 * which hands them to processMorePageData or rolls back the page on failure. The tab handlers, the
 * refresh listener and loadData all share page, price, sale and the two toggle flags, so a tab
 * click or a refresh always restarts at page 1 with the stored sort.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySearchShopListBinding
import com.telsavo.xwyc.ui.fragment.shop.adapter.HomeGoodsAdapter
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.processMorePageData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**

 * desc：商品列表搜索页面

 */
class SearchShopListActivity : AppActivity() {
        private lateinit var binding :ActivitySearchShopListBinding
        private lateinit var shopHomeModel: ShopHomeListViewModel
        private lateinit var shopListAdapter: HomeGoodsAdapter

        //排序 1 升序 2  降序
        private var price = "1"
        private var priceType =""
        /**
         * When true, the next price-tab click sends "1"; price() flips it so clicks alternate, and
         * the other tabs set it back to true.
         */
        private var llSortBoolean1 :Boolean = true
        /**
         * Same toggle as llSortBoolean1, but for the sales tab.
         */
        private var llSortBoolean2 :Boolean = true
        /**
         * Starts as "1" like price, so the first load sends both as "1" until a tab is clicked.
         */
        private var sale ="1"
        /**
         * 1-based page number; it is raised before a load-more and lowered again if that request
         * fails.
         */
        private var page = 1
        companion object {
            /**
             * Every query reads both extras back through getString; type may be null.
             */
            fun start(context: Context ,id: String,type: String?) {
                val intent = Intent(context, SearchShopListActivity::class.java)
                intent.putExtra("id",id)
                intent.putExtra("type",type)
                context.startActivity(intent)
            }
        }

        override fun initViewBinding() {
            binding= ActivitySearchShopListBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }


        override fun initViewModel() {
            shopHomeModel = ViewModelProvider(this)[ShopHomeListViewModel::class.java]
            // The callback uses shopListAdapter, which initRefreshLayout assigns, so responses
            // must not arrive before initView has run.
            shopHomeModel.goodsList.observe(this ) {
                if(it.code == 1){
                    // On success, processMorePageData uses the page number to decide how to update
                    // the list; a null data leaves the list and the refresh indicators untouched.
                    it.data?.let { it1 -> processMorePageData(page,it1,shopListAdapter,binding.rlStatusRefresh) }

                }else{
                    toast(it.msg)
                    binding.rlStatusRefresh.finishRefresh()
                    binding.rlStatusRefresh.finishLoadMore()
                    // Undoes the load-more increment so the next attempt asks for the same page
                    // again; page 1 stays 1.
                    if (page > 1) page--
                }
                //处理数据状态
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.rlStatusRefresh.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.rlStatusRefresh.visibility = View.VISIBLE
                }
            }

        }

        override fun initView() {
            initRefreshLayout()
            //返回键
            SingleClickUtil.onSingleClick(binding.llClick) {
                finish()
            }

        }

        override fun initData() {
            // Pull-to-refresh also runs this, so it resets to page 1, reloads with the stored sort
            // and binds the tab handlers again.
            page =1
            loadData()

            binding.edSearch.setText("${getString("id")}")
            // 默认
         SingleClickUtil.onSingleClick( binding.llSearchSort1){
             // Clearing both strings sends the query with no sort, and both flags return to true
             // so the next price or sales click starts at "1".
             price =""
             sale =""
             page = 1
             shopHomeModel.getGoodsPage("$page","${getString("id")}","$price","$sale","${getString("type")}","")
             binding.tvSort1.setTextColor(resources.getColor(R.color.color_FDB344))
             binding.tvSort2.setTextColor(resources.getColor(R.color.color_666666))
             binding.tvSort3.setTextColor(resources.getColor(R.color.color_666666))
             binding.ivSort2.setImageResource(R.mipmap.iv_search_sort_1)
             binding.ivSort3.setImageResource(R.mipmap.iv_search_sort_1)
             llSortBoolean1 = true
             llSortBoolean2 = true
            }
            // 按价格
         SingleClickUtil.onSingleClick( binding.llSearchSort2){
             binding.tvSort1.setTextColor(resources.getColor(R.color.color_666666))
             binding.tvSort2.setTextColor(resources.getColor(R.color.color_FDB344))
             binding.tvSort3.setTextColor(resources.getColor(R.color.color_666666))
             binding.ivSort3.setImageResource(R.mipmap.iv_search_sort_1)
             llSortBoolean2 =true
             // Only one sort is sent at a time, because sale is cleared before price is set.
             sale =""
             if(llSortBoolean1){
                 binding.ivSort2.setImageResource(R.mipmap.iv_search_sort_2)
                 // Example: three price clicks send "1", "2", "1", since price() stores the flag
                 // passed in and this branch passes false.
                 price ="1"
                 price("1",false)
             }else{
                 price ="2"
                 binding.ivSort2.setImageResource(R.mipmap.iv_search_sort_3)
                 price(price,true)

             }

            }
            // 按销量
         SingleClickUtil.onSingleClick( binding.llSearchSort3){
             binding.tvSort1.setTextColor(resources.getColor(R.color.color_666666))
             binding.tvSort2.setTextColor(resources.getColor(R.color.color_666666))
             binding.tvSort3.setTextColor(resources.getColor(R.color.color_FDB344))
             binding.ivSort2.setImageResource(R.mipmap.iv_search_sort_1)
             // Resets the price toggle so that going back to the price tab starts at "1" again.
             llSortBoolean1 =true
             price=""
             if(llSortBoolean2){
                 binding.ivSort3.setImageResource(R.mipmap.iv_search_sort_2)
                 sale = "1"
                 sale(sale,false)
             }else{
                 sale = "2"
                 binding.ivSort3.setImageResource(R.mipmap.iv_search_sort_3)
                 sale(sale,true)
             }

            }
        }

        /**
         * The parameter shadows the price field, so the query uses the argument together with the
         * sale field; callers assign the field first so that later page loads send the same value.
         */
        private fun price(price :String, b: Boolean){
            llSortBoolean1 =b
            page = 1
            shopHomeModel.getGoodsPage("$page","${getString("id")}","$price","$sale","${getString("type")}","")
        }
        /**
         * Mirrors price(): the sale parameter shadows the field and is sent together with the
         * stored price.
         */
        private fun sale(sale :String, b: Boolean){
            llSortBoolean2 =b
            page = 1
            shopHomeModel.getGoodsPage("$page","${getString("id")}","$price","$sale","${getString("type")}","")
        }

        private fun initRefreshLayout() {
            // Two columns per row.
            binding.recyclerView.layoutManager = GridLayoutManager(this,2)
            shopListAdapter = HomeGoodsAdapter()
            binding.recyclerView.adapter = shopListAdapter
            binding.rlStatusRefresh.setEnableRefresh(true)
            binding.rlStatusRefresh.setEnableLoadMore(true)
            binding.rlStatusRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // After one second, initData reruns the first-page load.
                    postDelayed({
                        initData()
                    }, 1000)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Raised before the delayed request; the observer lowers it again on failure.
                    page++
                    postDelayed({ loadData()
                    }, 1000)
                }
            })

            shopListAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                // If getItem returns null, both extras become the text "null".
                ActivityGoodsInfo.start(activity,item?.id.toString(),item?.type.toString())
            }

        }


        private fun loadData() {

            // Serves both the first page and load-more, sending the stored page, price and sale
            // with the two extras and an empty last argument.
            shopHomeModel.getGoodsPage("$page","${getString("id")}","$price","$sale","${getString("type")}","")
        }

    }
