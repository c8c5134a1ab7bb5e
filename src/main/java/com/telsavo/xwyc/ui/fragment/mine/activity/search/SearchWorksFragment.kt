/*
 * Shows one user's posts matching a search in a two-column staggered grid, with pull-to-refresh
 * and load-more paging. Every list update comes from MineViewModel LiveData observers set up in
 * initViewModel. Refresh, load-more and pin changes all call userPost with the shared page
 * counter, and the observer merges each result into the adapter through processMorePageData. Like
 * taps record itemPos, and the like responses then update that item in place. EventBus events from
 * other screens patch likes or remove posts by adapter position, so the registration in initView
 * is paired with the unregister in onDestroy.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentWorksBinding
import com.telsavo.xwyc.dialog.SettingDialog
import com.telsavo.xwyc.entiy.DelCircleEvent
import com.telsavo.xwyc.entiy.MyReleaseCirclePosEvent
import com.telsavo.xwyc.http.request.GiveLikeRequest
import com.telsavo.xwyc.http.request.SetTopRequest
import com.telsavo.xwyc.http.response.CircleListResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.MyCircleBarAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * id_2 and userId are passed straight into every userPost call. isToken picks the own-post wording
 * and enables long-press pinning, and isFri decides whether the first loadData call sends a
 * request.
 */
