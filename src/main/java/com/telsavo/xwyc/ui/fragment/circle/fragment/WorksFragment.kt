/*
 * Shows the user's own posts in a two-column staggered grid with pull-to-refresh and paging, and
 * handles liking, unliking, pinning and unpinning them. The initial load, the refresh listeners
 * and the pin observers all call mineViewModel.getMyPost with the current page. The observers in
 * initViewModel merge each page through processMorePageData and show or hide the empty layout. A
 * like tap stores itemPos and raises isChick, and the like response observers then patch the item
 * at that index. EventBus events from other screens adjust like state, remove items or start a
 * refresh, from registration in initView until onDestroy.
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
import com.telsavo.xwyc.databinding.FragmentWorksBinding
import com.telsavo.xwyc.dialog.SettingDialog
import com.telsavo.xwyc.entiy.DelCircleEvent
import com.telsavo.xwyc.entiy.MyReleaseCirclePosEvent
import com.telsavo.xwyc.entiy.RefreshEvent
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
 * @Description 作品
 */
class WorksFragment : TitleBarFragment<HomeActivity>() {
    /**
     * Assigned in getRootView; initView, the observers and the event handlers all read it, so they
     * must run after inflation.
     */
    private lateinit var binding: FragmentWorksBinding
    /**
     * 1-based number of the page last requested. It is reset to 1 on refresh and after pin
     * changes, and stepped back when a load fails, so processMorePageData gets the page the
     * response belongs to.
     */
    private var page = 1
    val mData: MutableList<CircleListResponse.CircleData> = mutableListOf()
    private lateinit var mineViewModel: MineViewModel
    private var myCircleBarAdapter: MyCircleBarAdapter? = null
    /**
     * Index of the last tapped item; the like observers write their change here. It stays -1 until
     * the first tap.
     */
    var itemPos = -1
    /**
     * Raised on each like tap and cleared by the first successful like response, so a later
     * success delivered without a new tap leaves the counts alone.
     */
    var isChick = true
    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentWorksBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        // Registered before any event can arrive; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // Must run before the listeners below, because they use the lateinit mineViewModel.
        initViewModel()
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Reloads page 1 after a one-second delay; the list observer ends the refresh
                // animation.
                postDelayed({ mineViewModel.getMyPost(page.toString()) }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request. For example, loading more from page 2
                // requests "3", and on failure the observer steps page back to 2.
                page += 1
                postDelayed({ mineViewModel.getMyPost(page.toString()) }, 1000)
            }
        })
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        myCircleBarAdapter = MyCircleBarAdapter()
        binding.recyclerView.adapter = myCircleBarAdapter
        // The adapter starts from mData, which is empty until the first response arrives.
        myCircleBarAdapter!!.submitList(mData)
        myCircleBarAdapter?.addOnItemChildClickListener(R.id.llLike, BaseQuickAdapter.OnItemChildClickListener<CircleListResponse.CircleData> { adapter, view, position ->
            val item = myCircleBarAdapter?.getItem(position)
            itemPos = position
            // Taps on the same view within 500 ms trigger at most once.
            SingleClickUtil.determineTriggerSingleClick(view, 500) {
                isChick = true
                // If is_like is null, neither branch runs and no request or dialog appears.
                if (item?.is_like == true) {
                    // The like observers close this dialog with hideDialog.
                    showDialog()
                    mineViewModel.cancelLike(GiveLikeRequest(item?.id.toString()))
                }
                if (item?.is_like == false) {
                    showDialog()
                    mineViewModel.addLike(GiveLikeRequest(item?.id.toString()))
                }
            }
        })
        myCircleBarAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // A user_hot of "1" offers cancelTop and "0" offers setTop; any other value shows no
            // dialog.
            if (item?.user_hot == "1") {
                SettingDialog.Builder(activity)
                    .setTitle("取消置顶")
                    .setTvCancel("取消")
                    .setListener {
                        mineViewModel.cancelTop(item?.id.toString())
                    }.show()
            }
            if (item?.user_hot == "0") {
                SettingDialog.Builder(activity)
                    .setTitle("设为置顶")
                    .setTvCancel("取消")
                    .setListener {
                        mineViewModel.setTop(SetTopRequest(item?.id.toString()))
                    }.show()
            }
            // Returning true consumes the long press.
            true
        }
        myCircleBarAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // A plain tap only records the position.
            itemPos = position
            item?.is_like
        }
    }

    override fun initData() {
        // The first load uses page 1.
        mineViewModel.getMyPost(page.toString())
    }

    fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.getTopicListResponse.observe(this) { getMyPostResponse ->
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (getMyPostResponse.code == 1) {
                getMyPostResponse.data?.let {
                    // The merge uses the page that was requested.
                    processMorePageData(page, it, myCircleBarAdapter!!, binding.refresh)
                }
                // The empty layout reflects the adapter's item count after the merge.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Only a failed load past page 1 rolls back; a failed page 1 keeps page at 1.
                if (page > 1) page -= 1
                toast(getMyPostResponse.msg)
            }
        }
        mineViewModel.cancelLikeResponse.observe(this) { response ->
            hideDialog()
            if (response.code == 1) {
                if (isChick) {
                    isChick = false
                    toast(response.msg)
                    // The like count is a numeric string. A null or non-numeric value throws here;
                    // for example, "12" becomes "11".
                    myCircleBarAdapter?.getItem(itemPos)?.is_like = false
                    myCircleBarAdapter?.getItem(itemPos)?.like = (myCircleBarAdapter?.getItem(itemPos)?.like!!.toInt() - 1).toString()
                    myCircleBarAdapter?.notifyItemChanged(itemPos)
                }
            } else {
                toast(response.msg)
            }
        }
        mineViewModel.addLikeResponse.observe(this) { response ->
            hideDialog()
            if (response.code == 1) {
                toast(response.msg)
                if (isChick) {
                    isChick = false
                    myCircleBarAdapter?.getItem(itemPos)?.is_like = true
                    // For example, a like count of "12" becomes "13".
                    myCircleBarAdapter?.getItem(itemPos)?.like = (myCircleBarAdapter?.getItem(itemPos)?.like!!.toInt() + 1).toString()
                    myCircleBarAdapter?.notifyItemChanged(itemPos)
                }
            } else {
                toast(response.msg)
            }
        }
        mineViewModel.setTopResponse.observe(this) { stringBaseResponse ->
            hideDialog()
            if (stringBaseResponse.code == 1) {
                toast(stringBaseResponse.msg)
                // Reloads from page 1 so the list shows the new pin state.
                page = 1
                mineViewModel.getMyPost(page.toString())
            } else {
                toast(stringBaseResponse.msg)
            }
        }
        mineViewModel.cancelTopResponse.observe(this) { response ->
            hideDialog()
            if (response.code == 1) {
                toast(response.msg)
                page = 1
                mineViewModel.getMyPost(page.toString())
            } else {
                toast(response.msg)
            }
        }
    }

    /**
     * Applies a like change from another screen to the item at event.position. It uses the same
     * string arithmetic as the observers, but without the isChick check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: MyReleaseCirclePosEvent) {
        if (event.isLike) {
            myCircleBarAdapter?.getItem(event.position)?.is_like = true
            myCircleBarAdapter?.getItem(event.position)?.like = (myCircleBarAdapter?.getItem(event.position)?.like!!.toInt() + 1).toString()
            myCircleBarAdapter?.notifyItemChanged(event.position)
        } else {
            myCircleBarAdapter?.getItem(event.position)?.is_like = false
            myCircleBarAdapter?.getItem(event.position)?.like = (myCircleBarAdapter?.getItem(event.position)?.like!!.toInt() - 1).toString()
            myCircleBarAdapter?.notifyItemChanged(event.position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelEvent(event: DelCircleEvent) {
        // Removes the post at the reported position, then updates the empty layout from the new
        // count.
        myCircleBarAdapter?.removeAt(event.position)
        if (binding.recyclerView.adapter!!.itemCount == 0) {
            binding.layEmpty.visibility = View.VISIBLE
        } else {
            binding.layEmpty.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelEvent(event: RefreshEvent) {
        // Starts the refresh animation, which calls onRefresh above and reloads page 1.
        binding.refresh.autoRefresh()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches the handlers afterward.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
