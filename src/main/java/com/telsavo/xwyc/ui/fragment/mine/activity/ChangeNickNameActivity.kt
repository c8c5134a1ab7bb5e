/*
 * Lets the user edit a nickname prefilled from the launch extra "type". A live counter shows the
 * length out of 10. On the right-hand action, the text is posted as a NickNameEvent over EventBus
 * and the screen closes.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityChangeNickNameBinding
import com.telsavo.xwyc.entiy.NickNameEvent
import com.telsavo.xwyc.util.NormalUtils
import org.greenrobot.eventbus.EventBus

class ChangeNickNameActivity : AppActivity() {
    private lateinit var binding: ActivityChangeNickNameBinding

    override fun initViewBinding() {
        binding = ActivityChangeNickNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // Reads the "type" key, the same key start() fills. The counter is set right after, so it
        // matches the prefilled text before any typing.
        binding.etNickname.setText(getString("type"))
        binding.tvSize.text = "${binding.etNickname.text?.length}/10"

        // The 10 passed here matches the "/10" shown in the counter, so changing one means
        // changing the other.
        NormalUtils.setEditTextInputSpeChat(binding.etNickname, 10)
        binding.etNickname.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter updates after every edit, so typing "abc" into an empty field shows
            // "3/10". A null Editable falls back to "0/10".
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    binding.tvSize.text = "${s.length}/10"
                } else {
                    binding.tvSize.text = "0/10"
                }

            }
        })
    }

    override fun initData() {

    }

    override fun onRightClick(view: View?) {
        // Only a fully empty field is rejected; text made only of spaces passes and is posted.
        if (binding.etNickname.text.toString().isEmpty()){
            toast("请输入昵称")
            return
        }
        // The new nickname goes back through EventBus rather than an activity result, so any
        // subscriber to NickNameEvent receives it. finish() runs only after the post.
        EventBus.getDefault().post(NickNameEvent(binding.etNickname.text.toString()))
        finish()
    }

    override fun initViewModel() {

    }

    companion object {
        fun start(context: Context, type: String) {
            val intent = Intent(context, ChangeNickNameActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