class SearchWorksFragment(
    var id_2: String,
    var userId: String,
    var isToken: Boolean,
    var isFri: Boolean
) : TitleBarFragment<HomeActivity>() {
    private lateinit var binding: FragmentWorksBinding
    private lateinit var mineViewModel: MineViewModel

    private var myCircleBarAdapter: MyCircleBarAdapter? = null
    /**
     * 1-based page number shared by all requests: load-more increments it, refresh and pin changes
     * reset it to 1, and a failed response steps it back.
     */
    private var page = 1
    val mData: MutableList<CircleListResponse.CircleData> = ArrayList()
    /**
     * Position of the last tapped item, -1 until a tap. The like response observers read it to
     * find which item to change.
     */
    var itemPos = -1
    /**
     * Set true on each like tap and cleared by the first successful like response, so one tap
     * changes the local count at most once.
     */
    var isChick = true
    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentWorksBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        if (isToken) {
            binding.tvEmpty.setText("暂未找到你发布的相关帖子")
        } else {
            binding.tvEmpty.setText("暂未找到该用户发布的相关帖子")
        }
        // Registered here, before any data is loaded, so onMyEvent and onDelEvent can run against
        // an empty adapter. It must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        initViewModel()
        // Both callbacks wait 1000 ms before sending. The spinners are stopped only in the
        // postUserResponse observer.
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                postDelayed({
                    mineViewModel.userPost(page.toString(), userId, "1", id_2)
                }, 1000)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the result arrives. If the request fails, the
                // observer rolls it back, e.g. 2 → 3 on load-more, then back to 2 on failure.
                page = page + 1
                postDelayed({
                    mineViewModel.userPost(page.toString(), userId, "1", id_2)
                }, 1000)
            }

        })
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = manager
        myCircleBarAdapter = MyCircleBarAdapter()
        binding.recyclerView.adapter = myCircleBarAdapter
        myCircleBarAdapter!!.submitList(mData)
        // The tapped item is read when the tap happens, and its is_like decides whether cancelLike
        // or addLike is sent. Repeat taps within 500 ms on the same view are ignored.
        myCircleBarAdapter?.addOnItemChildClickListener(R.id.llLike) { adapter, view, position ->
            val data: CircleListResponse.CircleData? =
                myCircleBarAdapter?.getItem(position)
            itemPos = position
            SingleClickUtil.determineTriggerSingleClick(
                view, 500
            ) {
                isChick = true
                // If is_like is null, neither branch runs, so no dialog is shown and no request is
                // sent.
                if (data?.is_like == true) {
                    showDialog()
                    mineViewModel.cancelLike(GiveLikeRequest(data!!.id.toString()))
                }
                if (data?.is_like == false) {
                    showDialog()
                    mineViewModel.addLike(GiveLikeRequest(data!!.id.toString()))
                }
            }
        } // 添加子组件点击监听器（可选）

        if (isToken) {
            // Only user_hot "1" (offers unpin) or "0" (offers pin) opens a dialog; any other value
            // does nothing. Returning true consumes the long press.
            myCircleBarAdapter?.setOnItemLongClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                if (item?.user_hot == "1") {
                    SettingDialog.Builder(getActivity())
                        .setTitle("取消置顶")
                        .setTvCancel("取消")
                        .setListener({
                            mineViewModel.cancelTop(item?.id.toString())
                        })
                        .show()
                }
                if (item?.user_hot == "0") {
                    SettingDialog.Builder(getActivity())
                        .setTitle("设为置顶")
                        .setTvCancel("取消")
                        .setListener({
                            mineViewModel.setTop(SetTopRequest(item?.id.toString()))

                        })
                        .show()
                }

                true
            }
        }

        // A plain item click only records itemPos.
        myCircleBarAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            itemPos = position
        }
    }


    override fun initData() {
        loadData()
    }

    /**
     * With isFri false, the first call sends no request and only sets the flag, so the next call
     * loads. With isFri true, it requests the current page.
     */
    fun loadData() {
        if (isFri) {
            mineViewModel.userPost(page.toString(), userId, "1", id_2)
        } else {
            isFri = true
        }
    }

    fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.postUserResponse.observe(this) {
            // Both finish calls come first so the refresh and load-more indicators stop whatever
            // the outcome; code 1 is treated as success.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1) {
                it.data?.let { it1 ->
                    processMorePageData(
                        page,
                        it1,
                        myCircleBarAdapter!!,
                        binding.refresh
                    )
                    // The total is parsed from a string. The tip is shown only when it is above
                    // zero, and otherwise hidden.
                    var total = Integer.parseInt(it1.total!!)
                    if (total > 0) {
                        binding.tvTips.visibility = View.VISIBLE
                        if (isToken) {
                            binding.tvTips.text = "找到你最近发布过的" + it1.total + "条相关帖子"
                        } else {
                            binding.tvTips.text = "找到该用户的" + it1.total + "条相关帖子"
                        }

                    } else {
                        binding.tvTips.visibility = View.GONE
                    }
                }
                // The empty layout follows the adapter's item count after the merge, not the size
                // of this response.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Undoes the earlier increment so the next load-more asks for the same page again;
                // page 1 is never lowered.
                if (page > 1) {
                    page = page - 1
                }
                toast(it.msg)
            }
        } // 处理加载更多结果
        mineViewModel.cancelLikeResponse.observe(this) {
            hideDialog()
            if (it.code == 1) {
                if (isChick) {
                    isChick = false
                    toast(it.msg)
                    val item = myCircleBarAdapter?.getItem(itemPos)
                    item?.is_like = false
                    val item1 = myCircleBarAdapter?.getItem(itemPos)
                    // The like count is stored as a string: it is parsed, changed by one and
                    // written back, e.g. "5" becomes "4", then only that row is redrawn.
                    item1?.like = (Integer.parseInt(
                        myCircleBarAdapter?.getItem(itemPos)?.like!!
                    ) - 1).toString()
                    myCircleBarAdapter?.notifyItemChanged(itemPos)
                }
            } else {
                toast(it.msg)
            }
        }
        mineViewModel.addLikeResponse.observe(this) {
            hideDialog()
            if (it.code == 1) {
                toast(it.msg)
                // Unlike the cancel observer, this one shows the toast before the isChick check,
                // so it appears even when the count is not changed.
                if (isChick) {
                    isChick = false
                    val item = myCircleBarAdapter?.getItem(itemPos)
                    item?.is_like = true
                    val item1 = myCircleBarAdapter?.getItem(itemPos)
                    item1?.like = (Integer.parseInt(
                        myCircleBarAdapter?.getItem(itemPos)?.like!!
                    ) + 1).toString()
                    myCircleBarAdapter?.notifyItemChanged(itemPos)
                }
            } else {
                toast(it.msg)
            }
        }
        mineViewModel.setTopResponse.observe(this) {
            hideDialog()
            if (it.code == 1) {
                toast(it.msg)
                // After a successful pin, the list reloads from page 1 so the new order appears.
                page = 1
                mineViewModel.userPost(page.toString(), userId, "1", id_2)
            } else {
                toast(it.msg)
            }
        }
        mineViewModel.cancelTopResponse.observe(this) {
            hideDialog()
            if (it.code == 1) {
                toast(it.msg)
                // Unpinning reloads from page 1 in the same way as pinning.
                page = 1
                mineViewModel.userPost(page.toString(), userId, "1", id_2)
            } else {
                toast(it.msg)
            }
        }
    }

    /**
     * 点赞mine
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: MyReleaseCirclePosEvent) {
        // event.position is used directly as the adapter index. isLike true marks the item liked
        // and adds one to its count; otherwise it marks it unliked and subtracts one.
        if (event.isLike) {
            val item = myCircleBarAdapter?.getItem(event.position)
            item?.is_like = true
            val item1 = myCircleBarAdapter?.getItem(event.position)
            item1?.like = (Integer.parseInt(myCircleBarAdapter?.getItem(event.position)?.like!!) + 1).toString()
            myCircleBarAdapter?.notifyItemChanged(event.position)
        } else {
            val item = myCircleBarAdapter?.getItem(event.position)
            item?.is_like = false
            val item1 = myCircleBarAdapter?.getItem(event.position)
            item1?.like = (Integer.parseInt(myCircleBarAdapter?.getItem(event.position)?.like!!) - 1).toString()
            myCircleBarAdapter?.notifyItemChanged(event.position)
        }
    }

    /**
     * 帖子删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelEvent(event: DelCircleEvent) {
        // Removes the row at the event's position, then rechecks whether the empty layout should
        // show.
        myCircleBarAdapter?.removeAt(event.position)
        if (binding.recyclerView.adapter!!.itemCount == 0) {
            binding.layEmpty.visibility = View.VISIBLE
        } else {
            binding.layEmpty.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }
}
