/*
 * Supplier entry screen that fetches the store's customer-service user in initData and keeps its
 * im_user_id. The submit button opens LineServiceActivity only once that id is non-empty;
 * otherwise it shows a toast. initData calls the lateinit view model, so it depends on
 * initViewModel having run first.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySupplierEntry1Binding
import com.telsavo.xwyc.ui.fragment.mine.activity.LineServiceActivity
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

class SupplierEntry1Activity : AppActivity() {

    //定义一个对象
    private lateinit var binding: ActivitySupplierEntry1Binding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    /**
     * Stays empty until a successful response with data arrives. A failed or null response leaves
     * it empty.
     */
    private var im_id: String = ""

    override fun initViewBinding() {
        binding = ActivitySupplierEntry1Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        smallStoreViewModel.getStoreCustomUser()
    }

    override fun initViewModel() {
        //ViewModelProvider实例化ViewModel
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)

        smallStoreViewModel.storeCustomUserResponse.observe(this) {
            if (it.code == 1)
            {
                it.data?.let { it1 ->
                    im_id = it1.im_user_id
                }
            }else{
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        val btnSubmit = binding.btnSubmit
        SingleClickUtil.onSingleClick(btnSubmit, 500) {

            // Covers both cases: the fetch has not returned yet, or it failed.
            if (im_id.length <=0 ){
                toast("联系客服")
                return@onSingleClick
            }
            // Support is loaded: talk to customer service about becoming a supplier.
            startActivity(LineServiceActivity::class.java)

        }
    }
}
