/*
 * Shows a paged list of stores for one industry. It fetches them through MineViewModel.storePage,
 * using the location and industry id passed in the launching Intent. The refresh and load-more
 * listeners, the sort dialog callback and the LiveData observer all share page and sort_field.
 * Callers set page and then call loadData, and the observer uses page to decide whether to replace
 * or append the results. When a later page fails or comes back empty, page is stepped back so the
 * next load-more asks for the same page again.
 */
package com.telsavo.xwyc.ui.fragment.life.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityIndustryBinding
import com.telsavo.xwyc.dialog.SiftDialog
import com.telsavo.xwyc.http.response.StorePageResponse
import com.telsavo.xwyc.ui.adapter.StoreListAdapter
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class IndustryActivity: AppActivity() {


    private lateinit var binding: ActivityIndustryBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var builder: SiftDialog.Builder
    private lateinit var storeAdapter: StoreListAdapter

    /**
     * Holds the sort key from the sort dialog and is sent with every request.
     */
    private var sort_field = ""
    private var distance = ""
    /**
     * Holds the 1-based page to request next, and also tells the observer whether to replace or
     * append results.
     */
    private var page =1

    companion object{
        /**
         * Writes the four values under the same keys that the title and loadData read back.
         */
        fun start(context: Context,latitude:String, longitude:String,industry_id:String,industry:String){
            val intent = Intent(context, IndustryActivity::class.java)
            intent.putExtra("latitude",latitude)
            intent.putExtra("longitude",longitude)
            intent.putExtra("industry_id",industry_id)
            intent.putExtra("industry",industry)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding() {
        binding = ActivityIndustryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]

        // Every response, success or not, ends both the refresh and load-more animations and hides
        // the progress dialog.
        mineViewModel.storePageResponse.observe(this){
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
            if (it.code==1){
                if (it.data!=null){
                    // Page 1 replaces the whole list, so a refresh or a new sort drops any pages
                    // loaded earlier.
                    if (page==1){
                        storeAdapter.submitList(it.data)
                    }else{
                        // For example, if page 3 comes back empty, page returns to 2 and the
                        // footer shows that there is no more data.
                        if (it.data!!.isEmpty()){
                            page-=1
                            binding.smartRefresh.finishLoadMoreWithNoMoreData()
                            binding.smartRefresh.setNoMoreData(true)
                        }else{
                            storeAdapter.addAll(it.data!!)
                        }
                    }
                    if (storeAdapter.itemCount==0){
                        binding.layEmpty.visibility = View.VISIBLE
                    }else{
                        binding.layEmpty.visibility = View.GONE
                        if (page==1){
                            binding.smartRefresh.setEnableLoadMore(true)
                        }
                    }
                }
            }else{
                // Page 1 is never decremented, which keeps page at 1 or above.
                if (page > 1) page-=1
                toast(it.msg)
            }
            hideDialog()
        }
    }

    override fun initView() {
        //标题栏
        binding.titleBar.setTitle(getString("industry"))

        SingleClickUtil.onSingleClick(binding.tvSort){
            builder.show(3)
        }
        // The sort click handler above reads builder only when tapped, so assigning it here still
        // happens before any use.
        builder =  SiftDialog.Builder(activity)
            .setListener(object : SiftDialog.OnListener{
                override fun onSortClick(sort: String, text: String) {
                    binding.tvSort.text = text
                    sort_field = sort

                    // Goes back to the first page so the newly sorted results replace the list.
                    page = 1
                    showDialog()
                    loadData()
                }

                override fun onDistanceClick(dis: String, txt: String) {

                }

                override fun onTypeClick(sort: String, text: String) {

                }

            })
            .setShowType(false)
        binding.rvShop.layoutManager = LinearLayoutManager(this)
        storeAdapter = StoreListAdapter()
        binding.rvShop.adapter = storeAdapter
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page =1
                // Waits 1000 ms before requesting the first page again.
                postDelayed({loadData()},1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances page before the request, and the observer rolls it back if the page
                // fails or is empty.
                page++
                loadData()
            }
        })

        storeAdapter.setOnItemClickListener { _, _, position ->
            val store = storeAdapter.getItem(position)!!
            StoreDetailActivity.start(this,store.id)
        }
    }

    override fun initData() {
        loadData()
    }

    fun loadData(){
        mineViewModel.storePage(page.toString(),getString("longitude"),getString("latitude"),sort_field,distance,getString("industry_id"))
    }

}
