package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityPublishProductBinding
import com.telsavo.xwyc.ui.adapter.GridUrlImageAdapter
import com.telsavo.xwyc.util.ItemTouchHelperCallback
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.luck.picture.lib.entity.LocalMedia

/**
 * Screen with six horizontal image grids. Each grid has its own adapter, drag helper and
 * LocalMedia list, matched by number: 1 banner, 2 details, 3 trademark, 4 reports, 5 certificates,
 * 6 real.
 */
class PublishProductActivity : AppActivity() {

    private lateinit var mineViewModel: MineViewModel
    private lateinit var binding: ActivityPublishProductBinding

    private lateinit var mBannerAdapter: GridUrlImageAdapter
    private lateinit var mAdapter2: GridUrlImageAdapter
    private lateinit var trademarkAdapter: GridUrlImageAdapter
    private lateinit var thirdreportsAdapter: GridUrlImageAdapter
    private lateinit var enterprisecertsAdapter: GridUrlImageAdapter
    private lateinit var realAdapter: GridUrlImageAdapter

    private lateinit var mItemTouchHelper1: ItemTouchHelper
    private lateinit var mItemTouchHelper2: ItemTouchHelper
    private lateinit var mItemTouchHelper3: ItemTouchHelper
    private lateinit var mItemTouchHelper4: ItemTouchHelper
    private lateinit var mItemTouchHelper5: ItemTouchHelper
    private lateinit var mItemTouchHelper6: ItemTouchHelper

    /**
     * Holds the key of whichever grid's openPicture ran last, and is empty before the first tap.
     * Because all six grids share this one field, only the most recent picture request is tracked.
     */
    private var pictureType = ""
    /**
     * One list per grid, numbered to match the drag helpers. The grid's openPicture clears its
     * list before each new request.
     */
    private var localMedia1 = mutableListOf<LocalMedia>()
    private var localMedia2 = mutableListOf<LocalMedia>()
    private var localMedia3 = mutableListOf<LocalMedia>()
    private var localMedia4 = mutableListOf<LocalMedia>()
    private var localMedia5 = mutableListOf<LocalMedia>()
    private var localMedia6 = mutableListOf<LocalMedia>()


    /**
     * Connects each RecyclerView to its layout manager, adapter and drag helper. binding must be
     * assigned before this runs, and mineViewModel before any grid is tapped, or the lateinit
     * access throws.
     */
    private fun initAdapter() {
        binding.rvBanner.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDetails.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTrademark.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvReport.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCertificate.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvReal.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        mBannerAdapter = GridUrlImageAdapter(context)
        trademarkAdapter = GridUrlImageAdapter(context)
        thirdreportsAdapter = GridUrlImageAdapter(context)
        enterprisecertsAdapter = GridUrlImageAdapter(context)
        realAdapter = GridUrlImageAdapter(context)
        mAdapter2 = GridUrlImageAdapter(context)

        // Each callback wraps the same adapter that its helper's RecyclerView shows. If a helper
        // were paired with another grid's adapter, a drag would reorder the wrong list.
        val callback1: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, mBannerAdapter)
        mItemTouchHelper1 = ItemTouchHelper(callback1)

        val callback2: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, mAdapter2)
        mItemTouchHelper2 = ItemTouchHelper(callback2)

        val callback3: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, trademarkAdapter)
        mItemTouchHelper3 = ItemTouchHelper(callback3)

        val callback4: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, thirdreportsAdapter)
        mItemTouchHelper4 = ItemTouchHelper(callback4)

        val callback5: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, enterprisecertsAdapter)
        mItemTouchHelper5 = ItemTouchHelper(callback5)

        val callback6: ItemTouchHelper.Callback = ItemTouchHelperCallback(this, realAdapter)
        mItemTouchHelper6 = ItemTouchHelper(callback6)


        mItemTouchHelper1.attachToRecyclerView(binding.rvBanner)
        mItemTouchHelper2.attachToRecyclerView(binding.rvDetails)
        mItemTouchHelper3.attachToRecyclerView(binding.rvTrademark)
        mItemTouchHelper4.attachToRecyclerView(binding.rvReport)
        mItemTouchHelper5.attachToRecyclerView(binding.rvCertificate)
        mItemTouchHelper6.attachToRecyclerView(binding.rvReal)

        // The details grid accepts up to 8 images, and every other grid accepts 5.
        mBannerAdapter.selectMax = 5
        mAdapter2.selectMax = 8
        trademarkAdapter.selectMax = 5
        thirdreportsAdapter.selectMax = 5
        enterprisecertsAdapter.selectMax = 5
        realAdapter.selectMax = 5


        binding.rvBanner.apply {
            adapter = mBannerAdapter
        }
        binding.rvDetails.apply {
            adapter = mAdapter2
        }
        binding.rvTrademark.apply {
            adapter = trademarkAdapter
        }
        binding.rvReport.apply {
            adapter = thirdreportsAdapter
        }
        binding.rvCertificate.apply {
            adapter = enterprisecertsAdapter
        }
        binding.rvReal.apply {
            adapter = realAdapter
        }

        // 条目点击监听
        mBannerAdapter.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                // Emptied first, so after the pick this list holds only the new selection for this
                // grid and nothing left from an earlier one.
                localMedia1.clear()
                // This key identifies the grid that asked. It is stored before getToken() so that
                // it is already set when anything reacts to that call.
                pictureType = "store_banner_images"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })

        mAdapter2.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                localMedia2.clear()
                pictureType = "store_details_images"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })

        trademarkAdapter.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                localMedia3.clear()
                pictureType = "trademark"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })

        thirdreportsAdapter.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                localMedia4.clear()
                pictureType = "third_reports"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })

        enterprisecertsAdapter.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                localMedia5.clear()
                pictureType = "enterprise_certs"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })

        realAdapter.setOnItemClickListener(object :
            GridUrlImageAdapter.OnItemClickListener {
            override fun openPicture() {
                localMedia6.clear()
                pictureType = "physical_images"
                mineViewModel.getToken()
            }

            override fun onDeleteClick(v: View, position: Int) {
            }

            override fun onItemClick(v: View, position: Int) {

            }
        })


        // A long press starts a drag through the helper attached to this same grid's RecyclerView.
        // holder!! throws if the adapter passes a null holder.
        mBannerAdapter.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper1.startDrag(holder!!)
        }
        mAdapter2.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper2.startDrag(holder!!)
        }
        trademarkAdapter.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper3.startDrag(holder!!)
        }
        thirdreportsAdapter.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper4.startDrag(holder!!)
        }
        enterprisecertsAdapter.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper5.startDrag(holder!!)
        }
        realAdapter.setItemLongClickListener { holder, _, _ -> //开启拖拽
            mItemTouchHelper6.startDrag(holder!!)
        }
    }


}
