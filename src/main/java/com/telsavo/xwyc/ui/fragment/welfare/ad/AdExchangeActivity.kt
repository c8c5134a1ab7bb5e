/*
 * Shows a points balance that the user can exchange for cash or a voucher, with a paged,
 * pull-to-refresh log of past exchanges below it. The view model's two LiveData streams drive the
 * screen. A successful cash exchange reloads page 1. Each log response fills the adapter, the
 * balance label and the rate label. The text watcher then reads those two labels back to cap the
 * typed amount and price it, so it relies on a log response having arrived.
 */
package com.telsavo.xwyc.ui.fragment.welfare.ad

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityAdExchangeBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.ui.adapter.AdExchangeRecycleAdapter
import com.telsavo.xwyc.viewmodel.AdViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal

class AdExchangeActivity : AppActivity() {

    private lateinit var binding: ActivityAdExchangeBinding
    private lateinit var mAdViewModel : AdViewModel
    private lateinit var payoutsListAdapter: AdExchangeRecycleAdapter // 声明适配器变量
    /**
     * 1-based page index sent with each log request. It is reset to 1 on refresh or exchange and
     * incremented on load-more. Page 1 replaces the list and later pages append to it.
     */
    private var page = 1

    override fun initViewBinding() {
        binding = ActivityAdExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mAdViewModel = ViewModelProvider(this)[AdViewModel::class.java]
        mAdViewModel.pointExchangeMoneyResponse.observe(this){
            if (it.code == 1){
                toast("兑换成功")
                // Reloads the log and balance from the first page.
                page = 1
                getData()
            }else{
                toast(it.msg)
            }
        }
        mAdViewModel.pointsExchangeDatasResponse.observe(this){
            // Both finish calls run on every response, success or error, so whichever gesture
            // started the request stops its spinner.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1){

                if (page == 1) {
                    payoutsListAdapter.submitList(it.data?.list)
                }else{
                    payoutsListAdapter.addAll(it.data?.list!!)
                }
                // score_face is later used as the value of one point, and user.score as the cap on
                // the typed amount.
                binding.tvMyPoints.text = it.data?.score_face
                binding.tvAdPointsBalance.text = it.data?.user?.score
                // The empty view is decided from the adapter's total count, so an appended empty
                // page keeps earlier rows visible.
                if ( binding.recycleAdExchange.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }

            }else{
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        payoutsListAdapter = AdExchangeRecycleAdapter()
        binding.recycleAdExchange.adapter = payoutsListAdapter
        binding.recycleAdExchange.layoutManager = LinearLayoutManager(this)
        SingleClickUtil.onSingleClick(binding.tvAdExchange) {
            ShowDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("是否将钻石兑换成零钱？\n一经兑换不可更改")
                    .setListener {
                        // The trimmed text is sent unchecked; success or the server's message
                        // comes back through pointExchangeMoneyResponse.
                        mAdViewModel.pointExchangeMoney(binding.editExchangeCount.text.toString().trim())
                    }.show()
        }

        SingleClickUtil.onSingleClick(binding.tvAdVouchers) {
            ShowDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("是否将钻石兑换成抵用券？\n一经兑换不可更改")
                    .setListener {
                        mAdViewModel.scoreExchangeVoucher(binding.editExchangeCount.text.toString().trim())
                    }.show()
        }

        initRefresh()

        binding.editExchangeCount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Example: with a balance of 120 and a rate of 0.01, typing 150 resets the field to
            // "120" and shows 1.20, while typing 50 shows 0.50. Nothing is updated when the field
            // is empty or the balance is not above zero. The BigDecimal parses expect both labels
            // to already hold numbers.
            override fun afterTextChanged(s: Editable?) {
                val editValue: String = binding.editExchangeCount.text.toString().trim()
                if (editValue.isNotEmpty()) {
                    val adPoints =  binding.tvAdPointsBalance.text.toString()
                    val bigDecimalAdPoints = BigDecimal(adPoints)
                    if (bigDecimalAdPoints.toDouble() > 0) {
                        val distribution =  binding.tvMyPoints.text.toString()
                        val bigDecimalDistribution = BigDecimal(distribution)
                        val bigDecimalEdit = BigDecimal(editValue)
                        if (bigDecimalEdit > bigDecimalAdPoints) {
                            // toInt truncates a fractional balance, so 120.7 becomes 120. The
                            // setText re-enters this watcher, but 120 no longer exceeds the
                            // balance, so the second pass only recomputes the same amount.
                            binding.editExchangeCount.setText(bigDecimalAdPoints.toInt().toString())
                            binding.editExchangeCount.setSelection(bigDecimalAdPoints.toInt().toString().length)
                            binding.tvExchangeMoney.text = BigDecimal(bigDecimalAdPoints.toInt().toString()).multiply(bigDecimalDistribution).toString()
                        } else {
                            binding.tvExchangeMoney.text = BigDecimal(editValue).multiply(bigDecimalDistribution).toString()
                        }
                    }
                }
            }

        })
    }

    override fun initData() {
        getData()
    }

    private fun initRefresh() {
        val refresh = binding.refresh
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // page is changed before the one-second delay, so the delayed getData sends the
                // new value.
                postDelayed({
                    getData()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                postDelayed({
                    getData()
                }, 1000)
            }
        })
    }

    /**
     * Requests the current page. The result is handled only by the pointsExchangeDatasResponse
     * observer.
     */
    fun getData(){
        mAdViewModel.getPointExchangeLogs(page.toString())
    }
}
