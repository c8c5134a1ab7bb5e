/*
 * Lets the user look up a salesperson by job number and pick them before the shop upload flow
 * continues. Search requests go to MineViewModel, and its searchSalesResponse observer fills the
 * result row and sets sales_id. The Next button then passes sales_id and the launch extras on to
 * one of two upload screens, chosen by the "type" extra. On back press, a non-empty sales_id and
 * the shown fields can be stored in MMKV as a draft, and initData offers to restore that draft the
 * next time the screen opens.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.hjq.bar.OnTitleBarListener
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySelectJobNumberBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.MineViewModel

class SelectJobNumberActivity : AppActivity() {
    private val isSelected = false
    /**
     * An empty value means no salesperson is selected; it gates the Next button and the back-press
     * draft prompt.
     */
    private var sales_id = ""
    private lateinit var binding: ActivitySelectJobNumberBinding
    private lateinit var mineViewModel: MineViewModel

    override fun initViewBinding() {
        binding = ActivitySelectJobNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

        // A code of 1 counts as success; a successful response with null data returns early and
        // leaves any earlier selection in place.
        mineViewModel.searchSalesResponse.observe(this) {
            if (1 == it.code) {
                val data = it.data ?: return@observe
                binding.rlBusiness.visibility = View.VISIBLE
                binding.tvName.text = data.name
                binding.tvDepartment.text = data.department
                binding.tvMobile.text = data.mobile
                binding.tvMobile1.text = data.mobile
                sales_id = data.id.toString()
                binding.ivChecked.setImageResource(R.mipmap.selector_check_true)
            } else {
                // A failed lookup clears the selection, so Next refuses to continue until a search
                // succeeds.
                sales_id = ""
                binding.rlBusiness.visibility = View.GONE
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: View?) {
                onBackPressed()
            }

            override fun onTitleClick(titleBar: View?) {

            }

            override fun onRightClick(titleBar: View?) {

            }
        })

        // Tapping the row only redraws the check icon; sales_id is not changed here.
        binding.rlBusiness.onSingleClick(100) {
            binding.ivChecked.setImageResource(R.mipmap.selector_check_true)
        }
        binding.tvSearch.onSingleClick(300) {
            val digits = binding.etSearch.text.toString()
            if (digits.isNotEmpty()) {
                mineViewModel.getSearchSales(digits)
            } else {
                toast("请输入工号")
            }
        }

        // When "type" is "1" the user goes to UploadPersonMaterialActivity, otherwise to
        // MerchantUploadInformationActivity; both receive the same extras that launched this
        // screen.
        binding.tvNext.onSingleClick {
            if (sales_id.isNotEmpty()) {
                if (getString("type") == "1") {
                    UploadPersonMaterialActivity.start(this@SelectJobNumberActivity,sales_id,getString("type"),getBoolean("isFirst"),getBoolean("isEdi"),getString("id"))
                }else{
                    MerchantUploadInformationActivity.start(this@SelectJobNumberActivity, sales_id, getString("type"), getBoolean("isFirst"), getBoolean("isEdi"), getString("id"))
                }
            } else {
                toast("请选择商务")
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                LogUtils.e("afterTextChanged: $s")
                LogUtils.e("afterTextChanged: ${s.toString().length}")

                if (s.isNullOrEmpty()) return

                // Search automatically once a full 8-character job number is entered
                if (s.toString().length == 8) {
                    // The search fires each time the length becomes exactly 8, for example on
                    // typing the eighth character or on deleting from 9 back to 8. A later tap on
                    // the search button sends the same request again.
                    mineViewModel.getSearchSales(s.toString())
                }
            }

        })
    }

    override fun initData() {
        // The flag is written by onBackPressed. The exit listener leaves it unchanged, so
        // declining the restore brings the prompt back on the next visit.
        val settled1 = MMKVUtils.getBoolean("settled1", false)
        if (settled1) {
            ShowDialog.Builder(this)
                .setContent("当前页有上次编辑的信息未提交，可以重新编辑？")
                .setTitle("温馨提示")
                .setListener {
                    binding.rlBusiness.visibility = View.VISIBLE
                    binding.tvName.text = MMKVUtils.getString("tvName")
                    binding.tvDepartment.text = MMKVUtils.getString("tvDepartment")
                    binding.tvMobile.text = MMKVUtils.getString("tvMobile")
                    // Both mobile views read the single saved tvMobile key, because only one
                    // mobile value is stored.
                    binding.tvMobile1.text = MMKVUtils.getString("tvMobile")
                    binding.ivChecked.setImageResource(R.mipmap.selector_check_true)
                    sales_id = MMKVUtils.getString("sales_id")
                }
                .setExitListener {

                }
                .show()
        }
    }



    override fun onBackPressed() {
        // For type "1" the screen closes at once, with no draft prompt and no change to the stored
        // draft.
        if (getString("type") == "1") {
            super.onBackPressed()
        } else {
            if (sales_id.isNotEmpty()) {
                ShowDialog.Builder(this)
                    .setContent("是否保留当前页所填信息？")
                    .setTitle("温馨提示")
                    .setSureBtn("保留")
                    .setExitBtn("不保留")
                    .setListener {
                        // These keys are the ones initData reads back. super.onBackPressed runs
                        // inside each listener, so the screen closes only after the user picks an
                        // option.
                        MMKVUtils.putBoolean("settled1", true)
                        MMKVUtils.putString("sales_id", sales_id)
                        MMKVUtils.putString("tvName", binding.tvName.text.toString())
                        MMKVUtils.putString("tvDepartment", binding.tvDepartment.text.toString())
                        MMKVUtils.putString("tvMobile", binding.tvMobile.text.toString())
                        super.onBackPressed()
                    }
                    .setExitListener {
                        // Discarding clears only the flag; the stored strings stay in MMKV but are
                        // ignored while the flag is false.
                        MMKVUtils.putBoolean("settled1", false)
                        super.onBackPressed()
                    }
                    .show()
            } else {
                super.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * The extra keys must match the ones read back through getString and getBoolean above.
         * Because id follows the defaulted isEdi, a caller that skips isEdi must name the id
         * argument.
         */
        fun start(context: Context, type: String, isFirst: Boolean, isEdi: Boolean = false,id:String) {
            val intent = Intent(context, SelectJobNumberActivity::class.java)
            intent.putExtra("type",  type)
            intent.putExtra("isFirst", isFirst)
            intent.putExtra("isEdi", isEdi)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
