/*
 * Shows a searchable, paged list of stores around a location passed in by the launching intent,
 * with sorting picked from a sift dialog. Searching, sorting, pull-to-refresh and load-more each
 * set the page counter and call loadData, which asks MineViewModel for that page. The observer on
 * storePageResponse then replaces or appends adapter items, updates the empty view and
 * no-more-data state, and hides the progress dialog. The page counter is shared state: it is
 * advanced before a request and rolled back when a later page comes back empty or fails.
 */
package com.telsavo.xwyc.ui.fragment.life.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySearchStoreBinding
import com.telsavo.xwyc.dialog.SiftDialog
import com.telsavo.xwyc.ui.adapter.StoreListAdapter
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchStoreActivity : AppActivity() {

    companion object {
        /**
         * The coordinates travel as strings under the keys "latitude" and "longitude", the same
         * keys loadData reads back.
         */
        fun start(context: Context, latitude: String, longitude: String) {
            val intent = Intent(context, SearchStoreActivity::class.java)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: ActivitySearchStoreBinding
    private lateinit var mineViewModel: MineViewModel

    private lateinit var storeAdapter: StoreListAdapter

    private lateinit var builder: SiftDialog.Builder

    private var keywords = ""
    /**
     * Pages start at 1; page 1 replaces the list, any higher page appends to it.
     */
    private var page = 1
    private var sort_field = ""
    private var distance = ""
    private var industry_id = ""


    override fun initViewBinding() {
        binding = ActivitySearchStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.storePageResponse.observe(this) { response ->
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
            if (response.code == 1) {
                response.data?.also {
                    if (page == 1) {
                        storeAdapter.submitList(it)
                    } else {
                        if (it.isEmpty()) {
                            // An empty later page marks the end; undoing the increment from
                            // onLoadMore keeps page on the last page that had data, e.g. an empty
                            // page 3 sets page back to 2.
                            page--
                            binding.smartRefresh.finishLoadMoreWithNoMoreData()
                            binding.smartRefresh.setNoMoreData(true)
                        } else {
                            storeAdapter.addAll(it)
                        }
                    }
                    if (storeAdapter.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                        // A fresh first page re-enables paging, clearing any earlier no-more-data
                        // state.
                        if (page == 1) {
                            binding.smartRefresh.setEnableLoadMore(true)
                            binding.smartRefresh.setNoMoreData(false)
                        }
                    }
                }
            } else {
                // On failure only a later page's increment is undone; page 1 stays at 1.
                if (page > 1) {
                    page--
                }
                toast(response.msg)
            }
            hideDialog()
        }
    }

    override fun initView() {
        binding.tvSort.onSingleClick {
            builder.show(3)
        }
        binding.tvSearch.onSingleClick {
            val str = binding.etSearch.text.toString()
            // The request is skipped only when the box is empty and keywords is already empty;
            // repeating a non-empty search still reloads from page 1.
            if (str.isEmpty() && str == keywords)
                return@onSingleClick
            keywords = str
            page = 1
            showDialog()
            loadData()
        }
        // Only a sort choice triggers a reload: it updates the label, stores the sort key and
        // restarts at page 1.
        builder = SiftDialog.Builder(getActivity()).setListener(object : SiftDialog.OnListener {
            override fun onSortClick(sort: String, text: String) {
                binding.tvSort.text = text
                sort_field = sort
                page = 1
                showDialog()
                loadData()
            }

            override fun onDistanceClick(dis: String, txt: String) {

            }

            override fun onTypeClick(sort: String, text: String) {

            }
        }).setShowType(false)
        binding.rvShop.layoutManager = LinearLayoutManager(this)
        storeAdapter = StoreListAdapter()
        binding.rvShop.adapter = storeAdapter

        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Refresh waits 1000 ms before loading and shows no progress dialog.
                postDelayed({ loadData() }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadData()
            }
        })
        //门店详情
        storeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            StoreDetailActivity.start(this, item!!.id)
        }
    }
    //获取附近门店数据
    fun loadData() {
        // Sends the page as a string with the intent's coordinates and the current filters; the
        // result arrives through the storePageResponse observer.
        mineViewModel.storePage(
            page.toString(),
            getString("longitude"),
            getString("latitude"),
            sort_field, distance, industry_id, keywords
        )
    }


    /**
     * Nothing is loaded here, so the list stays empty until a search, sort or refresh.
     */
    override fun initData() {}


}
