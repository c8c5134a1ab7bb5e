package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.google.gson.Gson
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityPublishProductBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.response.AddressListResponse
import com.telsavo.xwyc.ui.adapter.GridUrlImageAdapter
import com.telsavo.xwyc.util.MMKVUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishProductActivity : AppActivity() {
    private lateinit var binding: ActivityPublishProductBinding

    private lateinit var mBannerAdapter: GridUrlImageAdapter
    private lateinit var mAdapter2: GridUrlImageAdapter
    private lateinit var trademarkAdapter: GridUrlImageAdapter
    private lateinit var realAdapter: GridUrlImageAdapter
    private lateinit var thirdreportsAdapter: GridUrlImageAdapter

    private fun textChange() {
        // This sets the counter for text already present. The watcher updates it only on later
        // edits.
        binding.titleSize.text = "${binding.etTitle.text?.length}/20"
        binding.etTitle.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    // A null Editable is counted as zero characters.
                    binding.titleSize.text = "0/20"
                } else {
                    binding.titleSize.text = "${s.length.toString()}/20"
                }

            }
        })
    }

    override fun onBackPressed() {


        // The fields are captured before the dialog opens so that the keep-listener saves the
        // values as they were when back was pressed.
        titleName = binding.etTitle.text.toString().trim()
        price = binding.etPrice.text.toString().trim()
        market_price = binding.etMarketPrice.text.toString().trim()
        stock = binding.etStock.text.toString().trim()
        content = binding.etDescribe.text.toString().trim()

        // No save prompt is shown when isFirst is "1"; back simply closes the screen.
        if (getString("isFirst") != "1"){

            // Any picked image, chosen option or non-blank text counts as unsaved input. If all
            // are empty, back closes at once without asking.
            if (mBannerAdapter.getData().size > 0
                || binding.etTitle.text.toString().trim().isNotEmpty()
                || categoryId.isNotEmpty()
                || binding.etPrice.text.toString().trim().isNotEmpty()
                || binding.etStock.text.toString().trim().isNotEmpty()
                || binding.tvReturn.text.toString().trim().isNotEmpty()
                || freightId.isNotEmpty()
                || binding.etDescribe.text.toString().trim().isNotEmpty()
                || mAdapter2.getData().size > 0
                || production_license.isNotEmpty()
                || trademarkAdapter.getData().size > 0
                || thirdreportsAdapter.getData().size > 0
                || binding.tvLogistics.text.isNotEmpty()
                || binding.etLogisticsNo.text.toString().trim().isNotEmpty()
                || realAdapter.getData().size > 0
                || physical_video.isNotEmpty()){

                ShowDialog.Builder(this)
                    .setContent("是否保留所填信息？")
                    .setTitle("温馨提示")
                    .setSureBtn("保留")
                    .setExitBtn("不保留")
                    .setListener {
                        // "goodcount" is true only after the user chooses to keep the draft. The
                        // exit button stores false, so a later reader can tell whether the other
                        // keys belong to a kept draft.
                        MMKVUtils.putBoolean("goodcount",true)
                        MMKVUtils.putString("name",titleName)
                        MMKVUtils.putString("categoryPosName",categoryPosName)
                        MMKVUtils.putString("categoryId",categoryId)
                        MMKVUtils.putString("price",price)
                        MMKVUtils.putString("market_price",market_price)
                        MMKVUtils.putString("stock",stock)
                        MMKVUtils.putString("freightId",freightId)
                        MMKVUtils.putString("freightPosName",freightPosName)
                        MMKVUtils.putString("license_type",license_type)
                        MMKVUtils.putString("content",content)
                        MMKVUtils.putString("sample_type",sample_type)
                        MMKVUtils.putString("store_address_id",returnId)
                        MMKVUtils.putString("store_address_name",binding.tvReturn.text.toString())
                        // Image lists are stored as Gson JSON arrays. An empty adapter is stored
                        // as "[]", not skipped.
                        MMKVUtils.putString("trademark",
                            Gson().toJson(this@PublishProductActivity.trademarkAdapter.getData())
                        )
                        MMKVUtils.putString("content_images",
                            Gson().toJson(this@PublishProductActivity.mAdapter2.getData())
                        )
                        MMKVUtils.putString("images",
                            Gson().toJson(this@PublishProductActivity.mBannerAdapter.getData())
                        )
                        MMKVUtils.putString("third_reports",
                            Gson().toJson(this@PublishProductActivity.thirdreportsAdapter.getData())
                        )

                        // The same production_license value goes under a different key depending
                        // on license_type; only "1" uses "production_license".
                        if (license_type == "1"){
                            MMKVUtils.putString("production_license",production_license)
                        }else{
                            MMKVUtils.putString("business_license",production_license)
                        }

                        // Only the fields for the chosen sample type are saved: logistics details
                        // for "1", physical images and video otherwise.
                        if (sample_type == "1"){
                            MMKVUtils.putString("logi_code",logi_code)
                            MMKVUtils.putString("logi_name",binding.tvLogistics.text.toString())
                            MMKVUtils.putString("logi_no",binding.etLogisticsNo.text.toString())
                        }else{
                            MMKVUtils.putString("physical_images",
                                Gson().toJson(this@PublishProductActivity.realAdapter.getData())
                            )
                            MMKVUtils.putString("physical_video",physical_video)
                        }

                        // The activity closes only after saving, and only from a dialog button.
                        super.onBackPressed()
                    } //退出事件
                    .setExitListener {
                        MMKVUtils.putBoolean("goodcount",false)
                        super.onBackPressed()
                    }
                    //使用  show() 方法
                    .show()

            } else{
                super.onBackPressed()
            }

        }else{
            super.onBackPressed()
        }

    }

    companion object{
        /**
         * isFirst defaults to "3", so callers that omit it get the save prompt on back.
         */
        fun start(context: Context,goodsId: String,isFirst: String = "3") {
            val intent = Intent(context, PublishProductActivity::class.java)
            intent.putExtra("isFirst",isFirst)
            intent.putExtra("goodsId",goodsId)
            context.startActivity(intent)
        }
    }

    private var returnId = ""
    private var categoryPosName = ""
    private var categoryId = ""
    private var freightPosName = ""
    private var logi_code = ""
    private var freightId = ""
    private var titleName = ""
    private var goodsId = ""
    private var price = ""
    private var market_price = ""
    private var stock = ""
    private var content = ""
    /**
     * Both types start at "1", so the license and logistics branches are taken until another type
     * is chosen.
     */
    private var license_type = "1"
    private var sample_type = "1"
    private var physical_video = ""
    private var production_license = ""
    /**
     * Runs on the main thread because it updates a view. The selected address id is kept as a
     * string for the "store_address_id" draft key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(addressInfo: AddressListResponse.AddressInfo) {
        binding.tvReturn.text = addressInfo.name
        returnId = addressInfo.id.toString()
    }


    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops address events from reaching a destroyed activity and its binding.
        EventBus.getDefault().unregister(this)
    }

}
