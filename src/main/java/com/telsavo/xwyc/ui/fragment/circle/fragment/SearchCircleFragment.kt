/*
 * Shows a two-column staggered list of circle posts for one id, paged by pull-to-refresh and
 * load-more, and lets the user like or unlike a row. initView must run before initData, because
 * initViewModel sets mineViewModel, which loadData uses. Refresh and load-more set page, then
 * request after a one-second delay. The list observer merges each result through
 * processMorePageData and shows or hides the empty view. Like taps queue the row position before
 * sending a request, and each like or unlike response takes the oldest queued position to update
 * that row's flag and count.
 */
package com.telsavo.xwyc.ui.fragment.circle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentSearchCircleBinding
import com.telsavo.xwyc.http.request.GiveLikeRequest
import com.telsavo.xwyc.http.response.CircleListResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.HomeCircleBarAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

class SearchCircleFragment(id: String) : TitleBarFragment<HomeActivity>() {
    private lateinit var binding: FragmentSearchCircleBinding
    private lateinit var mineViewModel: MineViewModel
    private var homeCircleBarAdapter: HomeCircleBarAdapter? = null
    /**
     * The page number sent with each list request: reset to 1 on refresh, raised by load-more and
     * lowered again when a request fails.
     */
    private var page = 1
    val mData: List<CircleListResponse.CircleData> = ArrayList()

    var itemPos = -1
    // rows of sent like/unlike requests, oldest first
    private val pendingLikePos = ArrayDeque<Int>()
    private val pendingUnLikePos = ArrayDeque<Int>()
    /**
     * The setter is exposed to Java as setId; the value is the first argument of every list
     * request.
     */
    @set:JvmName("setId")
    var id_2: String = id
    override fun getRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View? {
        binding = FragmentSearchCircleBinding.inflate(inflater!!,container,false)
        return binding.root
    }

    fun initViewModel(){
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.getTopicListResponse.observe(this, Observer{response->
            binding!!.refresh.finishRefresh()
            binding!!.refresh.finishLoadMore()
            if (response.code == 1) {
                response.data?.let {
                    // Runs only when data is non-null; a null list still stops the indicators and
                    // rechecks the empty view.
                    processMorePageData(
                        page,
                        it,
                        homeCircleBarAdapter!!,
                        binding!!.refresh
                    )
                }
                // Decided from the adapter's count after merging, so an empty first page shows
                // layEmpty.
                binding.recyclerView.adapter!!.also { if(it.itemCount==0){
                    binding.layEmpty.visibility= View.VISIBLE
                }else{
                    binding.layEmpty.visibility= View.GONE
                } }
            } else {
                // This undoes the load-more increment so the next load-more asks for the same page
                // again. For example, a failure at page 3 sets page to 2, and the next load-more
                // requests page 3 again. A failed refresh keeps page at 1.
                if (page > 1) page--
                toast(response.msg)
            }
        })

      mineViewModel.cancelLikeResponse.observe(this, Observer{response->
            val pos = pendingUnLikePos.removeFirstOrNull()
            if (response.code == 1) {
                toast(response.msg)
                // Each response changes the row recorded when its request was sent; a delivery
                // with no recorded row only shows the message.
                if(pos != null){
                    homeCircleBarAdapter?.getItem(pos)?.is_like = false
                    // For example, a count of "5" becomes "4".
                    homeCircleBarAdapter?.getItem(pos)?.like=
                        (homeCircleBarAdapter?.getItem(pos)?.like?.toInt()!!-1).toString()
                    homeCircleBarAdapter?.notifyItemChanged(pos)
                }
            } else {
                toast(response.msg)
            }
        })

        mineViewModel.addLikeResponse.observe(this, Observer{response->
            val pos = pendingLikePos.removeFirstOrNull()
            if (response.code == 1) {
                toast(response.msg)
                if(pos != null){
                    homeCircleBarAdapter?.getItem(pos)?.is_like = true
                    // For example "12" becomes "13", and the row at pos is redrawn.
                    homeCircleBarAdapter?.getItem(pos)?.like =
                        (homeCircleBarAdapter?.getItem(pos)?.like?.toInt()!! + 1).toString()

                    homeCircleBarAdapter?.notifyItemChanged(pos)
                }
            } else {
                toast(response.msg)
            }
        })

    }

    override fun initView() {

        initViewModel()


        //设置瀑布流
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)


        binding?.recyclerView?.layoutManager = staggeredGridLayoutManager


        homeCircleBarAdapter= HomeCircleBarAdapter()
        binding?.recyclerView?.adapter=homeCircleBarAdapter
        binding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The request is sent one second after the gesture; page has already been set by
                // then.
                postDelayed({
                    loadData()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request; the list observer steps it back if the response
                // fails.
                page++
                postDelayed({
                    loadData()
                }, 1000)
            }
        })
        homeCircleBarAdapter?.apply {
            // 添加条目点击监听
            setOnItemClickListener { adapter, view, position ->
                val item: CircleListResponse.CircleData? = adapter.getItem(position)

                itemPos = position

            }
        }

        homeCircleBarAdapter?.apply {
            // 添加子 View 点击监听
            addOnItemChildClickListener( R.id.llLike) { adapter, view, position ->
                val data: CircleListResponse.CircleData? =
                    homeCircleBarAdapter?.getItem(position)
                // The like observers update the row recorded when its request is sent.
                itemPos = position

                // Taps on the same view within 500 ms of the previous tap are ignored, so a double
                // tap sends only one request.
                SingleClickUtil.determineTriggerSingleClick(view, 500) {
                    // Each sent request records its row; each response applies to the oldest one.

                    if (data?.is_like == true) {
                        //cancel
                        pendingUnLikePos.addLast(position)
                        mineViewModel.cancelLike(GiveLikeRequest(data.id.toString()))
                    }

                    if (data?.is_like == false) {
                        //give
                        pendingLikePos.addLast(position)
                        mineViewModel.addLike(GiveLikeRequest(data.id.toString()))
                    }

                }

            }

        }

    }

    override fun initData() {
       loadData()
    }

    private fun loadData(){
        // page is converted to a string at call time, so the value from the latest refresh or
        // load-more is sent.
        mineViewModel.getSocializeList(id_2,page.toString(),"1","1")
    }

}
