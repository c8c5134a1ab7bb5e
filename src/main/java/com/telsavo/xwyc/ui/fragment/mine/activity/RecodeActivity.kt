/*
 * Shows a titled list of RecodeItem rows. startActivity puts its value into the Intent under the
 * "type" key, and initView reads it back through getString("type") as the toolbar title. initView
 * also attaches a RecodeAdapter, and initData fills that adapter with six generated items.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityRecodeBinding
import com.telsavo.xwyc.entiy.RecodeItem
import com.telsavo.xwyc.ui.adapter.RecodeAdapter

/**
Lateinit 和lazy对应,var和val对应,以为lateinit就是懒加载,错!
应该是非空的var对应lateinit,而什么时候赋值你控制.
而非空的val对应lazy也就是延迟初始化.而这个时候并不需要你自己控制什么时候初始化,
也就是这个lazy里面的逻辑什么时候执行
 */

//应该是非空的var对应lateinit
class RecodeActivity : AppActivity() {
    private lateinit var binding: ActivityRecodeBinding
    private lateinit var recodeAdapter: RecodeAdapter

    override fun initViewBinding() {
        binding = ActivityRecodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {

    }

    override fun initView() {
        binding.tbTitle.setTitle(getString("type"))
        binding.rvRecode.layoutManager = LinearLayoutManager(this)
        recodeAdapter = RecodeAdapter()
        binding.rvRecode.adapter = recodeAdapter
    }

    override fun initData() {
        var list = arrayListOf<RecodeItem>()
        // i runs from 0 to 5, and each field is a fixed prefix plus i; for example, i = 5 gives
        // type "类型5" and id "123687125".
        for (i in 0 until 6) {
            val item = RecodeItem()
            item.type = "类型$i"
            item.phone = "123123123123$i"
            item.id = "12368712$i"
            list.add(item)
        }
        recodeAdapter.submitList(list)
        recodeAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The extra's key "type" must match the key that initView reads for the title.
         */
        fun startActivity(context: Context, value: String) {
            var intent = Intent(context, RecodeActivity::class.java)
            intent.putExtra("type", value)
            context.startActivity(intent)
        }
    }
}
