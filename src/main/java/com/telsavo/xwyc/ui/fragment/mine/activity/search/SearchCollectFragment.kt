/*
 * Shows a two-column paged list of a user's posts, fetched through MineViewModel.userPost with the
 * fixed argument "3" and the given id, and lets each row be liked or unliked. Pull-to-refresh
 * resets page to 1 and load-more increments it; both send the request after a one-second delay,
 * and a failed response rolls page back. Each like tap queues its row in pendingLikePos, and both
 * like observers dequeue from that one shared queue, so responses are matched to rows in the order
 * the requests were sent. Row changes made elsewhere arrive as MyCollectPosEvent on the EventBus,
 * which is registered in initView and unregistered in onDestroy.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity.search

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

/**
 * isFri gates loadData: while it is false, a loadData call only flips it to true and fetches
 * nothing.
 */
class SearchCollectFragment(@get:JvmName("getId_2") var id: String, var userId: String, var isFri: Boolean) :
    TitleBarFragment<HomeActivity>() {
    private lateinit var binding: FragmentMyCollectBinding
    private lateinit var mineViewModel: MineViewModel
    /**
     * One-based page number sent to userPost; the refresh, load-more and initial-load paths all
     * share it.
     */
    private var page = 1
    val mData: MutableList<CircleListResponse.CircleData> = mutableListOf()
    private var mAdapter: MyBrowseAdapter? = null
    var itemPos: Int = -1
    // rows of sent like/unlike requests, oldest first
    private val pendingLikePos = ArrayDeque<Int>()

    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentMyCollectBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    fun initViewModel() {
        mineViewModel =
            ViewModelProvider(this)[MineViewModel::class.java]

        mineViewModel.postUserResponse.observe(this) {
            // Both animations are stopped on every response, success or failure, whichever gesture
            // started the request.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1) {
                it.data?.let { data ->
                    mAdapter.let {
                        processMorePageData(
                            page, data,
                            it!!,binding.refresh
                        )
                    }
                    // total is parsed with toInt, so a total of "5" shows the tip containing 5 and
                    // "0" hides it; a null total throws at the !!.
                    if (data.total!!.toInt() > 0) {
                        binding.tvTips.visibility= View.VISIBLE
                        binding.tvTips.text="找到你最近收藏过的${data.total}条相关帖子"
                    }else{
                        binding.tvTips.visibility= View.GONE
                    }
                }
                //无帖子为空显示
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; on page 1 nothing changes.
                if (page > 1) page--
                toast(it.msg)
            }
        }
        //我喜欢的取消点赞
        mineViewModel.cancelLikeResponse.observe(this) {
            hideDialog()
            // The row is dequeued before code is checked, so a failed response still consumes its
            // entry and later responses stay paired with their own requests.
            val pos = pendingLikePos.removeFirstOrNull()
            if (it.code == 1) {
                toast(it.msg)
                if (pos != null) {
                    mAdapter?.getItem(pos)?.is_like = false
                    // like is a numeric string, so "12" becomes "11"; a non-numeric value throws
                    // NumberFormatException from toInt.
                    mAdapter?.getItem(pos)?.like =
                        (mAdapter?.getItem(pos)?.like!!.toInt() - 1).toString()
                    mAdapter?.notifyItemChanged(pos)
                }
            } else {
                toast(it.msg)
            }
        }
        //我喜欢的添加点赞
        mineViewModel.addLikeResponse.observe(this) {
            hideDialog()
            val pos = pendingLikePos.removeFirstOrNull()
            if (it.code == 1) {
                toast(it.msg)
                if (pos != null) {
                    mAdapter?.getItem(pos)?.is_like = true
                    // Same count update as the unlike path, in the other direction: "12" becomes
                    // "13".
                    mAdapter?.getItem(pos)?.like =
                        (mAdapter?.getItem(pos)?.like!!.toInt() + 1).toString()
                    mAdapter?.notifyItemChanged(pos)
                }
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.tvEmpty.text = "暂未找到你收藏的相关帖子"
        EventBus.getDefault().register(this)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // page is read inside the delayed lambda, so the request uses the value current
                // when it runs, not when it was scheduled.
                postDelayed({
                    mineViewModel.userPost(
                        page.toString(), userId, "3",id
                    )
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({
                    mineViewModel.userPost(
                        page.toString(), userId, "3",id
                    )
                }, 1000)
            }
        })
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = manager
        mAdapter = MyBrowseAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter!!.submitList(mData)

        //点赞、取消点赞
        mAdapter?.addOnItemChildClickListener(R.id.llLike) { adapter, view, position ->
            val data = mAdapter?.getItem(position)
            // The like/unlike observers update the row recorded when its request was sent.
            itemPos = position
            // SingleClickUtil debounces taps on this view with a 500 ms window.
            SingleClickUtil.determineTriggerSingleClick(view, 500) {
                // Each sent request records its row; each response applies to the oldest one.
                if (data != null && data.is_like) {
                    pendingLikePos.addLast(position)
                    showDialog()
                    mineViewModel.cancelLike(
                        GiveLikeRequest(
                            data.id.toString()
                        )
                    )
                }
                // is_like changes only when a response arrives, so at most one of the two branches
                // runs per tap.
                if (data != null && !data.is_like) {
                    pendingLikePos.addLast(position)
                    showDialog()
                    mineViewModel.addLike(
                        GiveLikeRequest(
                            data.id.toString()
                        )
                    )
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)
            // Item clicks also move itemPos; pending like responses use their own recorded rows.
            itemPos = position
        }
        initViewModel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: MyCollectPosEvent) {
        //收藏点赞的帖子回传通知刷新列表
        if (event.isLike) {
            // event.position indexes the adapter directly; with isLike true, a like count of "4"
            // becomes "5".
            mAdapter?.getItem(event.position)?.is_like = true
            mAdapter?.getItem(event.position)?.like =
                (mAdapter?.getItem(event.position)?.like!!.toInt() + 1).toString()
            mAdapter?.notifyItemChanged(event.position)
        } else {
            mAdapter?.getItem(event.position)?.is_like = false
            mAdapter?.getItem(event.position)?.like =
                (mAdapter?.getItem(event.position)?.like!!.toInt() - 1).toString()
            mAdapter?.notifyItemChanged(event.position)
        }
    }

    fun loadData() {
        // Example: if the fragment was built with isFri false, the first call from initData loads
        // nothing, and a later loadData call fetches the current page.
        if (isFri) {
            mineViewModel.userPost(
                page.toString(), userId, "3",id
            )
        } else {
            isFri = true
        }
    }

    override fun initData() {
        loadData()
    }

    override fun onDestroy() {
        // Matches the register call in initView, so the bus stops delivering events to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this)// 取消注册
        super.onDestroy()
    }

}
