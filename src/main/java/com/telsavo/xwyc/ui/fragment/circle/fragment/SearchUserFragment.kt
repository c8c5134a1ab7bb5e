/*
 * Shows a paged, pull-to-refresh list of results for id_2 and lets the user follow or unfollow
 * each entry. initView registers the view model observers, then sets up the RecyclerView, adapter
 * and refresh listener. Refresh and load-more change page and call loadData one second later; the
 * list observer hands each successful response to processMorePageData with that page. Each follow
 * or unfollow tap queues its row and sends a request, and each response pops the oldest queued row
 * and flips that row's is_focus, which keeps rows matched as long as responses arrive in send
 * order.
 */
package com.telsavo.xwyc.ui.fragment.circle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentSearchUserBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.request.FollowRequest
import com.telsavo.xwyc.http.response.CircleListResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.SearchInfoAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * id_2 is the first argument to getSocializeList on every load; the setter is exposed to Java as
 * setId.
 */
class SearchUserFragment(@set:JvmName("setId") var id_2: String) : TitleBarFragment<HomeActivity>() {
    private lateinit var mineViewModel: MineViewModel
    private var homeCircleBarAdapter: SearchInfoAdapter? = null
    private lateinit var binding: FragmentSearchUserBinding
    val mData: MutableList<CircleListResponse.CircleData> = mutableListOf<CircleListResponse.CircleData>()
    /**
     * Row of the last follow button tapped.
     */
    var itemPos=-1
    // rows of sent follow/unfollow requests, oldest first; each response updates its own row
    private val pendingFollowPos = ArrayDeque<Int>()
    private val pendingUnfollowPos = ArrayDeque<Int>()
    /**
     * One-based page number: refresh resets it to 1, load-more adds 1, and a failed load subtracts
     * 1 again.
     */
    private var page = 1

    override fun initData() {

    }


    override fun getRootView(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): View {
        // binding must be assigned here before initView runs, because the observers and listeners
        // all read it.
        binding = FragmentSearchUserBinding.inflate(inflater!!, parent, false)
        return binding.root
    }


    /**
     * 初始化观察者
     */
    fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel.getTopicListResponse.observe(this) { response: CircleListResponse ->
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (response.code == 1){
                response.data?.let { processMorePageData(page, it, homeCircleBarAdapter!!, binding.refresh) }
                // The count is taken after processMorePageData has applied the page, so the empty
                // view reflects the merged list.
                if (binding.recyclerView.adapter!!.itemCount==0){
                    binding.layEmpty.visibility= View.VISIBLE
                }else{
                    binding.layEmpty.visibility= View.GONE
                }
            }else{
                // Going from page 2 to 3 and failing puts page back to 2, so the next load-more
                // asks for 3 again; the guard keeps page at 1 or above.
                if (page > 1) page-=1
                toast(response.msg)
            }

        }
        mineViewModel.cancelFollowResponse.observe(this){
            hideDialog()
            // The row is dequeued even when the request fails, so the next response still pairs
            // with the next queued row.
            val pos = pendingUnfollowPos.removeFirstOrNull()
            if (it.code == 1){
                if (pos != null) {
                    // is_focus is kept as the string "true" or "false", which the click handler
                    // reads back with parseBoolean.
                    homeCircleBarAdapter?.getItem(pos)!!.is_focus = "false"
                    homeCircleBarAdapter?.notifyItemChanged(pos)
                }
            } else {
                toast(it.msg)
            }
        }

        mineViewModel.addFollowResponse.observe(this){
            val pos = pendingFollowPos.removeFirstOrNull()
            if (it.code == 1){
                if (pos != null) {
                    var item=homeCircleBarAdapter?.getItem(pos)
                    item?.is_focus = "true"
                    homeCircleBarAdapter?.notifyItemChanged(pos)
                }
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        // Observers are registered before the adapter exists; their bodies only touch the adapter
        // once a response arrives.
        initViewModel()
        val linearLayoutManager = LinearLayoutManager(attachActivity)
        binding.recyclerView.layoutManager = linearLayoutManager
        homeCircleBarAdapter = SearchInfoAdapter()
        binding.recyclerView.adapter = homeCircleBarAdapter
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                postDelayed(
                    { loadData() },
                    1000
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page+=1
                postDelayed(
                    { loadData() },
                    1000
                )
            }

        })
        homeCircleBarAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            var item: CircleListResponse.CircleData? =
                adapter.getItem(position) as CircleListResponse.CircleData?
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {
            }
        }
        homeCircleBarAdapter!!.addOnItemChildClickListener(
            R.id.tv_follow
        ) { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            var item = adapter.getItem(position)
                    as CircleListResponse.CircleData?
            itemPos=position
            // parseBoolean is true only for "true", ignoring case; null or any other value takes
            // the follow branch.
            if (java.lang.Boolean.parseBoolean(item?.is_focus)){
                ShowDialog.Builder(attachActivity).setContent("不再关注该作者?").setSureBtn("不再关注").setTitle("")
                    .setListener {
                        // The row is queued only when the user confirms, so dismissing the dialog
                        // sends nothing and leaves the queue unchanged.
                        pendingUnfollowPos.addLast(position)
                        mineViewModel.cancelFollow(FollowRequest(item?.id.toString()))
                    }
                    .show()
            }else{
                pendingFollowPos.addLast(position)
                mineViewModel.addFollow(FollowRequest(item?.id.toString()))
            }
        }
    }

    fun loadData(){
        // page is sent as a string.
        mineViewModel.getSocializeList(id_2, page.toString(), "1", "2")
    }
}
