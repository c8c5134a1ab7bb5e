/*
 * Shows a local-services screen with a grid of industries and a paged, filterable list of nearby
 * stores. The position comes from the AMap location client once fine-location permission is
 * granted, or from a map picker's result. Either source sets latitude and longitude and reloads
 * from page 1. Filter choices, pull-to-refresh and load-more all change the shared page and filter
 * fields and then call loadData, whose reply is handled by the storePageResponse observer.
 * initView calls initViewModel before requestPermission, so the view model exists before any load
 * can start.
 */
package com.telsavo.xwyc.ui.fragment.life

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentLocalLifeBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.dialog.SiftDialog
import com.telsavo.xwyc.http.response.CategoryListResponse
import com.telsavo.xwyc.http.response.StorePageResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.IndustryAdapter
import com.telsavo.xwyc.ui.adapter.StoreListAdapter
import com.telsavo.xwyc.ui.fragment.life.activity.IndustryActivity
import com.telsavo.xwyc.ui.fragment.life.activity.MapActivity
import com.telsavo.xwyc.ui.fragment.life.activity.SearchStoreActivity
import com.telsavo.xwyc.ui.fragment.life.activity.StoreDetailActivity
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LocalLifeFragment : TitleBarFragment<HomeActivity>() {

    private lateinit var binding: FragmentLocalLifeBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var adapter: IndustryAdapter
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * A longitude of 0.0 means no position yet; most click handlers test it and ask for permission
     * instead of acting.
     */
    private var city: String = ""
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    /**
     * One-based page number, reset to 1 whenever the position or a filter changes; the store
     * observer steps it back when a later page comes back empty.
     */
    private var page: Int = 1
    /**
     * The three filters stay empty strings until chosen in the sift dialog and are passed to
     * storePage as they are.
     */
    private var sort_field = ""
    private var distance = ""
    private var industry_id = ""
    private lateinit var storeAdapter: StoreListAdapter
    /**
     * Held so startLocation can destroy the previous client before making a new one, and so
     * onDestroy can release it.
     */
    private var locationClient: AMapLocationClient? = null


    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentLocalLifeBinding.inflate(inflater!!, container, false)
        // Registered while the view is built, so the launcher exists before any click can launch
        // MapActivity; only result code 200 is read, and its extras carry the picked place as
        // strings.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 200) {
                    val intent = result.data!!
                    binding.tvPosition.text = intent.getStringExtra("details")
                    // The coordinates arrive as strings and are parsed here; page is then reset so
                    // the new position loads from the first page.
                    longitude = intent.getStringExtra("longitude")!!.toDouble()
                    latitude = intent.getStringExtra("latitude")!!.toDouble()
                    page = 1
                    loadData()
                }
            }
        return binding.getRoot()
    }

    override fun initView() {
        binding.gvIndustry.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (longitude == 0.0) {
                requestPermission()
                return@setOnItemClickListener
            }
            val industry = adapter.list[position]
            IndustryActivity.start(
                getAttachActivity(),
                latitude.toString(),
                longitude.toString(),
                industry.id!!,
                industry.name!!
            )

        }
        binding.llPos.onSingleClick {
            // Here either coordinate being positive counts as having a position, unlike the other
            // handlers, which check only longitude == 0.0.
            if (latitude > 0 || longitude > 0) {
                MapActivity.start(getAttachActivity(), city, activityResultLauncher)
            } else {
                requestPermission()
            }
        }
        binding.tvStart.onSingleClick {
            requestPermission()
        }
        binding.ivSearch.onSingleClick {
            if (longitude == 0.0) {
                requestPermission()
                return@onSingleClick
            }
            SearchStoreActivity.start(getAttachActivity(), latitude.toString(), longitude.toString())
        }

        binding.tvType.onSingleClick {
            if (longitude == 0.0) {
                requestPermission()
                return@onSingleClick
            }
            // Each filter button opens the same dialog with its own index.
            builder.show(1)
        }
        binding.tvDistance.onSingleClick {
            if (longitude == 0.0) {
                requestPermission()
                return@onSingleClick
            }
            builder.show(2)
        }
        binding.tvSort.onSingleClick {
            if (longitude == 0.0) {
                requestPermission()
                return@onSingleClick
            }
            builder.show(3)
        }
        // Built after the click handlers but before initViewModel, whose industry observer calls
        // builder.initData.
        builder = SiftDialog.Builder(this.activity)
            .setListener(object : SiftDialog.OnListener {
                // Each callback shows the chosen label on its button, stores the value in the
                // matching filter field and reloads from page 1.
                override fun onDistanceClick(dis: String, txt: String) {
                    binding.tvDistance.text = txt
                    distance = dis
                    page = 1
                    loadData()
                }

                override fun onSortClick(sort: String, text: String) {
                    binding.tvSort.text = text
                    sort_field = sort
                    page = 1
                    loadData()
                }

                override fun onTypeClick(sort: String, text: String) {
                    binding.tvType.text = text
                    industry_id = sort
                    page = 1
                    loadData()
                }


            })

        binding.rvShop.layoutManager = LinearLayoutManager(getAttachActivity())
        storeAdapter = StoreListAdapter()
        binding.rvShop.adapter = storeAdapter
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Refresh waits 1000 ms before loading; the observer's finishRefresh then closes
                // the header.
                postDelayed({
                    loadData()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; if the reply is empty, the observer
                // undoes it.
                page = page + 1
                loadData()

            }
        })

        storeAdapter.setOnItemClickListener { adapter, view, position ->
            val item: StorePageResponse.Store? = adapter.getItem(position)
            // The clicked item is assumed present and its id opens the store detail.
            StoreDetailActivity.start(getAttachActivity(), item!!.id)
        }
        initViewModel()
        requestPermission()
    }

    private lateinit var builder: SiftDialog.Builder

    override fun initData() {
        // The loading dialog shown here is hidden by the industry observer on both success and
        // failure.
        showDialog()
        mineViewModel.industryList()
    }

    private fun initViewModel() {
        // Scoped to this fragment, and both observers use the fragment as lifecycle owner.
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.industryListResponse.observe(this) {
            if (it.code == 1) {
                val industryList = it.data
                if (industryList != null) {
                    // Null icon, id or name become empty strings for the grid, while the sift
                    // dialog gets the raw list for its type filter.
                    adapter = IndustryAdapter(getAttachActivity(), industryList.map { CategoryListResponse.Category(it.icon ?: "", it.id ?: "", it.name ?: "") })
                    binding.gvIndustry.setAdapter(adapter)
                    builder.initData(industryList)
                }
            } else {
                toast(it.msg)
            }
            hideDialog()
        }
        mineViewModel.storePageResponse.observe(this) {
            // Both the header and the footer are finished on every reply, since the observer
            // cannot tell which one started the request.
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
            if (it.code == 1) {
                val page1 = it.data
                if (page1 != null) {
                    // Page 1 replaces the list and later pages append. For example, if page 3
                    // comes back empty, page returns to 2 and the footer shows no more data, so
                    // page names the last page that held stores.
                    if (page == 1) {
                        storeAdapter.submitList(page1)
                    } else {
                        if (page1.isEmpty()) {
                            page -= 1
                            binding.smartRefresh.finishLoadMoreWithNoMoreData()
                            binding.smartRefresh.setNoMoreData(true)
                        } else {
                            storeAdapter.addAll(page1)
                        }
                    }
                    // The empty view depends on the adapter's whole list, not only on this reply.
                    if (storeAdapter.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                        // Load-more is enabled again whenever a first-page reply leaves items in
                        // the list.
                        if (page == 1) {
                            binding.smartRefresh.setEnableLoadMore(true)
                        }
                    }
                }
            } else {
                toast(it.msg)
            }
            hideDialog()
        }
    }

    /**
     * 定位
     */
    fun startLocation() {
        // The dialog is hidden on every exit from the listener or the catch block.
        showDialog()
        //初始化定位
        try {
            // Only one client exists at a time: the old one is destroyed before a new one replaces
            // it.
            locationClient?.onDestroy()
            locationClient = null
            val mLocationClient = AMapLocationClient(context)
            locationClient = mLocationClient
            //初始化定位参数
            val mLocationOption = AMapLocationClientOption()
            // The address is needed so the result carries city and poiName.
            mLocationOption.isNeedAddress = true
            mLocationClient.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient.startLocation()
            mLocationClient.setLocationListener(object : AMapLocationListener {
                // errorCode 0 is success. With an empty city, startLocation runs again, tearing
                // down this client and starting a fresh attempt.
                override fun onLocationChanged(loc: AMapLocation) {
                    if (loc.errorCode == 0) {
                        val country = loc.city
                        if (country == null || country?.isEmpty() == true) {
                            startLocation()
                            hideDialog()
                            return
                        }
                        city = country.toString()
                        latitude = loc.latitude
                        longitude = loc.longitude
                        binding.tvPosition.text = loc.poiName
                        // Stops after the first usable fix, so later fixes do not trigger more
                        // loads.
                        mLocationClient.stopLocation()
                        // Only a positive longitude unlocks the list: the start panel is hidden,
                        // refresh is enabled and page 1 loads.
                        if (longitude > 0) {
                            binding.llStart.setVisibility(View.GONE)
                            binding.smartRefresh.setEnableRefresh(true)
                            page = 1
                            loadData()
                        } else {
                            hideDialog()
                        }
                    } else {
                        mLocationClient.stopLocation()
                        hideDialog()
                    }

                }
            })
        } catch (e: Exception) {
            // Failures while creating or starting the client are printed, and the dialog is
            // hidden.
            e.printStackTrace()
            hideDialog()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 2001 matches the code sent in requestPermission; only the first result is checked, since
        // only one permission is asked for.
        if (requestCode == 2001) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation()
            } else {
                toast("你拒绝了定位权限，无法获取详细地址")
            }
        }
        // super is still called for request codes not handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 查询权限
     */
    fun requestPermission() {
        // If fine location is already granted, startLocation runs at once; otherwise an explaining
        // dialog is shown first, and its confirm asks for the permission.
        var isPermission = ContextCompat.checkSelfPermission(
            getAttachActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (isPermission != PackageManager.PERMISSION_GRANTED) {
            ShowDialog.Builder(getAttachActivity())
                .setTitle("定位授权")
                .setContent(
                    "使用千寻本地生活服务，需要先授权定位信息，请选择"
                )
                .setListener {
                    // Asked through the fragment, so the answer comes back to
                    // onRequestPermissionsResult below and starts location.
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        2001
                    )
                }.show()
            return
        }
        startLocation()
    }

    override fun onDestroy() {
        // The location client is released with the fragment so it does not outlive it.
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    /**
     * Sends the current page, coordinates and filters as strings; the reply arrives through
     * storePageResponse, so mineViewModel must already be set.
     */
    fun loadData() {
        mineViewModel.storePage(
            page.toString(), longitude.toString(), latitude.toString(),
            sort_field, distance, industry_id
        )
    }

}
