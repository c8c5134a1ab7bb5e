/*
 * Shows one store's details and offers pay and dial actions. The store id arrives as the "id"
 * intent extra. start() stores the id, loadData reads it and calls MineViewModel.storeInfo, and
 * the storeInfoResponse observer fills the views and keeps the phone number and logo for the click
 * handlers. Because loadData runs in onResume, the details are fetched again each time the screen
 * comes back to the foreground.
 */
package com.telsavo.xwyc.ui.fragment.life.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityStoreDetailBinding
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.viewmodel.MineViewModel

class StoreDetailActivity : AppActivity() {
    private lateinit var binding: ActivityStoreDetailBinding
    private lateinit var mineViewModel: MineViewModel

    /**
     * Set only from the response, so dialing before it arrives sends "tel:" with no number.
     */
    private var phoneNumber = ""//商家电话号码
    private var logo = ""

    companion object{
        fun start(context: Context,id:String) {
            val intent = Intent(context, StoreDetailActivity::class.java)
            // This key must match the getString("id") reads in this class.
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding() {
        binding = ActivityStoreDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel.storeInfoResponse.observe(this) { response ->
            if (response.code==1){
                response.data?.let {
                    ImageUtils.showImage(context,binding.ivLogo,it.store_door_head)
                    logo = it.store_door_head
                    binding.tvName.text = it.name
                    binding.tvScore.text = it.evaluate_score
                    // The address is city, area and details joined with no separator.
                    binding.tvDetail.text = it.city+it.area+it.details
                    // For example, a score_rate of "98" shows as "98%", and the pay screen
                    // receives that text with the percent sign.
                    binding.tvScoreRate.text = "${it.score_rate}%"
                    // Only "1" counts as open; any other value shows the resting text.
                    if (it.business_status=="1"){
                        binding.tvStatus.text = "正常营业"
                    }else{
                        binding.tvStatus.text = "休息中"
                    }
                    phoneNumber = it.store_contact_mobile
                    // evaluate_score must be numeric text for toFloat to succeed.
                    binding.baseRatingBar.rating = it.evaluate_score.toFloat()
                }
            }else{
                toast(response.msg)
            }
            hideDialog()
        }
    }

    override fun initView() {
        SingleClickUtil.onSingleClick(binding.tvPay) {
            // The pay screen gets values read back from the views, so they are empty if the
            // details have not loaded yet.
            StorePayActivity.start(this, getString("id"), binding.tvName.text.toString(), binding.tvDetail.text.toString(), logo, binding.tvScoreRate.text.toString())
        }
        SingleClickUtil.onSingleClick(binding.tvComments){

        }
        SingleClickUtil.onSingleClick(binding.tvPhone){
            // If no dialer can start, the exception is printed and the screen stays open.
            try {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber") )
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Reloads the store's details on every resume.
        loadData()
    }
    fun loadData(){
        val id = getString("id")
        mineViewModel.storeInfo(id)
    }
}
