/*
 * Shows a paged list of stores near a fixed coordinate, with pull-to-refresh and load-more. Every
 * request goes through loadData, which sends the current page and filter fields to
 * MineViewModel.storePage. Results come back through the storePageResponse observer. That observer
 * replaces or appends list items, moves page back when a page is empty or fails, and toggles the
 * empty view. initView must run before initData, because initView creates the view model that
 * loadData uses.
 */
package com.telsavo.xwyc.ui.fragment.life

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentLifeBinding
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.StoreListAdapter
import com.telsavo.xwyc.ui.fragment.life.activity.StoreDetailActivity
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LifeFragment : TitleBarFragment<HomeActivity>() {
    private lateinit var binding: FragmentLifeBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var storeAdapter:StoreListAdapter
    //地址信息
    private var latitude = 34.764930
    private var longitude = 113.683999
    private var city = ""//定位城市

    //请求参数
    private var page = 1
    /**
     * Nothing in this class assigns these three filters, so every request sends them as empty
     * strings.
     */
    private var sort_field = ""//排序方式
    private var distance = ""//搜索距离筛选
    private var industry_id = ""//分类筛选

    override fun getRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = FragmentLifeBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun initView() {
        binding.rvShop.layoutManager = LinearLayoutManager(getAttachActivity())
        storeAdapter = StoreListAdapter()
        binding.rvShop.adapter = storeAdapter
        //下拉刷新
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts from the first page and sends its request 1000 ms later.
                page = 1
                postDelayed({ loadData() }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadData()
            }
        })
        // 列表点击事件监听
        storeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Opens the detail screen for the tapped store's id.
            StoreDetailActivity.start(getAttachActivity(), item!!.id)
        }
        initViewModel()
    }

    private fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        // Both finish calls run on every response, so the header and footer stop spinning whatever
        // the outcome.
        mineViewModel.storePageResponse.observe(this) { response ->
            binding.smartRefresh.finishRefresh()//完成刷新
            binding.smartRefresh.finishLoadMore()//完成加载
            if(response.code==1){
                val data = response.data
                data?.let {
                    // Page 1, whether the first load or a refresh, replaces the whole list; later
                    // pages are appended.
                    if (page==1){
                        storeAdapter.submitList(data)
                    }else{
                        if (data.isEmpty()){
                            // For example, if page 3 comes back empty, page returns to 2 and the
                            // footer is marked as having no more data.
                            page--
                            binding.smartRefresh.finishLoadMoreWithNoMoreData()//显示完成加载
                            binding.smartRefresh.setNoMoreData(true)//是否全部加载完毕 true 不能再次上拉加载 false 可以再次上拉加载
                        }else{
                            storeAdapter.addAll(data)
                        }
                    }
                    // The empty view follows the adapter's total count, not this response, so an
                    // empty later page leaves earlier items visible.
                    if (storeAdapter.itemCount==0){
                        binding.layEmpty.visibility = View.VISIBLE
                    }else{
                        binding.layEmpty.visibility = View.GONE
                        if (page==1){
                            binding.smartRefresh.setEnableLoadMore(true)//是否开启或禁止上拉加载
                        }
                    }
                }
            }else{
                // A failed load-more is undone, e.g. 3 back to 2, so the next pull-up asks for the
                // same page again; page 1 is never lowered.
                if (page > 1) page--
                toast(response.msg)
            }
            hideDialog()
        }
    }

    override fun initData() {
       // The first load uses page 1 and the default coordinates.
       loadData()
    }

    fun loadData(){
        // Longitude is passed before latitude.
        mineViewModel.storePage(page.toString(),longitude.toString(),latitude.toString(),sort_field,
            distance,industry_id)
    }
}
