/*
 * Shows the user's collected circle posts in a two-column staggered grid, with pull-to-refresh,
 * paged loading, and like or unlike on each post. Loading calls MineViewModel.getMyCollect with
 * the current page, and the collectResponse observer merges the result through processMorePageData
 * and toggles the empty layout. A like tap queues its row in a pending list and calls addLike or
 * cancelLike. The matching observer pops the oldest queued row and updates that row's is_like flag
 * and like count. initData relies on initView having run first, because mineViewModel is assigned
 * there.
 */
package com.telsavo.xwyc.ui.fragment.circle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentMyCollectBinding
import com.telsavo.xwyc.entiy.MyCollectPosEvent
import com.telsavo.xwyc.http.request.GiveLikeRequest
import com.telsavo.xwyc.http.response.CircleListResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.MyBrowseAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCollectFragment : TitleBarFragment<HomeActivity>() {
    private lateinit var binding: FragmentMyCollectBinding
    /**
     * One-based page number, sent as a string. It is moved before each request and moved back on a
     * failed load-more.
     */
    private var page: Int = 1
    private var mAdapter: MyBrowseAdapter? = null
    /**
     * The same list object is handed to the adapter through submitList in initView.
     */
    val mData = mutableListOf<CircleListResponse.CircleData>()
    private lateinit var mineViewModel: MineViewModel
    /**
     * Records the last tapped row.
     */
    var itemPos = -1
    // rows of sent like/unlike requests, oldest first; each response takes one, so it changes the
    // row it answers, at most once
    private val pendingAddPos = mutableListOf<Int>()
    private val pendingCancelPos = mutableListOf<Int>()
    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentMyCollectBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        // Paired with unregister in onDestroy. Without this, onMyEvent never receives events.
        EventBus.getDefault().register(this)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so the collectResponse observer reads the
                // page the response belongs to, for example 2 after the first load-more.
                page += 1
                // The request is sent only after a 1000 ms delay.
                postDelayed({
                    mineViewModel.getMyCollect(page.toString())
                }, 1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                postDelayed({
                    mineViewModel.getMyCollect(page.toString())
                }, 1000)
            }
        })
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        mAdapter = MyBrowseAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter!!.submitList(mData)
        // The lambda's itemPos shadows the field of the same name, so the field is set through
        // this.itemPos.
        mAdapter?.addOnItemChildClickListener(R.id.llLike) { adapter, view, itemPos ->
            val user = mAdapter?.getItem(itemPos)
            this.itemPos = itemPos
            // The tap is handled only if it passes SingleClickUtil's 500 ms check. Since is_like
            // holds one value, at most one of the two branches below runs, and a null item sends
            // nothing.
            SingleClickUtil.determineTriggerSingleClick(view, 500) {
                if (user != null && user.is_like) {
                    showDialog()
                    // The row is queued before the request is sent, so the observer can find it
                    // when the response arrives.
                    pendingCancelPos.add(itemPos)
                    mineViewModel.cancelLike(GiveLikeRequest(user.id.toString()))
                }
                if (user != null && !user.is_like) {
                    showDialog()
                    pendingAddPos.add(itemPos)
                    mineViewModel.addLike(GiveLikeRequest(user.id.toString()))
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, itemPos ->
            val item = adapter.getItem(itemPos)
            this.itemPos = itemPos
        }
        initViewModel()
    }

    fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.collectResponse.observe(this) {
            // Both finish calls run regardless of whether a refresh or a load-more started the
            // request.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1) {
                it.data?.let { data ->
                    processMorePageData(page, data, mAdapter!!, binding.refresh)
                }
                // The empty view is judged by the adapter's count after the merge, not by the size
                // of this response.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Rolls back a failed page. For example, a failed request for page 3 sets page
                // back to 2, so the next load-more asks for 3 again. Page 1 stays 1.
                if (page > 1) page -= 1
                toast(it.msg)
            }
        }
        mineViewModel.cancelLikeResponse.observe(this) {
            hideDialog()
            // The row is popped before the result code is checked. A failed response therefore
            // still uses up its queued row, which keeps later responses matched to their own rows.
            val pos = pendingCancelPos.removeFirstOrNull()
            if (it.code == 1) {
                toast(it.msg)
                if (pos != null) {
                    // like is stored as text, so it is parsed, decremented and written back, for
                    // example "5" becomes "4". A null or non-numeric value throws here.
                    mAdapter?.getItem(pos)?.is_like = false
                    (mAdapter?.getItem(pos))?.like =
                        ((mAdapter?.getItem(pos)?.like)!!.toInt() - 1).toString()
                    mAdapter?.notifyItemChanged((pos))
                }
            } else {
                toast(it.msg)
            }
        }
        mineViewModel.addLikeResponse.observe(this) {
            hideDialog()
            val pos = pendingAddPos.removeFirstOrNull()
            if (it.code == 1) {
                toast(it.msg)
                if (pos != null) {
                    // Mirrors the cancel path, for example "5" becomes "6".
                    mAdapter?.getItem(pos)?.is_like = true
                    (mAdapter?.getItem(pos))?.like =
                        ((mAdapter?.getItem(pos)?.like)!!.toInt() + 1).toString()
                    mAdapter?.notifyItemChanged((pos))
                }
            } else {
                toast(it.msg)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: MyCollectPosEvent) {
        if (event.isLike) {
            mAdapter?.getItem(event.position)?.is_like = true
            (mAdapter?.getItem(event.position))?.like =
                ((mAdapter?.getItem(event.position)?.like)!!.toInt() + 1).toString()
            mAdapter?.notifyItemChanged((event.position))
        } else {
            mAdapter?.getItem(event.position)?.is_like = false
            (mAdapter?.getItem(event.position))?.like =
                ((mAdapter?.getItem(event.position)?.like)!!.toInt() - 1).toString()
            mAdapter?.notifyItemChanged((event.position))
        }
    }

    override fun initData() {
        // Loads the first page, because page still holds its initial value of 1.
        mineViewModel.getMyCollect(page.toString())
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
