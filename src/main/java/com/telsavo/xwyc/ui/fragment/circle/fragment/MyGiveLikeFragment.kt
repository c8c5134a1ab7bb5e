/*
 * Shows the user's liked posts in a two-column staggered grid, loaded page by page through
 * MineViewModel.getMyLike and drawn by MyBrowseAdapter over mData. Refresh resets page to 1 and
 * load-more advances it, and the likeResponse observer passes the result to processMorePageData or
 * rolls page back on failure. A like tap queues its row position and calls addLike or cancelLike;
 * each response dequeues one position to flip is_like and adjust the count. initView must run
 * before initData, because mineViewModel is only created at the end of initView.
 */
package com.telsavo.xwyc.ui.fragment.circle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentMyGiveLikeBinding
import com.telsavo.xwyc.entiy.MyGiveLikePosEvent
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

class MyGiveLikeFragment : TitleBarFragment<HomeActivity>() {
    private lateinit var binding: FragmentMyGiveLikeBinding
    private lateinit var mineViewModel: MineViewModel
    private var mAdapter: MyBrowseAdapter? = null
    /**
     * One-based page number, sent to getMyLike as a string.
     */
    private var page = 1
    val mData: MutableList<CircleListResponse.CircleData> = mutableListOf()
    var itemPos = -1
    /**
     * First-in first-out queues that pair each like or unlike response with the oldest outstanding
     * tap of the same kind.
     */
    private val pendingAddPos = mutableListOf<Int>()
    private val pendingCancelPos = mutableListOf<Int>()
    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentMyGiveLikeBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.likeResponse.observe(this, { response ->
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (response.code == 1) {
                response.data?.let {
                    processMorePageData(
                        page, it,
                        mAdapter!!,
                        binding.refresh
                    )
                }
                // The count is read after processMorePageData, so layEmpty reflects the adapter's
                // contents once this page has been applied.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Rolls back the increment from onLoadMore so the next load-more retries the same
                // page: if page 3 fails, page becomes 2 and the next load-more requests 3 again. A
                // failed first page stays at 1.
                if (page > 1) page -= 1
                toast(response.msg)
            }
        })
        mineViewModel.cancelLikeResponse.observe(
            this,
            { response ->
                hideDialog()
                // The position is dequeued before the code is checked, so a failed response still
                // uses up its entry. Without this, a later success would update the wrong row. A
                // null result means nothing was queued, and no row changes.
                val pos = pendingCancelPos.removeFirstOrNull()
                if (response.code == 1) {//成功
                    toast(response.msg)
                    if (pos != null) {
                        // The position is queued when the tap happens, so the row changed is the
                        // one whose request this response answers.
                        mAdapter?.getItem(pos)?.is_like = false
                        // like holds a number as text, which is parsed, changed by one and stored
                        // back as text, e.g. "5" becomes "4". A null value throws at !!, and
                        // non-numeric text makes toInt throw.
                        mAdapter?.getItem(pos)
                            ?.like = (mAdapter?.getItem(pos)?.like!!.toInt() - 1).toString()
                        mAdapter?.notifyItemChanged(pos)
                    }
                } else {
                    toast(response.msg)
                }
            })
        mineViewModel.addLikeResponse.observe(
            this,
            { response ->
                hideDialog()
                val pos = pendingAddPos.removeFirstOrNull()
                if (response.code == 1) {//成功
                    toast(response.msg)
                    // Each tap queues its row position and each response takes one, so the
                    // count changes at most once per tap and only on the row that was tapped.
                    if (pos != null) {
                        mAdapter?.getItem(pos)?.is_like = true
                        mAdapter?.getItem(pos)
                            ?.like = (mAdapter?.getItem(pos)?.like!!.toInt() + 1).toString()
                        mAdapter?.notifyItemChanged(pos)
                    }
                } else {
                    toast(response.msg)
                }
            })
    }

    override fun initView() {
        // Paired with the unregister in onDestroy, so events reach onMyEvent for the fragment's
        // lifetime.
        EventBus.getDefault().register(this)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The request is sent one second after the gesture, and its response arrives
                // through the likeResponse observer.
                postDelayed({
                    mineViewModel.getMyLike(page.toString())
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({
                    mineViewModel.getMyLike(page.toString())
                }, 1000)
            }
        })
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        mAdapter = MyBrowseAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter!!.submitList(mData)
        mAdapter?.addOnItemChildClickListener(R.id.llLike) { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val data = mAdapter?.getItem(position)
            itemPos = position
            // Repeated triggers on the same view within 500 ms are suppressed, which keeps a
            // double tap from queuing two requests.
            SingleClickUtil.determineTriggerSingleClick(
                view,
                500
            ) {
                // data is read once before either check, and neither branch changes is_like, so at
                // most one request is sent. A null is_like matches neither branch, so nothing
                // happens.
                if (data?.is_like == true) {
                    showDialog()
                    pendingCancelPos.add(position)
                    mineViewModel.cancelLike(GiveLikeRequest(data?.id!!.toString()))
                }
                if (data?.is_like == false) {
                    showDialog()
                    pendingAddPos.add(position)
                    mineViewModel.addLike(GiveLikeRequest(data?.id!!.toString()))
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            itemPos = position
        }
        initViewModel()
    }

    /**
     * Delivered on the main thread, so the adapter can be updated and notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: MyGiveLikePosEvent) {
        // event.position is used as an index into this adapter, with the same plus-or-minus-one
        // arithmetic as the response observers.
        if (event.isLike) {
            mAdapter?.getItem(event.position)?.is_like = true
            mAdapter?.getItem(event.position)
                ?.like = (mAdapter?.getItem(event.position)?.like!!.toInt() + 1).toString()
            mAdapter?.notifyItemChanged(event.position)
        } else {
            mAdapter?.getItem(event.position)?.is_like = false
            mAdapter?.getItem(event.position)
                ?.like = (mAdapter?.getItem(event.position)?.like!!.toInt() - 1).toString()
            mAdapter?.notifyItemChanged(event.position)
        }
    }

    override fun initData() {
        // Loads the current page, which is 1 on first display.
        mineViewModel.getMyLike(page.toString())
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the bus stops delivering events to this fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
