/*
 * Lets the user pick a location on an AMap 2D map and sends its coordinates and a place label back
 * to the caller. On start a dialog is shown, one location fix is taken, the camera is centered on
 * it and the dialog is hidden. A finished camera move, a map tap or a list tap each updates the
 * shared latitude and longitude fields and re-runs the reverse geocode. A successful geocode fills
 * the label and starts a nearby POI search. Its results, like those of the typed city search, go
 * to onPoiSearched, which fills the list, and setFinish returns the current fields and label.
 */
package com.telsavo.xwyc.ui.fragment.life.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.AMap.OnCameraChangeListener
import com.amap.api.maps2d.AMap.OnMapClickListener
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
import com.hjq.bar.OnTitleBarListener
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMapBinding
import com.telsavo.xwyc.ui.adapter.AddressAdapter
import com.telsavo.xwyc.util.LogUtils

/**
 * 地址选择
 */
class MapActivity : AppActivity(), OnPoiSearchListener {
    private lateinit var binding: ActivityMapBinding
    private lateinit var aMap: AMap
    private lateinit var addressAdapter: AddressAdapter
    /**
     * Latitude and longitude start at 0.0 and hold the current point. They are written by the
     * location fix, camera moves and taps, and read by move, poiSearch and setFinish. Finishing
     * before any of these writes returns "0.0".
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var locationClient: AMapLocationClient? = null

    override fun initViewModel() {}
    override fun initViewBinding() {}

    /**
     * The binding, the MapView's onCreate and aMap are set up before super.onCreate, so they are
     * ready for whatever the base class runs during its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.mapView.onCreate(savedInstanceState)
        aMap = binding!!.mapView.getMap()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // This dialog is hidden only in the location listener in initData, so it stays up until a
        // fix arrives.
        showDialog()
        binding!!.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {}
            override fun onRightClick(view: View?) {
                setFinish()
            }
        })

        addressAdapter = AddressAdapter()
        // A tapped POI recenters the map on its point, and move then starts a new geocode and
        // nearby search that replaces this list.
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            val latLonPoint = adapter.items[position].latLonPoint
            latitude = latLonPoint.latitude
            longitude = latLonPoint.longitude
            move()
        }
        binding!!.rvAddress.layoutManager = LinearLayoutManager(this)
        binding!!.rvAddress.adapter = addressAdapter
        SingleClickUtil.onSingleClick(binding!!.tvSearch) {
            poiSearchByEdi()
        }
        SingleClickUtil.onSingleClick(binding!!.tvLocation) {
            setFinish()
        }
        // The label is hidden while the camera moves. When the move ends, the camera target
        // becomes the current point and the search runs again.
        binding!!.mapView.map.setOnCameraChangeListener(object : OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                binding!!.tvLocation.visibility = View.GONE
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                longitude = cameraPosition.target.longitude
                latitude = cameraPosition.target.latitude
                binding!!.tvLocation.visibility = View.VISIBLE
                poiSearch()
            }
        })
        binding!!.mapView.map.setOnMapClickListener(object : OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                latitude = latLng.latitude
                longitude = latLng.longitude
                move()
            }
        })
    }

    override fun initData() {
        // The listener stops the client after its first callback, so only one fix is used.
        val mlocationClient = AMapLocationClient(context)
        locationClient = mlocationClient
        mlocationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation) {
                latitude = aMapLocation.latitude
                longitude = aMapLocation.longitude
                mlocationClient.stopLocation()
                move()
                hideDialog()
            }
        })
        mlocationClient.startLocation()
    }

    override fun onPause() {
        super.onPause()
        binding!!.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient?.onDestroy()
        binding!!.mapView.onDestroy()
    }

    /**
     * The result code is not checked. The list or the empty layout is shown depending on whether
     * any POIs came back.
     */
    override fun onPoiSearched(poiResultV2: PoiResultV2, code: Int) {
        LogUtils.e("onPoiSearched", "p0----   " + poiResultV2)
        addressAdapter.submitList(poiResultV2.pois)
        if (addressAdapter.itemCount > 0) {
            binding!!.rvAddress.visibility = View.VISIBLE
            binding!!.layEmpty.visibility = View.GONE
        } else {
            binding!!.rvAddress.visibility = View.GONE
            binding!!.layEmpty.visibility = View.VISIBLE
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItemV2, code: Int) {}

    /**
     * 移动到经纬度
     */
    fun move() {
        // Zoom 18, tilt 0 and bearing 0. The camera jumps without animation, and the geocode and
        // POI search follow for the new point.
        val position = CameraPosition(LatLng(latitude, longitude), 18f, 0f, 0f)
        val update = CameraUpdateFactory.newCameraPosition(position)
        aMap.moveCamera(update)
        poiSearch()
    }

    /**
     * 城市内搜索
     */
    fun poiSearchByEdi() {
        LogUtils.e("poiSearchByEdi", "city----   " + getString("city"))
        // The keyword comes from the edit text and the city from the "city" value passed to start.
        // Results go to onPoiSearched, up to 15 per page.
        val query = PoiSearchV2.Query(
            binding!!.etAddress.text.toString(),
            "", getString("city")
        )
        query.pageSize = 15

        val poiSearch = PoiSearchV2(this, query).apply {
            setOnPoiSearchListener(this@MapActivity)
            searchPOIAsyn()
        }
    }
    private fun poiSearch() {
        LogUtils.e("poiSearch", "city----  " + getString("city"))
        val point = LatLonPoint(latitude, longitude)
        // The listener is set after getFromLocationAsyn is called, and the result still arrives
        // through it because the query is asynchronous.
        val geocodeSearch = GeocodeSearch(this)  //初始化搜索对象
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        val latLonType = GeocodeSearch.AMAP
        // The search radius is 50000 metres around the current point, in AMap coordinates.
        val query = RegeocodeQuery(point, 50000f, latLonType)
        geocodeSearch.getFromLocationAsyn(query)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, rCode: Int) {
                // 1000 is AMap's success code. Any other code leaves the label and the list
                // unchanged.
                if (1000 == rCode) {
                    val regeocodeAddress = regeocodeResult.regeocodeAddress
                    // The label prefers the building, then the neighborhood, then the part of
                    // formatAddress after the township. For example, formatAddress "A B C" with
                    // township "B" splits into ["A ", " C"], so " C" is used. If the township is
                    // not found, the split has one element and the whole formatAddress is used.
                    if (regeocodeAddress.building.length > 0) {
                        binding!!.tvLocation.text = regeocodeAddress.building
                    } else if (regeocodeAddress.neighborhood.length > 0) {
                        binding!!.tvLocation.text = regeocodeAddress.neighborhood
                    } else {
                        binding!!.tvLocation.text =
                            regeocodeAddress.formatAddress.split(regeocodeAddress.township)
                                .getOrElse(1) { regeocodeAddress.formatAddress }
                    }
                    binding!!.tvLocation.visibility = View.VISIBLE
                    // An empty keyword limited to a 1000-metre bound around the current point
                    // lists nearby POIs in the city.
                    val query = PoiSearchV2.Query(
                        "",
                        "", getString("city")
                    )
                    query.pageSize = 15

                    val poiSearch = PoiSearchV2(this@MapActivity, query).apply {
                        setBound(PoiSearchV2.SearchBound(LatLonPoint(latitude, longitude), 1000))
                        setOnPoiSearchListener(this@MapActivity)
                        searchPOIAsyn()
                    }
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {}
        })
    }
    /**
     * 完成
     */
    fun setFinish() {
        val intent = Intent()
        // Coordinates are passed as strings, so the caller must parse them back to numbers.
        intent.putExtra("latitude", latitude.toString())
        intent.putExtra("longitude", longitude.toString())
        intent.putExtra("details", binding!!.tvLocation.text.toString())
        // The result code is the literal 200, not RESULT_OK, so the caller has to compare against
        // 200.
        setResult(200, intent)
        finish()
    }

    companion object {
        /**
         * The city defaults to empty and feeds both search queries. The result comes back through
         * the given launcher.
         */
        fun start(context: Context, city: String = "", launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("city", city)
            launcher.launch(intent)
        }
    }
}
