/*
 * Lets the user pick one of three shop types and opens SelectJobNumberActivity with that type's
 * code, plus the isFirst, isEdi and id values looked up under the same keys that start() writes.
 * binding is lateinit, so it must be inflated in initViewBinding before initView sets up the click
 * handlers.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityOpenShopBinding

class OpenShopActivity : AppActivity() {

    private lateinit var binding: ActivityOpenShopBinding
    /**
     * Type codes are passed on as strings: "1" is PERSON, "2" is TYPE_PERSONAL_BUSINESSES and "3"
     * is TYPE_COMPANY.
     */
    private val TYPE_PERSONAL_BUSINESSES = "2"
    private val TYPE_COMPANY = "3"
    private val PERSON: String = "1"
    override fun initViewBinding() {
        binding = ActivityOpenShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleBar.setLineVisible(false)
        binding.btnOpenShopEnter.onSingleClick {
            SelectJobNumberActivity.start(this, TYPE_COMPANY,getBoolean("isFirst"),getBoolean("isEdi"),getString("id"))
        }
        binding.btnOpenShopPersonal.onSingleClick {
            SelectJobNumberActivity.start(this, TYPE_PERSONAL_BUSINESSES,getBoolean("isFirst"),getBoolean("isEdi"),getString("id"))
        }
        binding.btnOpenShopPerson.onSingleClick {
            SelectJobNumberActivity.start(this, PERSON,getBoolean("isFirst"),getBoolean("isEdi"),getString("id"))


        }
    }

    override fun initData() {
    }

    override fun initViewModel() {
    }
    companion object {

        /**
         * isEdi defaults to false and id to an empty string, so start(ctx, true) supplies only
         * isFirst and still writes all three extras.
         */
        fun start(context: Context, isFirst: Boolean,isEdi:Boolean=false,id:String="") {
            val intent = Intent(context, OpenShopActivity::class.java)
            intent.putExtra("isFirst", isFirst)
            intent.putExtra("isEdi", isEdi)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
