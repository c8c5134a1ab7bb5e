/*
 * Edits a signature of up to 50 characters and hands it back through EventBus rather than an
 * activity result. start passes the current text under the "type" key, and initView prefills the
 * field and keeps a length counter in step with it. The right toolbar action posts a BioEvent with
 * the text and then closes the screen.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityEditSignatureBinding
import com.telsavo.xwyc.entiy.BioEvent
import com.telsavo.xwyc.util.NormalUtils
import org.greenrobot.eventbus.EventBus

class EditSignatureActivity : AppActivity() {
    override fun initViewModel() {
    }

    private lateinit var binding: ActivityEditSignatureBinding

    override fun initViewBinding() {
        binding = ActivityEditSignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // Prefills the field with the text keyed "type", the same key start puts into the intent.
        binding.etSignature.setText(getString("type"))
        NormalUtils.setEditTextInputSpeChat(binding.etSignature, 50)
        // Set by hand because the watcher below is added after setText and does not see the
        // prefilled text. For example, a 12-character prefill shows 12/50.
        binding.tvSize.text = "${binding.etSignature.text?.length}/50"
        binding.etSignature.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only this callback updates the counter, and a null Editable counts as 0.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    binding.tvSize.text = "0/50"
                } else {
                    binding.tvSize.text = "${s.length}/50"
                }
            }
        })
    }

    override fun onRightClick(view: View?) {
        // Empty text shows a toast and posts nothing, so the screen stays open.
        if (binding.etSignature.text.toString().length == 0) {
            toast("请输入个性签名")
            return
        }
        // Subscribers on the default EventBus receive the new text, and the event is posted before
        // finish is called.
        EventBus.getDefault().post(BioEvent(binding.etSignature.text.toString()))
        finish()
    }

    override fun initData() {
    }

    companion object {
        fun start(context: Context, type: String) {
            val intent = Intent(context, EditSignatureActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
