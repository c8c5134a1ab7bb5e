/*
 * Launches QR scanning from any AppActivity and acts on the scanned JSON payload.
 * initActivityResultLauncher registers the result callback. openScan binds the group view models
 * to the calling activity and then launches ScanActivity. A payload with "group_id" goes to
 * GroupViewModel. A payload whose "type" is "activity_group" makes GroupActivitiesViewModel join
 * the group named in "content". The companion fields hold shared state across calls: the bound
 * activity, both view models and the last group id.
 */
package com.telsavo.xwyc.scan

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.GroupActivity
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.GroupDetailsActivity
import com.telsavo.xwyc.viewmodel.GroupActivitiesViewModel
import com.telsavo.xwyc.viewmodel.GroupViewModel
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import org.json.JSONException
import org.json.JSONObject

 class ScanUtil {
    companion object {
        /**
         * Set only by initGroupViewModel; openScan compares it with the caller to decide whether
         * to rebind.
         */
        internal lateinit var appActivity: AppActivity
        private lateinit var groupViewModel: GroupViewModel
        private lateinit var groupsViewModel: GroupActivitiesViewModel

        private var groupId: String =""

        /**
         * Must be called while the activity is being created, because the Activity Result API
         * rejects registration once the activity is started.
         */
        fun initActivityResultLauncher(activity: AppActivity):ActivityResultLauncher<ScanOptions> {
            val barcodeLauncher = activity.registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
                if (result.contents == null) {
                    return@registerForActivityResult
                }
                result?.contents.let {
                    try {
                        val json = JSONObject(it)
                        // A payload may match both branches; each check runs independently. The
                        // first branch stores the id but sends the whole raw payload to the view
                        // model.
                        if (json.has("group_id")){
                          val id= json.getString("group_id")
                            groupId = id
                            groupViewModel.scanGroupQrcode(result!!.contents)
                        }
                        // For example, {"type":"activity_group","content":"42"} leads to
                        // joinGroup("42").
                        if (json.has("type") && json.getString("type") == "activity_group"){
                            val id= json.getString("content")
                            groupsViewModel.joinGroup(id)

                        }
                        if (json.has("im")){

                        }
                    } catch (e: Exception) {
                        // Any failure shows the same toast. That covers text that is not JSON and
                        // an "activity_group" payload with no "content" key.
                        if (e is JSONException){

                            ToastUtils.show("请扫描正确二维码")
                        }else{
                            ToastUtils.show("请扫描正确二维码")

                        }
                    }
                }
            }
            return barcodeLauncher
        }

        fun openScan(activity: AppActivity, barcodeLauncher: ActivityResultLauncher<ScanOptions>) {
            // The first scan, or one from a different activity, binds both view models to it.
            if (!::appActivity.isInitialized || appActivity != activity){
                initGroupViewModel(activity)
            }
            val options = ScanOptions()
            options.setDesiredBarcodeFormats("QR_CODE")
            options.setPrompt("请将二维码对准扫码框中心")
            options.setCameraId(0)
            options.setBeepEnabled(true)
            options.setTimeout(1 * 60 * 1000L) //Set it to 60 seconds
            options.setBarcodeImageEnabled(false)
            // ScanActivity replaces the library's default capture screen, which adds the gallery
            // option.
            options.setCaptureActivity(ScanActivity::class.java)
            barcodeLauncher.launch(options)
        }

        /**
         * View models are scoped to the given activity. Observers are tied to its lifecycle, so
         * they stop when it is destroyed; openScan's check keeps a single activity from getting
         * duplicate observers.
         */
        fun initGroupViewModel(activity: AppActivity){
            appActivity = activity
            groupViewModel = ViewModelProvider(activity)[GroupViewModel::class.java]
            groupViewModel.groupScanResponse.observe(activity, Observer {
                // Code 1 means success; any other code shows the server message.
                if (it.code == 1){
                    val group = it.data
                }else{
                    ToastUtils.show(it.msg)

                }
            })

            groupsViewModel =  ViewModelProvider(activity)[GroupActivitiesViewModel::class.java]

            // A GroupActivity does not observe group creation, so scanning there does not open the
            // details screen.
            if (activity !is GroupActivity){
                groupsViewModel.createGroupResponse.observe(activity){
                    if (it.code == 1){
                        if (it.data != null) {
                            GroupDetailsActivity.start(appActivity,it.data!!)
                        }
                    }else{
                        ToastUtils.show(it.msg)
                    }
                }
            }
        }

     }

}
