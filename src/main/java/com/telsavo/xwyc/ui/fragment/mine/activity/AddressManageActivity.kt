/*
 * Shows the user's saved addresses in a pull-to-refresh list where they can edit, delete, set a
 * default, add one, or pick one when the screen is opened for selection. Row taps call
 * AddressViewModel methods, and LiveData observers handle the replies. The list observer switches
 * between the list and the empty layout. The delete and set-default observers react to success by
 * asking for the list again through initData, which also runs on every onResume. A picked address
 * goes out on the default EventBus and the screen closes.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityAddressManageBinding
import com.telsavo.xwyc.http.request.UpdateAddressRequest
import com.telsavo.xwyc.ui.adapter.AddressManageAdapter
import com.telsavo.xwyc.viewmodel.AddressViewModel
import org.greenrobot.eventbus.EventBus

class AddressManageActivity : AppActivity() {

    companion object {
        /**
         * quit is stored under the "type" extra; only when it is true does tapping a row return a
         * selection.
         */
        fun start(activity: AppActivity, quit: Boolean) {
            val intent = Intent(activity, AddressManageActivity::class.java)
            intent.putExtra("type", quit)
            activity.startActivity(intent)
        }
    }

    private lateinit var addressViewModel: AddressViewModel
    private lateinit var addressAdapter: AddressManageAdapter
    private lateinit var binding: ActivityAddressManageBinding

    override fun initViewBinding() {
        binding = ActivityAddressManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        //地址
        addressViewModel = ViewModelProvider(this)[AddressViewModel::class.java]
        addressViewModel.addressList.observe(this) {
            // Runs for every reply, success or failure, so the refresh spinner always stops.
            binding.refresh.finishRefresh()
            // A code of 1 counts as success; any other code only shows the server message and
            // leaves the views as they were.
            if (it.code == 1) {
                // Both null and empty data show the empty layout instead of the list.
                if (null == it.data || it.data!!.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.layEmpty.visibility = View.GONE
                    addressAdapter.submitList(it.data!!)
                    // Redraws every row after the new list is submitted.
                    addressAdapter.notifyDataSetChanged()
                }
            }else{
                toast(it.msg)
            }
        }
        //删除
        addressViewModel.delAddress.observe(this) {
            if (it.code == 1) {
               // On success the list is fetched again rather than edited locally, so the removed
               // row disappears only after that reply arrives.
               initData()
            }else{
                toast(it.msg)
            }
        }
        //设置默认
        addressViewModel.setDefaultAddress.observe(this) {
            if (it.code == 1) {
                // The list is fetched again so the default flag shown matches the server.
                initData()
            }else{
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.refresh.setEnableRefresh(true)
        // Load-more is off, so the whole list comes from one getAddressList request.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener {
             initData()
        }
        //地址管理
        addressAdapter = AddressManageAdapter()
        binding.recyclerView.adapter = addressAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        //-设置默认
        addressAdapter.addOnItemChildClickListener(R.id.llDefault) { adapter, view, position ->
            setDefaultAddress(position)
        }
        //-编辑地址
        addressAdapter.addOnItemChildClickListener(R.id.ivEdit) { adapter, view, position ->
            var bean = UpdateAddressRequest()
            // Copies each field of the tapped row into an UpdateAddressRequest; the numeric id is
            // turned into a String for the request.
            bean.username = addressAdapter.getItem(position)!!.username
            bean.mobile = addressAdapter.getItem(position)!!.mobile
            bean.province = addressAdapter.getItem(position)!!.province
            bean.city = addressAdapter.getItem(position)!!.city
            bean.district = addressAdapter.getItem(position)!!.district
            bean.details = addressAdapter.getItem(position)!!.details
            bean.is_default = addressAdapter.getItem(position)!!.is_default
            bean.id = addressAdapter.getItem(position)!!.id.toString()
            NewAddressActivity.start(
                this@AddressManageActivity,
                bean,
                NewAddressActivity.ADDRESS_UPDATE
            )
        }

        //-删除地址
        addressAdapter.addOnItemChildClickListener(R.id.tvDel) { adapter, view, position ->
            var bean = addressAdapter.getItem(position)!!
            // The delete is sent on tap with the id as a String; the row stays visible until the
            // refreshed list arrives.
            addressViewModel.deleteAddress(bean.id.toString())

        }

        //-选择地址
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            if (intent.getBooleanExtra("type",false) == true) {
                // Posts the row's item object, so only subscribers for that item type receive it.
                EventBus.getDefault().post(addressAdapter.getItem(position))
                finish()
            }
        }

        //-添加地址
        SingleClickUtil.onSingleClick(binding.tvJump) {
            // Opens NewAddressActivity in add mode; the new entry shows up because onResume
            // reloads the list.
            var bean = Intent(this@AddressManageActivity, NewAddressActivity::class.java)
            bean.putExtra("type", NewAddressActivity.ADDRESS_ADD)
            startActivity(bean)
        }


    }

    /**
     * 设置默认地址
     */
    private fun setDefaultAddress(position: Int) {
        val bean = addressAdapter.getItem(position)!!
        addressViewModel.setDefaultAddress(bean.id.toString())
    }

    override fun initData() {
        addressViewModel.getAddressList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so edits and additions made in NewAddressActivity appear on
        // return.
        initData()
    }
}
