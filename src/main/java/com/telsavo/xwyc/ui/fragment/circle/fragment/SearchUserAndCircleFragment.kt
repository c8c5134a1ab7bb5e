/*
 * Shows search results for one key as two lists, a vertical user list and a two-column staggered
 * post grid, both filled from one MineViewModel search call per page. Pull-to-refresh resets page
 * to 1 and load-more increments it, and each then calls loadData after a one-second delay. The
 * search observer replaces or appends posts and toggles the empty layout. Like and follow taps
 * push their row position onto a FIFO queue before sending the request, and the matching response
 * observer pops the oldest entry, so answers reach rows in the order the requests were sent.
 */
package com.telsavo.xwyc.ui.fragment.circle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentSearchUserAndCircleBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.request.FollowRequest
import com.telsavo.xwyc.http.request.GiveLikeRequest
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.HomeSearchInfoAdapter
import com.telsavo.xwyc.ui.adapter.HomeSearchUserCircleAdapter
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The constructor id is copied into id_2, which is the search key sent with every page request.
 */
class SearchUserAndCircleFragment(id:String) : TitleBarFragment<HomeActivity>() {
    // 视图绑定
    private lateinit var binding: FragmentSearchUserAndCircleBinding
    private lateinit var mineViewModel: MineViewModel
    /**
     * Page number of the post list, starting at 1. It is changed before the request is sent and
     * rolled back when the request fails.
     */
    private var page = 1
    private var homeSearchUserCircleAdapter: HomeSearchUserCircleAdapter? = null
    private var homeSearchInfoAdapter: HomeSearchInfoAdapter? = null
    /**
     * Set by the click handlers before a request is sent.
     */
    var itemPos = -1
    // rows of sent like/unlike and follow/unfollow requests, oldest first
    private val pendingLikePos = ArrayDeque<Int>()
    private val pendingUnLikePos = ArrayDeque<Int>()
    private val pendingFollowPos = ArrayDeque<Int>()
    private val pendingUnfollowPos = ArrayDeque<Int>()
    /**
     * The JVM setter is named setId, so Java callers can change the search key, and the next
     * loadData sends the new value.
     */
    @set:JvmName("setId")
    var id_2 = id
    override fun getRootView(inflater: LayoutInflater?,
        parent: ViewGroup?): View {
        binding = FragmentSearchUserAndCircleBinding.inflate(inflater!!,parent,false)
        return binding.root
    }

    fun initViewModel(){
        // mineViewModel is lateinit, so this must run before loadData or any tap handler touches
        // it, which initView ensures by calling it first.
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.cancelFollowResponse.observe(this) {
            hideDialog()
            // The entry is popped before the code check, so a failed answer still uses up its
            // queue entry and later answers stay matched to their own rows.
            val pos = pendingUnfollowPos.removeFirstOrNull()
            if (it.code == 1) {
                if (pos != null) {
                    homeSearchInfoAdapter?.getItem(pos)!!.is_follow = "0"
                    homeSearchInfoAdapter?.notifyItemChanged(pos)
                }
            } else {
                toast(it.msg)
            }
        }
        mineViewModel.addFollowResponse.observe(this) {
            val pos = pendingFollowPos.removeFirstOrNull()
            if (it.code == 1) {
                if (pos != null) {
                    homeSearchInfoAdapter?.getItem(pos)?.is_follow = "1"
                    homeSearchInfoAdapter?.notifyItemChanged(pos)
                }
            } else {
                toast(it.msg)
            }
        }
        mineViewModel.searchHomeResponse.observe(this) {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1) {
                // The user list is replaced on every page, never appended.
                homeSearchInfoAdapter!!.submitList(it.data?.user_list)
                if (page == 1) {
                    homeSearchUserCircleAdapter!!.submitList(it.data?.post_list)
                } else {
                    it.data?.post_list?.let { it1 ->
                        homeSearchUserCircleAdapter!!.addAll(it1)
                    }
                    // A later page with fewer than 10 posts, for example 7 on page 3, counts as
                    // the last page and turns off further load-more.
                    if ((it.data?.post_list?.size ?: 0) < 10) {
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                }
                // The empty layout shows only when both lists have no rows after this update.
                if (binding.recyclerView.adapter!!.itemCount == 0 && binding.userRecyclerView.adapter!!.itemCount == 0)
                    binding.layEmpty.visibility = View.VISIBLE
                else
                    binding.layEmpty.visibility = View.GONE
            } else {
                // This undoes the increment from onLoadMore, so the next load-more asks for the
                // same page again. For example, a failed page 3 leaves page at 2, while a failed
                // page 1 stays at 1.
                if (page > 1) page--
                toast(it.msg)
            }
        }
        mineViewModel.cancelLikeResponse.observe(this) {
            val pos = pendingUnLikePos.removeFirstOrNull()
            // Each answer applies to the row recorded when its request was sent.
            if (it.code == 1) {
                toast(it.msg)
                if (pos != null) {
                    // Flipping the flag makes the next tap on this row send addLike instead of
                    // cancelLike.
                    homeSearchUserCircleAdapter?.getItem(pos)?.is_like = false
                }
            } else {
                toast(it.msg)
            }
        }
        mineViewModel.addLikeResponse.observe(this) {
            val pos = pendingLikePos.removeFirstOrNull()
            if (it.code == 1) {
                toast(it.msg)
                if (pos != null) {
                    // After this, the next tap on this row sends cancelLike.
                    homeSearchUserCircleAdapter?.getItem(pos)?.is_like = true
                }
            } else {
                toast(it.msg)
            }
        }

    }

