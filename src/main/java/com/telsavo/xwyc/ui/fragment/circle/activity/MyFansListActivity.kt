/*
 * Shows a paged list of the user's fans, each with a follow toggle. Pull-to-refresh resets page to
 * 1 and load-more advances it; both call initData after 500 ms, which requests that page from
 * MineViewModel. The fans-list observer stops the refresh indicators, passes the data to
 * processMorePageData with the current page and updates the empty view. Tapping a follow button
 * stores the row position in itemPos, which the follow and cancel observers later use to flip
 * is_focus and redraw that row.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyFansBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.request.FollowRequest
import com.telsavo.xwyc.ui.adapter.MyFansItemAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyFansListActivity : AppActivity() {

    private lateinit var binding: ActivityMyFansBinding
    private lateinit var mAdapter: MyFansItemAdapter
    private lateinit var mineViewModel: MineViewModel
    val mData: MutableList<String> = ArrayList()
    /**
     * One-based page number. It is changed before the request is sent, so a failed response has to
     * roll it back.
     */
    private var page = 1
    /**
     * Position of the last tapped follow button, shared between the click handler and both follow
     * observers. It stays -1 until the first tap.
     */
    private var itemPos = -1

    override fun initViewBinding() {
        binding = ActivityMyFansBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel.fansListResponse.observe(this){
            // Both indicators are stopped on every response, because the same observer serves
            // refresh and load-more.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            when(it.code){
                1->{
                    it.data?.let { data -> processMorePageData(page, data, mAdapter, binding.refresh) }
                }
                else->{
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. For example, if page 3 fails, page goes back to 2 and the next
                    // pull requests 3 again. Page 1 is never decremented.
                    if (page > 1) page--
                    toast(it.msg)
                }
            }
            // Runs after both success and failure, so the empty view matches whatever the adapter
            // now holds.
            setEmptyShow()
        }
        mineViewModel.cancelFollowResponse.observe(this){
            hideDialog()
            when(it.code){
                1->{
                    // itemPos was set in the click handler before cancelFollow was sent.
                    mAdapter.getItem(itemPos)!!.is_focus = false
                    mAdapter.notifyItemChanged(itemPos)
                }
                else->{
                    toast(it.msg)
                }
            }
        }
        mineViewModel.addFollowResponse.observe(this){
            when(it.code){
                1->{
                    mAdapter.getItem(itemPos)?.is_focus = true
                    mAdapter.notifyItemChanged(itemPos)
                }
                else->{
                    toast(it.msg)
                }
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = MyFansItemAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val bean = mAdapter.getItem(position)
            SingleClickUtil.determineTriggerSingleClick(view,1000){
            }
        }
        mAdapter.addOnItemChildClickListener(R.id.tv_follow){ adapter, view, position ->

            val bean = mAdapter.getItem(position)
            // Recorded before either request so the response observer knows which row to update.
            itemPos = position
            // Unfollowing needs confirmation in a dialog, while following is sent at once.
            if (bean?.is_focus == true){
                ShowDialog.Builder(this)
                    .setContent("不再关注该作者?")
                    .setSureBtn("不再关注")
                    .setTitle("")
                    .setListener {
                        mineViewModel.cancelFollow(FollowRequest(bean.fans.id.toString()))
                    }.show()
            }else{
                mineViewModel.addFollow(FollowRequest(bean?.fans?.id.toString()))
            }
        }
        // 初始化RefreshLayout
        initRefresh()
    }

    private fun initRefresh() {
        binding.refresh.setEnableRefresh(true) // 启用下拉刷新功能
        binding.refresh.setEnableLoadMore(true) // 启用上拉加载更多功能
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 在此处执行下拉刷新操作
                page = 1
                // page is already set, and initData reads it only when the delayed call fires.
                postDelayed({ initData() }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 在此处执行上拉加载更多操作
                page++
                postDelayed({ initData() }, 500)
            }
        })
    }

    override fun initData() {

        mineViewModel.getFansLists(page.toString())
    }

    private fun setEmptyShow(){
        // A null item list counts as empty, as does an empty one.
        if (mAdapter.items.isNullOrEmpty()){
            binding.layEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }else{
            binding.layEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
