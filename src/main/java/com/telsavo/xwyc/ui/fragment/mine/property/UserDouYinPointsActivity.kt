/*
 * Shows a user's two point balances passed in by the launcher, two explanatory popups, and a paged
 * list of point log entries with pull-to-refresh and load-more. initViewModel registers observers
 * on two view models, and initData then fills in the balances, requests both tip texts and asks
 * for the first page. Each refresh or load-more changes the shared page counter and calls getData.
 * The list observer hands each response to processMorePageData, toggles the empty layout, and
 * steps page back when a request fails. The tip strings start empty and are replaced only when
 * their responses succeed.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityUserDouYinPointsBinding
import com.telsavo.xwyc.dialog.TipsCenter
import com.telsavo.xwyc.ui.adapter.UserMyDouYinPointsAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserDouYinPointsActivity : AppActivity() {
    companion object {
        /**
         * Launches nothing when dyConsumePoint is empty. dyRefluxPoint is put into the intent
         * without any check, so an empty value is still passed on.
         */
        fun start(context: Context, dyConsumePoint: String, dyRefluxPoint: String) {
            val intent = Intent(context, UserDouYinPointsActivity::class.java)
            if (dyConsumePoint.isEmpty()) {
                return
            }
            intent.putExtra("dy_consume_point",dyConsumePoint)
            intent.putExtra("dy_reflux_point",dyRefluxPoint)
            context.startActivity(intent)
        }
    }

    /**
     * These are filled from pagesContentResponse and pagesContentResponse2. Until then, tapping a
     * tip icon opens a popup with empty body text.
     */
    private var tvTips1: String = ""
    private var tvTips2: String = ""

    private lateinit var binding: ActivityUserDouYinPointsBinding
    private lateinit var mineViewModel: MineViewModel
    /**
     * One-based page of the log list, shared by the refresh listener, getData and the failure
     * branch of the list observer.
     */
    private var page = 1

    override fun initViewBinding() {
        binding = ActivityUserDouYinPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.HuiLiuPoints.onSingleClick {
            startActivity(UserDouYinPointsRefluxActivity::class.java)
        }
        binding.llAll.onSingleClick {
            startActivity(UserDouYinPointsMoreActivity::class.java)
        }
        binding.ivTips1.onSingleClick {
            XPopup.Builder(this)
                .asCustom(
                    TipsCenter(
                        getContext(),
                        "抖音积分说明",
                        tvTips2,
                        "知道了",
                        "取消",
                        false,
                        object : TipsCenter.OnListener {
                            override fun onClick() {

                            }
                        })
                )
                .show()

        }
        binding.ivTips2.onSingleClick {
            XPopup.Builder(this)
                .asCustom(
                    TipsCenter(
                        getContext(),
                        "回流积分说明",
                        tvTips1,
                        "知道了",
                        "取消",
                        false,
                        object : TipsCenter.OnListener {
                            override fun onClick() {

                            }
                        })
                )
                .show()

        }
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        mAdapter = UserMyDouYinPointsAdapter()
        binding.recyclerView.adapter = mAdapter
        initRefresh()
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)
        welfareNewViewModel.userDouYinPointsResponse.observe(this) {
            if (it.code == 1) {
                it.data?.let { data ->
                    processMorePageData(
                        page,
                        data,
                        mAdapter,
                        binding.refresh
                    )
                }
                // Runs after processMorePageData so the count includes the new page. When data is
                // null, the count reflects the rows already shown.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.isVisible = true
                } else {
                    binding.layEmpty.isVisible = false
                }
            } else {
                // Rolls back the increment made in onLoadMore so the next load-more asks for the
                // same page again. For example, if page 3 fails, page drops to 2 and the next
                // swipe requests 3. A failed refresh leaves page at 1.
                if (page > 1) {
                    page -= 1
                }
                // Both finish calls run because this branch cannot tell whether a refresh or a
                // load-more started the request.
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                toast(it.msg)
            }
        }
        mineViewModel = ViewModelProvider(this).get<MineViewModel>(MineViewModel::class.java)
        mineViewModel.pagesContentResponse.observe(this) {
            if (it.code == 1) {
                // Kotlin's toString on a null receiver yields the text null, and that text would
                // then become the popup body.
                tvTips1 = it.data?.content.toString()
            } else {
                toast(it.msg)
            }
        }
        mineViewModel.pagesContentResponse2.observe(this) {
            if (it.code == 1) {
                tvTips2 = it.data?.content.toString()

            } else {
                toast(it.msg)
            }
        }
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the delayed fetch ask for the first page again.
                page = 1
                // The fetch runs one second after the gesture. page is read when getData runs, not
                // when the action is posted.
                postDelayed({
                    getData()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({
                    getData()
                }, 1000)
            }
        })
    }


    /**
     * Relies on initViewModel having already set mineViewModel and welfareNewViewModel. Reading
     * either lateinit property first would throw UninitializedPropertyAccessException.
     */
    override fun initData() {
        binding.dyConsumePoint.text = getString("dy_consume_point")
        binding.dyRefluxPoint.text = getString("dy_reflux_point")
        mineViewModel.pagesContent1("15")
        mineViewModel.pagesContent2("14")
        getData()
    }

    private lateinit var welfareNewViewModel: WelfareNewViewModel
    private lateinit var mAdapter: UserMyDouYinPointsAdapter

    /**
     * Only the page argument varies. The other three arguments are always passed empty.
     */
    private fun getData() {
        welfareNewViewModel.dyConsumeLogs(
            "$page",
            "",
            "",
            ""
        )
    }
}
