/*
 * Shows the details of a red-packet group. initData asks the view model for details using the
 * user_group_id extra that start puts into the intent. The observer registered in initViewModel
 * then fills in the amount, an optional tips line and the list. That observer uses adapter, which
 * initView assigns, so no response may arrive before initView has run.
 */
package com.telsavo.xwyc.ui.fragment.homewelfare.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityPacketDetailsBinding
import com.telsavo.xwyc.http.response.WinDetailResponse
import com.telsavo.xwyc.ui.adapter.PacketDetailRecyclerAdapter
import com.telsavo.xwyc.viewmodel.GroupActivitiesViewModel

class PacketDetailsActivity : AppActivity() {

    private lateinit var binding: ActivityPacketDetailsBinding

    private lateinit var adapter: PacketDetailRecyclerAdapter

    private lateinit var groupsViewModel: GroupActivitiesViewModel

    override fun initViewBinding() {
        binding = ActivityPacketDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        groupsViewModel = ViewModelProvider(this).get(GroupActivitiesViewModel::class.java)
        // A code of 1 means success; any other code only shows response.msg as a toast and leaves
        // the screen unchanged.
        groupsViewModel.winDetailResponse.observe(this) { response: WinDetailResponse ->
            if (1 == response.code) {
                response.data?.let { list ->
                    binding.tvAmount.text = list.money
                    // The tips line is set only when num equals the number of entries, e.g. num 5
                    // with five entries; num, list and time must all be non-null here.
                    if (list.num!!.toInt() == list.list!!.size) {
                        binding.tvTips.text =
                            "拼团用时" + transfom(list.time!!.toLong()) + " " + list.num + "个红包被抢光了!!!"
                    }
                    adapter.submitList(list.list)
                }
            } else {
                toast(response.msg)
            }
        }
    }

    companion object {
        fun start(context: Context, user_group_id: String) {
            context.startActivity(
                Intent(context, PacketDetailsActivity::class.java).apply {
                    putExtra("user_group_id", user_group_id)
                })
        }
    }

    override fun initView() {
        binding.rvPacket.layoutManager = LinearLayoutManager(this)
        adapter = PacketDetailRecyclerAdapter()
        binding.rvPacket.adapter = adapter
    }


    override fun initData() {
        groupsViewModel.winDetails(getString("user_group_id"))
    }

    // 将秒数格式化为“X时X分X秒”，为零的部分省略
    fun transfom(time: Long): String {
        // minute holds whole hours: for 3725 seconds it is 1, and the remainder 125 gives 2
        // minutes and 5 seconds, so the result is "1时2分5秒"; 0 seconds gives an empty string.
        val minute = time / (3600)
        val second = time % 3600
        val minute2 = second / 60
        val second2 = second % 60
        val s = (if (minute > 0) "${minute}时" else "") +
                (if (minute2 > 0) "${minute2}分" else "") +
                (if (second2 > 0) "${second2}秒" else "")
        return s
    }
}
