/*
 * Reads an EditText's text and restricts input. Any inserted text holding a listed symbol, space
 * or newline is rejected, and total length is capped at size.
 */
package com.telsavo.xwyc.util

import android.text.InputFilter
import android.widget.EditText
import java.util.regex.Pattern

object NormalUtils {
    /**
     * 获取edittext内容
     */
    fun getEditText(editText: EditText):String{
        return editText.text.toString()
    }

    fun setEditTextInputSpeChat(editText: EditText, size:Int) {
        // The whole inserted chunk is tested, so a paste with one listed character is dropped
        // entirely; null keeps it.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            val speChat =
                "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——\\n+|{}【】\\u0020‘；：”“’。，、？]"//要过滤掉的字符
            val pattern = Pattern.compile(speChat)
            val matcher = pattern.matcher(source.toString())
            // 特殊字符判断
            if (matcher.find()) {
                "" //匹配到相应字符，则返回空字符过滤掉
            } else null
        }
        editText.filters = arrayOf<InputFilter?>(filter, InputFilter.LengthFilter(size))
    }
}
