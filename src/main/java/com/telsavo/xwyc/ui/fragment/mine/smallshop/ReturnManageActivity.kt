/*
 * Lists, edits, deletes and optionally picks return addresses. getReturnList fills the list
 * through the addressList observer, and runs again on pull-to-refresh, on each resume and after a
 * successful delete. Edit copies a row into an UpdateAddressRequest for NewReturnActivity, and the
 * "new" button opens it in add mode. When the screen was started with isSelect true, tapping a row
 * posts that address on EventBus and closes the screen.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityReturnManageBinding
import com.telsavo.xwyc.http.request.UpdateAddressRequest
import com.telsavo.xwyc.ui.adapter.ReturnManageAdapter
import com.telsavo.xwyc.viewmodel.AddressViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 退货地址（退货模板）管理：列表、新建、编辑、删除。
 * isSelect 为 true 时作为选择页：点击一条地址经 EventBus 发出（PublishProductActivity 接收）并关闭。
 */
class ReturnManageActivity : AppActivity() {

    companion object {
        /**
         * isSelect is not stored in a field; each row tap reads it back from the intent.
         */
        fun start(activity: AppActivity, isSelect: Boolean) {
            val intent = Intent(activity, ReturnManageActivity::class.java)
            intent.putExtra("isSelect", isSelect)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityReturnManageBinding
    private lateinit var addressViewModel: AddressViewModel
    private lateinit var returnAdapter: ReturnManageAdapter

    override fun initViewBinding() {
        binding = ActivityReturnManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        addressViewModel = ViewModelProvider(this)[AddressViewModel::class.java]
        addressViewModel.addressList.observe(this) {
            // Stops the pull-to-refresh header on every response, success or not, so it does not
            // stay open after an error.
            binding.refresh.finishRefresh()
            if (it.code == 1) {
                // Null and empty data both show the empty layout. The adapter keeps its old rows,
                // but the list is hidden.
                if (null == it.data || it.data!!.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.layEmpty.visibility = View.GONE
                    // Replaces the adapter's rows with the fetched list.
                    returnAdapter.submitList(it.data!!)
                }
            } else {
                toast(it.msg)
            }
        }
        //删除
        addressViewModel.delAddress.observe(this) {
            if (it.code == 1) {
                // After a delete the whole list is fetched again instead of removing the row
                // locally, so the screen shows the server's state.
                initData()
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.refresh.setEnableRefresh(true)
        // Only pull-to-refresh is enabled; the list arrives in one request with no paging.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener {
            initData()
        }
        returnAdapter = ReturnManageAdapter()
        binding.recyclerView.adapter = returnAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        //-编辑
        returnAdapter.addOnItemChildClickListener(R.id.ivEdit) { adapter, view, position ->
            val item = returnAdapter.getItem(position)!!
            // Copies the row into the request one field at a time; the numeric id becomes text
            // with toString.
            val bean = UpdateAddressRequest()
            bean.name = item.name
            bean.username = item.username
            bean.mobile = item.mobile
            bean.province = item.province
            bean.city = item.city
            bean.district = item.district
            bean.details = item.details
            bean.is_default = item.is_default
            bean.id = item.id.toString()
            // Opens the editor in ADDRESS_UPDATE mode with the copied fields; onResume reloads the
            // list when the screen comes back.
            NewReturnActivity.start(this@ReturnManageActivity, bean, NewReturnActivity.ADDRESS_UPDATE)
        }
        //-删除
        returnAdapter.addOnItemChildClickListener(R.id.tvDel) { adapter, view, position ->
            addressViewModel.deleteReturn(returnAdapter.getItem(position)!!.id.toString())
        }
        //-选择
        returnAdapter.setOnItemClickListener { adapter, view, position ->
            if (intent.getBooleanExtra("isSelect", false)) {
                // Posts the tapped address object on the default bus, then closes. Without
                // isSelect, a row tap does nothing.
                EventBus.getDefault().post(returnAdapter.getItem(position))
                finish()
            }
        }
        //-新建
        SingleClickUtil.onSingleClick(binding.tvJump) {
            val intent = Intent(this@ReturnManageActivity, NewReturnActivity::class.java)
            // Opens the editor in ADDRESS_ADD mode with no address attached.
            intent.putExtra("type", NewReturnActivity.ADDRESS_ADD)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The result arrives in the addressList observer registered in initViewModel.
        addressViewModel.getReturnList()
    }

    override fun onResume() {
        super.onResume()
        // 从 NewReturnActivity 返回时重新加载
        initData()
    }
}
