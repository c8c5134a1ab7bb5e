/*
 * Shows a points-shop home screen with zone cards, a horizontal category strip and a two-column
 * staggered goods feed, plus shortcut icons that open orders or addresses or post a
 * MyEventPosition event. initData asks the view model for hot goods, categories and zones. The
 * category observer then picks a default category and calls loadData, so goods are only requested
 * after categories arrive. Goods pages are added to the feed through processMorePageData. The
 * observers share page, categoryData and hotBean with loadData and the refresh listener.
 */
package com.telsavo.xwyc.ui.fragment.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.determineTriggerSingleClick
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentIntegralShopHome1Binding
import com.telsavo.xwyc.entiy.MyEventPosition
import com.telsavo.xwyc.http.response.CategoryListResponse
import com.telsavo.xwyc.http.response.SearchShopResponse
import com.telsavo.xwyc.http.response.ZoneListResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.CategoryListAdapter
import com.telsavo.xwyc.ui.adapter.ZoneListAdapter
import com.telsavo.xwyc.ui.fragment.mine.activity.AddressManageActivity
import com.telsavo.xwyc.ui.fragment.mine.order.IntegralOrderActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityGoodsInfo
import com.telsavo.xwyc.ui.fragment.shop.adapter.HomeGoodsAdapter
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.processMorePageData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * 积分商城首页
 */
class IntegralShopHomeFragment : TitleBarFragment<HomeActivity>() {
    private lateinit var binding: FragmentIntegralShopHome1Binding
    /**
     * One-based page number: raised before a load-more, reset to 1 on refresh or category change,
     * and lowered again when a goods request fails.
     */
    private var page = 1
    /**
     * Hot item from hotGoodsResponse; it stays null until that response succeeds, so a first goods
     * page that arrives earlier gets no hot item inserted.
     */
    private var hotBean: SearchShopResponse.ShopList? = null
    /**
     * Selected category, set by the category observer or a strip tap; loadData checks whether it
     * is initialized before using it.
     */
    private lateinit var categoryData: CategoryListResponse.Category
    private lateinit var shopHomeListViewModel: ShopHomeListViewModel
    private lateinit var homeGoodsAdapter: HomeGoodsAdapter
    private lateinit var categoryListAdapter: CategoryListAdapter
    private lateinit var zoneListAdapter: ZoneListAdapter
    /**
     * Holds the second and third zones, shown in the two-column grid of recyclerView2.
     */
    private lateinit var zoneListAdapter1: ZoneListAdapter
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentIntegralShopHome1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.llShopIcon1.onSingleClick {
            IntegralOrderActivity.start(getAttachActivity(), 0)
        }
        binding.llShopIcon2.onSingleClick {
            EventBus.getDefault().post(MyEventPosition(1))
        }
        binding.llShopIcon4.onSingleClick {
            startActivity(AddressManageActivity::class.java)
        }
        homeGoodsAdapter = HomeGoodsAdapter()
        categoryListAdapter = CategoryListAdapter()
        zoneListAdapter = ZoneListAdapter()
        zoneListAdapter1 = ZoneListAdapter()


        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView4.layoutManager = staggeredGridLayoutManager
        binding.recyclerView1.layoutManager = LinearLayoutManager(getAttachActivity())
        binding.recyclerView2.layoutManager = GridLayoutManager(getAttachActivity(), 2)
        binding.recyclerView3.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerView1.adapter = zoneListAdapter
        binding.recyclerView2.adapter = zoneListAdapter1
        binding.recyclerView3.adapter = categoryListAdapter
        binding.recyclerView4.adapter = homeGoodsAdapter

