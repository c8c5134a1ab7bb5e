/*
 * Shows a paged list of goods for the category passed in the launching intent, with sort toggles
 * for sales, price and profit. Each sort click clears paging and all sort fields, sets only its
 * own field to ascending or descending, updates the arrow icons and reloads through
 * SmallStoreViewModel. Results arrive through LiveData observers, which feed the adapter and
 * switch the empty view. Tapping a row opens its details, and the add button confirms through a
 * dialog before binding the goods.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySelectProductSortBinding
import com.telsavo.xwyc.dialog.SelectProductDialog
import com.telsavo.xwyc.ui.adapter.SelectProductAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

class SelectProductSortActivity:AppActivity() {

    private lateinit var binding: ActivitySelectProductSortBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private lateinit var mAdapter: SelectProductAdapter

    private var sale = ""
    private var price = ""
    private var profit = ""

    /**
     * Each flag means the next click on its column sorts ascending. Clicking a column sets the
     * other two flags back to true, so switching columns always starts ascending. For example,
     * sale, then sale, then price, then sale gives asc, desc, price asc, sale asc.
     */
    private var llBoolean1 = true
    private var llBoolean2 = true
    private var llBoolean3 = true
    private var page = 1

    companion object{
        /**
         * Returns without launching when type is empty. Both extras are read back through
         * getString in initData and loadData.
         */
        fun start(context: Context,type: String,name: String){
            if (type.isEmpty()) return
            val intent = Intent(context, SelectProductSortActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding() {
        binding = ActivitySelectProductSortBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]
        smallStoreViewModel.goodsCenterResponse.observe(this, Observer {

            // Only code 1 is handled as data. Any other code just toasts the message and leaves
            // the list as it was.
            if (it.code == 1 ){
                it.data?.let { data -> processMorePageData(page, data, mAdapter, binding.refresh) }
                // The empty view is decided after the new page is merged, so it reflects the
                // adapter's total count and not just this response.
                if (binding.recyclerView.adapter!!.itemCount == 0){
                    binding.layEmpty.visibility = View.VISIBLE
                }else{
                    binding.layEmpty.visibility = View.GONE
                }
            }else{
                toast(it.msg)
            }
        })
        // A bind result is only toasted. The list is not reloaded.
        smallStoreViewModel.userBindGoodsResponse.observe(this) { toast(it.msg) }
    }

    override fun initView() {
        mAdapter = SelectProductAdapter()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            SelectProductDetailsActivity.start(this, mAdapter.getItem(position)?.id.toString(), mAdapter.getItem(position)?.sku_id.toString(), "0")
        }
        mAdapter.addOnItemChildClickListener(R.id.tv_select_product_item_add) { adapter, _, position ->
            val item = adapter.getItem(position)
            // The dialog's listener sends the tapped item's id and supplier_id to userBindGoods.
            // Its outcome comes back through the userBindGoodsResponse observer.
            SelectProductDialog.Builder(this@SelectProductSortActivity)
                .setListener { _ ->
                    smallStoreViewModel.userBindGoods(item?.id.toString(), item?.supplier_id.toString())
                }
                .show()
        }

        onClickSort()
    }

    private fun onClickSort() {
        binding.apply {

            // Restores all three flags and clears every sort, so the list reloads unsorted from
            // page 1 and the next column click sorts ascending.
            llAll.onSingleClick {
                llBoolean1 = true
                llBoolean2 = true
                llBoolean3 = true
                cleanSort()
                steImg()
                loadData()
            }

            llSale.onSingleClick {
                // cleanSort runs before this column's field is set, so each request carries at
                // most one non-empty sort field. steImg resets all arrows before this one is
                // drawn.
                cleanSort()
                llBoolean2 = true
                llBoolean3 = true
                steImg()
                if (llBoolean1) {
                    sale = "asc"
                    llBoolean1 = false
                    showSortAscending(ivSale)
                } else {
                    sale = "desc"
                    llBoolean1 = true
                    showSortDescending(ivSale)
                }
                loadData()
            }

            llPrice.onSingleClick {
                cleanSort()
                llBoolean1 = true
                llBoolean3 = true
                steImg()
                if (llBoolean2) {
                    price = "asc"
                    llBoolean2 = false
                    showSortAscending(ivPrice)
                } else {
                    price = "desc"
                    llBoolean2 = true
                    showSortDescending(ivPrice)
                }
                loadData()

            }

            llProfit.onSingleClick {
                cleanSort()
                llBoolean1 = true
                llBoolean2 = true
                steImg()
                if (llBoolean3) {
                    profit = "asc"
                    llBoolean3 = false
                    showSortAscending(ivProfit)
                } else {
                    profit = "desc"
                    llBoolean3 = true
                    showSortDescending(ivProfit)
                }
                loadData()
            }
        }
    }

    /**
     * Sets page back to 1 so a re-sorted request starts from the first page instead of appending
     * to the old order.
     */
    private fun cleanSort(){
        page = 1
        sale = ""
        price = ""
        profit = ""
    }

    override fun initData() {
        binding.titleBar.setTitle(getString("name"))
        loadData()
    }

    private fun loadData(){
        // Sends the current page, the category type from the intent and the three sort strings,
        // where fields cleared by cleanSort are empty.
        smallStoreViewModel.getGoodsCenterList(page,getString("type"),sale,price,profit,"")
    }

    /**
     * Puts all three columns back to the neutral arrow image. The chosen column then gets its
     * ascending or descending image.
     */
    private fun steImg(){
        binding.ivSale.setImageResource(R.mipmap.iv_my_small_shop_img_2)
        binding.ivPrice.setImageResource(R.mipmap.iv_my_small_shop_img_2)
        binding.ivProfit.setImageResource(R.mipmap.iv_my_small_shop_img_2)
    }

    private fun showSortAscending(imageView: ImageView){
        imageView.setImageResource(R.mipmap.iv_my_small_shop_img_3)
    }

    private fun showSortDescending(imageView: ImageView){
        imageView.setImageResource(R.mipmap.iv_my_small_shop_img_4)
    }
}
