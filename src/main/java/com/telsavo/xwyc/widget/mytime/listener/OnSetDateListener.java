package com.telsavo.xwyc.widget.mytime.listener;

import com.telsavo.xwyc.widget.mytime.DateScrollerDialog;

/**
 * Receives the range picked in a DateScrollerDialog: its start and end in milliseconds, or
 * the cancel button.
 */
public interface OnSetDateListener {

    void onDateSet(DateScrollerDialog timePickerView, long millSeconds, long millFinishSeconds);

    default void onCancelDateSet() {
    }
}
