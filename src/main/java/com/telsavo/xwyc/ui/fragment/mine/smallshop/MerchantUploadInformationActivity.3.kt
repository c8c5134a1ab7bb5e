package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.view.View

import cc.taylorzhang.singleclick.onSingleClick

import com.hjq.bar.OnTitleBarListener
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMerchantUploadInformationBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.dialog.ImageShowDialog
import com.telsavo.xwyc.http.request.checkApplyRequest
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.telsavo.xwyc.widget.address.AddressPicker

class MerchantUploadInformationActivity : AppActivity() {
    private lateinit var mineViewModel: MineViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private lateinit var binding: ActivityMerchantUploadInformationBinding
    private lateinit var addressPicker: AddressPicker
    private lateinit var addressCorporatePicker: AddressPicker
    /**
     * Set just before each getToken() call, because that call takes no argument saying which image
     * slot was tapped.
     */
    private var pictureType = ""
    private var type = ""
    private lateinit var startDialog: DateDialog.Builder
    private lateinit var endDialog: DateDialog.Builder
    private lateinit var legalStartDialog: DateDialog.Builder
    private lateinit var legalEndDialog: DateDialog.Builder
    /**
     * The long-term button below sets this to "9999-01-01" and copies it into the end-date field.
     */
    private var legal_idcard_end_date = ""
    private var id = ""
    private var settle_type = ""
    private var pickerType = ""

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })
        addressPicker = AddressPicker(this)
        addressCorporatePicker = AddressPicker(this)
        type = getString("type")
        // Type "2" maps to settle_type "1" and type "3" to "2"; any other type leaves settle_type
        // empty and the layout unchanged.
        if (type == "2") {
            settle_type = "1"
            binding.tvLegalBank.paint.isFakeBoldText = true
            binding.llLegalBank.visibility = View.VISIBLE
            binding.rlCorporateBank.visibility = View.GONE
            binding.rlCorporateBank1.visibility = View.VISIBLE
            binding.rlLegalBank.visibility = View.VISIBLE
        } else if (type == "3") {
            settle_type = "2"
            binding.rlLegalBank.visibility = View.GONE
            binding.rlCorporateBank1.visibility = View.VISIBLE
            binding.tvCorporateBank.paint.isFakeBoldText = true
            binding.vwCorporateBank.visibility = View.VISIBLE
            binding.llCorporatePay.visibility = View.VISIBLE
        }
        // Called here at start-up and again whenever tvProvince is tapped.
        pickerAddress()
        initDialog()
        // Long-term ID card: use a far-future end date
        binding.tvLegalIdcardLongDate.onSingleClick {
            legal_idcard_end_date = "9999-01-01"
            binding.tvLegalIdcardEndDate.text = legal_idcard_end_date
        }
        binding.ivLegalBankFrontend.onSingleClick {
            pictureType = "legal_bank_frontend"
            mineViewModel.getToken()
        }
        binding.ivLegalBankBackend.onSingleClick {
            pictureType = "legal_bank_backend"
            mineViewModel.getToken()
        }
        binding.ivPermit.onSingleClick {
            pictureType = "business_license"
            mineViewModel.getToken()
        }
        binding.ivCorporatePayCredit1.onSingleClick {
            ImageShowDialog.Builder(this)
                .setImage(R.mipmap.bg_corporate_pay_credit1_max)
                .show()
        }
        binding.ivLegalIdcardFrontend.onSingleClick {
            pictureType = "legal_idcard_frontend"
            mineViewModel.getToken()
        }
        binding.ivLegalIdcardBackend.onSingleClick {
            pictureType = "legal_idcard_backend"
            mineViewModel.getToken()
        }
        binding.ivCorporatePayCredit.onSingleClick {
            pictureType = "corporate_pay_credit"
            mineViewModel.getToken()
        }
        binding.tvProvince.onSingleClick {
            pickerAddress()
        }
        binding.tvCorporateBankArea.onSingleClick {
            // Both bank-area fields share addressCorporatePicker, so pickerType is set first to
            // tell which field was tapped.
            pickerType = "corporate_bank_province"
            addressCorporatePicker()
        }
        binding.tvBusinessStartDate.onSingleClick {
            startDialog.show()
        }
        binding.tvBusinessEndDate.onSingleClick {
            endDialog.show()
        }
        binding.tvLegalIdcardStartDate.onSingleClick {
            legalStartDialog.show()
        }
        binding.tvLegalIdcardEndDate.onSingleClick {
            legalEndDialog.show()
        }
        binding.tvLegalBankArea.onSingleClick {
            pickerType = "legal_bank_province"
            addressCorporatePicker()
        }
        // Runs this row's click listener once at start-up as if tapped. callOnClick ignores
        // visibility, so it also runs for type "2", where the row is GONE.
        binding.rlCorporateBank.callOnClick()
        binding.tvPrevious.onSingleClick {
            finish()
        }
         binding.tvNext.onSingleClick {
             // A first application sends an empty id. Later ones send the stored id.
             val isFirst = getBoolean("isFirst")
             if (isFirst) {
                 smallStoreViewModel.checkApply(
                     checkApplyRequest(
                         "",
                         binding.etLegalIdcardNo.text.toString().trim(),
                     )
                 )
             } else {
                 smallStoreViewModel.checkApply(
                     checkApplyRequest(
                         id,
                         binding.etLegalIdcardNo.text.toString().trim(),
                     )
                 )
             }
         }
    }
}
