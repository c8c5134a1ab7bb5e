package com.telsavo.xwyc.ui.fragment.mine.smallshop

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityMerchantUploadInformationBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.util.DateUtils
import com.telsavo.xwyc.widget.address.AddressPicker
import java.util.Calendar
import java.util.Locale

class MerchantUploadInformationActivity : AppActivity()  {
    private lateinit var binding: ActivityMerchantUploadInformationBinding

    private var addressCorporatePicker: AddressPicker? = null
    private var addressPicker: AddressPicker? = null



    /**
     * An empty string means no date has been picked yet and switches off the order check. Stored
     * dates are compared by parsing them with the yyyy-MM-dd pattern.
     */
    private var business_start_date = ""//执照开始时间
    private var business_end_date = ""//执照结束时间

    private var legal_idcard_start_date = "" //身份证有效开始时间
    private var legal_idcard_end_date = "" //身份证有效结束时间



    /**
     * All four pickers offer the same span of 101 years, from 50 years before the current year to
     * 50 years after it.
     */
    private var calendarDateS = Calendar.getInstance(Locale.CHINA)[Calendar.YEAR] - 50
    private var calendarDateE = Calendar.getInstance(Locale.CHINA)[Calendar.YEAR] + 50

    //时间选择
    private lateinit var startDialog: DateDialog.Builder
    private lateinit var endDialog: DateDialog.Builder
    private lateinit var legalStartDialog: DateDialog.Builder
    private lateinit var legalEndDialog: DateDialog.Builder


    // 初始化时间弹窗
    fun initDialog() {
        // 起始时间
        startDialog =
            DateDialog.Builder(this, calendarDateS, calendarDateE)
                .setTitle("请选择证件有效期开始时间")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        val time: String = DateUtils.getTime(year, month, day)
                        // A start after the current end is rejected. An equal date passes because
                        // the check is strict. While no end is chosen, any start is accepted.
                        if(business_end_date.isNotEmpty() && DateUtils.convertToLong(time, "yyyy-MM-dd")
                            > DateUtils.convertToLong(business_end_date, "yyyy-MM-dd")){
                            toast("证件有效期结束时间不能小于证件有效期开始时间")
                            // Returning here keeps the previous start date and its text, so the
                            // pair always stays in order.
                            return
                        }
                        business_start_date = time
                        binding.tvBusinessStartDate.setText(business_start_date)
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })

        //结束时间
        endDialog =
            DateDialog.Builder(this, calendarDateS, calendarDateE)
                .setTitle("请选择证件有效期结束时间")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        val time: String = DateUtils.getTime(year, month, day)
                        // This mirrors the start check: an end before the start is rejected, and
                        // an end equal to the start is allowed.
                        if(business_start_date.isNotEmpty() && DateUtils.convertToLong(time, "yyyy-MM-dd")
                            < DateUtils.convertToLong(business_start_date, "yyyy-MM-dd")){
                            toast("证件有效期结束时间不能小于证件有效期开始时间")
                            return
                        }
                        business_end_date = time
                        binding.tvBusinessEndDate.setText(business_end_date)
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })

        // 法人身份证有效期开始时间
        legalStartDialog =
            DateDialog.Builder(this, calendarDateS, calendarDateE)
                .setTitle("请选择身份证有效期开始时间")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        val time: String = DateUtils.getTime(year, month, day)

                        // The ID card pair follows the same ordering rule as the license pair, but
                        // is kept separately.
                        if(legal_idcard_end_date.isNotEmpty() && DateUtils.convertToLong(time, "yyyy-MM-dd")
                            > DateUtils.convertToLong(legal_idcard_end_date, "yyyy-MM-dd")){
                            toast("身份证有效期结束时间不能小于身份证有效期开始时间")
                            return
                        }
                        legal_idcard_start_date = time
                        binding.tvLegalIdcardStartDate.setText(legal_idcard_start_date)
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })

        // 法人身份证有效期结束时间
        legalEndDialog =
            DateDialog.Builder(this, calendarDateS, calendarDateE)
                .setTitle("请选择身份证有效期结束时间")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        val time: String = DateUtils.getTime(year, month, day)

                        // An end before the ID card start is refused and the old value is kept.
                        // Any end is accepted while no start is chosen.
                        if(legal_idcard_start_date.isNotEmpty() && DateUtils.convertToLong(time, "yyyy-MM-dd")
                            < DateUtils.convertToLong(legal_idcard_start_date, "yyyy-MM-dd")){
                            toast("身份证有效期结束时间不能小于身份证有效期开始时间")
                            return
                        }
                        legal_idcard_end_date = time
                        binding.tvLegalIdcardEndDate.setText(legal_idcard_end_date)
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })
    }


    /**
     * The pickers are dismissed before super.onDestroy so their windows are not left attached to a
     * destroyed activity.
     */
    override fun onDestroy() {
        if(addressCorporatePicker!=null){
            addressCorporatePicker!!.dismiss()
        }
        if(addressPicker!=null){
            addressPicker!!.dismiss()
        }

        super.onDestroy()
    }
}