    override fun initView() {
        initViewModel()
        // The post grid uses two vertical columns of varying height.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        homeSearchUserCircleAdapter = HomeSearchUserCircleAdapter()
        binding.recyclerView.adapter = homeSearchUserCircleAdapter
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Both refresh and load-more wait 1000 ms before they request. The search observer
                // ends both spinners when the answer arrives.
                postDelayed({
                    loadData()
                }, 1000)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                postDelayed({ loadData() }, 1000)
            }
        })
        homeSearchUserCircleAdapter?.setOnItemClickListener { adapter, view, i ->
            val data = adapter.getItem(i)
            itemPos = i
        }
        homeSearchUserCircleAdapter?.addOnItemChildClickListener(R.id.llLike) { adapter, view, position ->
            val data = homeSearchUserCircleAdapter?.getItem(position)
            itemPos = position
            // The block runs only for a tap not repeated within 500 ms, which keeps one tap from
            // queuing two requests.
            SingleClickUtil.determineTriggerSingleClick(view, 500) {
                    if (data?.is_like == true) {
                        // The position is queued before the call so it is in place whenever the
                        // answer comes. If data or is_like is null, neither branch runs and
                        // nothing is sent.
                        pendingUnLikePos.addLast(position)
                        mineViewModel.cancelLike(GiveLikeRequest(data.id))
                    }
                    if (data?.is_like == false) {
                        pendingLikePos.addLast(position)
                        mineViewModel.addLike(GiveLikeRequest(data.id))
                    }
            }
        }
        val layoutManager2 = LinearLayoutManager(getAttachActivity())
        binding.userRecyclerView.layoutManager = layoutManager2
        homeSearchInfoAdapter = HomeSearchInfoAdapter()
        binding.userRecyclerView.adapter = homeSearchInfoAdapter
        homeSearchInfoAdapter!!.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i)
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {

            }
        }
        homeSearchInfoAdapter!!.addOnItemChildClickListener(R.id.tv_follow) { adapter, view, position ->
            val item = adapter.getItem(position)
            itemPos = position
            if (item?.is_follow == "1") {
                // Unfollowing needs confirmation. The position is queued only inside the dialog
                // listener, so a dismissed dialog leaves the queue unchanged.
                ShowDialog.Builder(getAttachActivity()).setContent("不再关注该作者?")
                    .setSureBtn("不再关注").setTitle("").setListener {
                        pendingUnfollowPos.addLast(position)
                        mineViewModel.cancelFollow(
                            FollowRequest(item?.id.toString())
                        )
                    }.show()
            } else {
                // Any is_follow value other than "1", including null, sends a follow request.
                pendingFollowPos.addLast(position)
                mineViewModel.addFollow(FollowRequest(item?.id.toString()))
            }
        }

    }
    override fun initData() {
        loadData()
    }
    private fun loadData() {
        // The current page is sent as a string.
        mineViewModel.searchHome(id_2,page.toString(),"0")
    }


}