        binding.rlStatusRefresh.setDisableContentWhenLoading(true)  //是否在加载的时候禁止操作
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The failure branch of the goods observer undoes this increment, so the next
                // load-more asks for the same page again.
                page += 1
                postDelayed({ loadData() }, 500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reruns initData, and the category observer then resets the selection
                // to the first entry, so pulling to refresh always returns the feed to "全部".
                page = 1
                postDelayed({ initData() }, 500)
            }
        })
        homeGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            view.determineTriggerSingleClick(500) {
                val item = adapter.getItem(position)
                // "-1" marks the hot item that the goods observer inserted; tapping it posts the
                // same event as llShopIcon2 instead of opening goods details.
                if (item?.hotType == "-1") {
                    EventBus.getDefault().post(MyEventPosition(1))
                } else {
                    ActivityGoodsInfo.start(
                        getAttachActivity(),
                        item?.id.toString(),
                        "1"
                    )
                }

            }
        }
        categoryListAdapter.setOnItemClickListener { adapter, view, position ->
            view.determineTriggerSingleClick(500) {
                // Tapping the already selected category does nothing; otherwise the page resets to
                // 1 and the new category loads before the highlight moves.
                if (position != categoryListAdapter.checkPosition) {
                    showDialog()
                    categoryData = adapter.getItem(position)!!
                    page = 1
                    loadData()
                    categoryListAdapter.checkPos(position)
                }
            }
        }
        zoneListAdapter.setOnItemClickListener { adapter, view, position ->
            view.determineTriggerSingleClick(500) {
                val item = adapter.getItem(position)
            }
        }
        zoneListAdapter1.setOnItemClickListener { adapter, view, position ->
            view.determineTriggerSingleClick(500) {
                val item = adapter.getItem(position)
            }
        }
        initViewModel()
    }

    private fun initViewModel() {
        shopHomeListViewModel = ViewModelProvider(this)[ShopHomeListViewModel::class.java]
        shopHomeListViewModel.goodsList.observe(this) {
            when (it.code) {
                1 -> {
                    it.data?.let { data ->
                        //增加
                        if (page == 1 && categoryData.id.isEmpty() && hotBean != null) {
                            // The hot item is added only to a non-empty page, at index 1, behind
                            // the first goods item. With one item, index 1 equals the size, so it
                            // is appended at the end; with 10 items it becomes the second of 11.
                            if (data.data!!.size > 0) {
                                hotBean!!.hotType = "-1"
                                data.data!!.add(1, hotBean!!)
                            }
                        }
                        processMorePageData(
                            page,
                            data,
                            homeGoodsAdapter,
                            binding.rlStatusRefresh,
                        )
                    }
                }

                else -> {
                    toast(it.msg)
                    // Page 1 is never lowered. Both finish calls are made because the failed
                    // request may have come from either a refresh or a load-more.
                    if (page > 1) page -= 1
                    binding.rlStatusRefresh.finishRefresh()
                    binding.rlStatusRefresh.finishLoadMore()
                }
            }
            hideDialog()
            // The empty view is updated after every goods response, success or failure, from the
            // adapter's current item count.
            if (binding.recyclerView4.adapter!!.itemCount == 0) {
                binding.layEmpty.visibility = View.VISIBLE
            } else {
                binding.layEmpty.visibility = View.GONE
            }

        }
        shopHomeListViewModel.categoryList.observe(this) {
            when (it.code) {
                1 -> {
                    it.data?.apply {
                        val categoryList = ArrayList<CategoryListResponse.Category>()
                        // Assigning categoryData here initializes it and makes "全部" the selection;
                        // its empty id lets the hot-item insertion above apply. The "新品" entry
                        // carries "-1", which loadData routes to the new-products request.
                        categoryData = CategoryListResponse.Category("", "", "全部")
                        categoryList.add(categoryData)
                        categoryList.add(CategoryListResponse.Category("", "-1", "新品"))
                        categoryList.addAll(it.data!!)
                        // The highlight is reset to position 0 to match categoryData, which was
                        // just reset to the first entry.
                        categoryListAdapter.checkPos(0)
                        categoryListAdapter.submitList(categoryList)
                        loadData()
                    } ?: run {
                        // With null data no goods request follows, so the dialog and the refresh
                        // spinner must be ended here.
                        hideDialog()
                        binding.rlStatusRefresh.finishRefresh()
                        if (binding.recyclerView4.adapter!!.itemCount == 0) {
                            binding.layEmpty.visibility = View.VISIBLE
                        } else {
                            binding.layEmpty.visibility = View.GONE
                        }
                    }
                }

                else -> {
                    // No loadData follows. On the first load, categoryData then stays
                    // uninitialized, and any later load-more stops at the guard in loadData.
                    toast(it.msg)
                    hideDialog()
                    binding.rlStatusRefresh.finishRefresh()
                }
            }
        }
        shopHomeListViewModel.zoneListResponse.observe(this) {
            when (it.code) {
                1 -> {
                    it.data?.apply {
                        val list = ArrayList<ZoneListResponse.Zone>()
                        val l1 = ArrayList<ZoneListResponse.Zone>()
                        // Zones are split by position: index 0 goes to the single-column list, and
                        // indexes 1 and 2 go to the grid, each with its own background set on the
                        // zone object. With 5 zones, the list gets 1, the grid gets 2 and the last
                        // 2 are not shown.
                        it.data?.let { l ->
                            if (l.size > 0) {
                                l[0].backGround = R.drawable.bg_round_8dp_white
                                list.add(l[0])
                            }
                            if (l.size > 1) {
                                l[1].backGround = R.drawable.bg_round_10dp_theme_efffeb_00white
                                l1.add(l[1])
                            }
                            if (l.size > 2) {
                                l[2].backGround = R.drawable.bg_round_10dp_theme_fff6f2_00white
                                l1.add(l[2])
                            }
                            zoneListAdapter.submitList(list)
                            zoneListAdapter1.submitList(l1)
                        }
                    }
                }

                else -> {
                    toast(it.msg)
                }
            }
        }
        //热销商品信息
        shopHomeListViewModel.hotGoodsResponse.observe(this) {
            when (it.code) {
                1 -> {
                    it.data?.apply {
                        // The item is only stored here; it is shown on the next first page loaded
                        // for the empty-id category.
                        hotBean = it.data
                    }
                }

                else -> {
                    toast(it.msg)
                }
            }
        }
    }

    fun loadData() {
        // Before categories arrive there is nothing to query, so a load-more resets the page and
        // stops its spinner.
        if (!::categoryData.isInitialized) {
            page = 1
            binding.rlStatusRefresh.finishLoadMore()
            return
        }
        // For "新品", the page is sent with empty strings and a single "1" in a fixed position
        // instead of a category id.
        if (categoryData.id == "-1") {
            //新品
            shopHomeListViewModel.getGoodsPage(
                page.toString(),
                "",
                "",
                "",
                "",
                "",
                "",
                "1",
                "",
                ""
            )
        } else {
            // Every other category, including "全部" with its empty id, passes its id as
            // category_id.
            shopHomeListViewModel.getGoodsPage(
                page.toString(),
                category_id = categoryData.id
            )
        }

    }

    override fun initData() {
        // This dialog is hidden by the category observer when no goods load follows, or otherwise
        // by the goods observer.
        showDialog()
        //热销商品信息
        shopHomeListViewModel.hotGoods()
        // The categories response triggers the first goods load, so the feed stays empty until it
        // succeeds.
        shopHomeListViewModel.getCategory()
        shopHomeListViewModel.getZone()
    }

}
