/*
 * Trims typed money amounts to cents by cutting the text inside a watcher after each change.
 */
package com.telsavo.xwyc.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Money inputs.
 */
public final class MoneyEditUtils {

    private MoneyEditUtils() {
    }

    /** Keeps at most two digits after the decimal point of what is typed into editText. */
    public static void afterDotTwo(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int dot = s.toString().indexOf('.');
                // The digits after the dot number length - dot - 1: for "12.345", dot is 2 and
                // 6-2-1=3 > 2, so deleting from index 5 leaves "12.34". That delete calls this
                // watcher again, which then finds two digits and stops.
                if (dot >= 0 && s.length() - dot - 1 > 2) {
                    s.delete(dot + 3, s.length());
                }
            }
        });
    }
}
