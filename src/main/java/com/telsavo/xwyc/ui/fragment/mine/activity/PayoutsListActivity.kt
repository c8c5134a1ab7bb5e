/*
 * Shows the user's payout records as a list with an empty-state view. initView attaches
 * payoutsListAdapter to the RecyclerView, and initData asks PayoutsViewModel for the records. The
 * observer set up in initViewModel hands each successful response to processMorePageData, together
 * with the page, the adapter and the refresh view. The observer reads payoutsListAdapter, so
 * initView must have run before a response arrives.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityPayoutsListBinding
import com.telsavo.xwyc.ui.adapter.PayoutsListRecyclerAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.PayoutsViewModel

class PayoutsListActivity : AppActivity() {
    private lateinit var binding: ActivityPayoutsListBinding
    private lateinit var payoutsListAdapter: PayoutsListRecyclerAdapter
    private lateinit var payoutsViewModel: PayoutsViewModel
    /**
     * Passed to processMorePageData as the page number of every response.
     */
    private var page = 1
    override fun initViewBinding() {
        binding = ActivityPayoutsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        payoutsViewModel = ViewModelProvider(this)[PayoutsViewModel::class.java]
        //收款记录
        payoutsViewModel.getRecordsResponse.observe(this){
            // Code 1 counts as success; any other code only toasts the message and leaves the list
            // as it was.
            if(it.code ==1){
                it.data?.let { data ->
                    processMorePageData(page, data, payoutsListAdapter, binding.payoutsListRefresh)
                }
                // Checked even when data is null, so the empty view reflects whatever items the
                // adapter already holds.
                if (binding.payoutsListRv.adapter!!.itemCount == 0) {
                    binding.payoutsListEmpty.isVisible = true
                } else {
                    binding.payoutsListEmpty.isVisible = false
                }
            }else{
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        payoutsListAdapter = PayoutsListRecyclerAdapter()
        binding.payoutsListRv.adapter = payoutsListAdapter
        binding.payoutsListRv.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        payoutsViewModel.getRecords()
    }
}
