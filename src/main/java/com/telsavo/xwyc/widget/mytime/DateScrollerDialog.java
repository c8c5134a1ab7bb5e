/*
 * The Builder writes straight into the fields of one dialog instance. onCreateView copies the
 * start and end times into two Calendar fields, each tied by dateRow to a row of year, month and
 * day NumberPickers. Moving any wheel rewrites that row's calendar, and Sure reads both calendars,
 * so the result is what the wheels last set. The minimum and maximum times only bound the year
 * wheel, and onStart sizes and places the window.
 */
package com.telsavo.xwyc.widget.mytime;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.databinding.MyTimeTimeScrollerToolbarBinding;
import com.telsavo.xwyc.widget.mytime.data.Type;
import com.telsavo.xwyc.widget.mytime.listener.OnSetDateListener;

import java.util.Calendar;

/**
 * A bottom dialog for picking a date range: a toolbar (cancel, title, sure) over two rows of
 * year / month / day wheels, one for the start and one for the end. The years run from the
 * minimum to the maximum time given; the wheels open on the current start and end. Sure hands
 * both times (in milliseconds) to the callback, cancel calls onCancelDateSet; both close it.
 * Built through {@link Builder}.
 */
public class DateScrollerDialog extends DialogFragment {

    private Type mType = Type.YEAR_MONTH_DAY;
    private String mTitle;
    private String mCancelText;
    /**
     * All times are epoch milliseconds; the Builder sets each of them to the moment it was made,
     * so a dialog built without a min and max offers only the current year.
     */
    private long mMinMilliseconds;
    private long mMaxMilliseconds;
    private long mCurMilliseconds;
    private long mCurFinishMilliseconds;
    private OnSetDateListener mCallback;

    /**
     * One calendar per row: the wheel listeners write it and Sure reads it.
     */
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The builder's range, times and callback live only in the instance it built; a copy that
        // the system restores has none of them, so it closes and the screen opens a new picker.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar);
        // A tap outside closes the dialog without calling onCancelDateSet; only the cancel text
        // calls it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // The window is stretched to full width and pinned to the bottom each time the
            // fragment starts.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_time_picker_dialog_bg));

        MyTimeTimeScrollerToolbarBinding toolbar = MyTimeTimeScrollerToolbarBinding.inflate(inflater, root, true);
        // Without a builder title or cancel text, the string resources are used.
        toolbar.tvTitle.setText(mTitle != null ? mTitle : getString(R.string.my_time_picker_title));
        toolbar.tvCancel.setText(mCancelText != null ? mCancelText : getString(R.string.my_time_picker_cancel));
        toolbar.tvSure.setText(R.string.my_time_picker_sure);
        toolbar.tvCancel.setTextColor(ContextCompat.getColor(requireContext(), R.color.my_time_toolbar_text_cancel));
        toolbar.tvSure.setTextColor(ContextCompat.getColor(requireContext(), R.color.my_time_toolbar_text_ok));

        // Both calendars are reset from the builder's times whenever the view is built, so a
        // rebuilt view opens on the given range, not on the last wheel positions.
        mStart.setTimeInMillis(mCurMilliseconds);
        mEnd.setTimeInMillis(mCurFinishMilliseconds);
        root.addView(label("开始时间"));
        root.addView(dateRow(mStart));
        root.addView(label("结束时间"));
        root.addView(dateRow(mEnd));

        toolbar.tvCancel.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onCancelDateSet();
            }
            dismiss();
        });
        toolbar.tvSure.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onDateSet(this, mStart.getTimeInMillis(), mEnd.getTimeInMillis());
            }
            dismiss();
        });
        return root;
    }

    private TextView label(String text) {
        TextView view = new TextView(requireContext());
        // 12dp turned into pixels by the screen density; the top padding is half that and the
        // bottom none.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, 0);
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.my_time_picker_default_text_color));
        view.setText(text);
        return view;
    }

    /** Year, month and day wheels bound to the given calendar. */
    private LinearLayout dateRow(Calendar calendar) {
        // Only the year of min and max is used, so the month and day wheels are never limited by
        // them.
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(mMinMilliseconds);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(mMaxMilliseconds);

        NumberPicker year = new NumberPicker(requireContext());
        NumberPicker month = new NumberPicker(requireContext());
        NumberPicker day = new NumberPicker(requireContext());
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        // The day wheel starts with the length of the calendar's own month, e.g. 29 for February
        // 2024.
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The calendar is written only when a wheel moves, so Sure on an untouched row returns its
        // given time with the time of day kept.
        year.setValue(calendar.get(Calendar.YEAR));
        // Calendar months count from 0, the wheel from 1, hence the +1 here and the -1 in the
        // listener.
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));

        // One listener serves all three wheels and rereads all three values. The day goes to 1
        // first so that setting the month can't roll over: from 31 January, February would
        // otherwise become early March. Then the day wheel's max becomes the new month's length
        // and the day is capped to it, e.g. 31 becomes 29 in February 2024.
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year.getValue());
            calendar.set(Calendar.MONTH, month.getValue() - 1);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            day.setMaxValue(days);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), days));
        };
        year.setOnValueChangedListener(listener);
        month.setOnValueChangedListener(listener);
        day.setOnValueChangedListener(listener);

        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker picker : new NumberPicker[]{year, month, day}) {
            // Zero width with weight 1 splits the row into three equal wheels.
            row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    public static class Builder {

        /**
         * build() returns this same instance, so each Builder gives one dialog and a second
         * build() returns it again.
         */
        private final DateScrollerDialog mDialog = new DateScrollerDialog();

        public Builder() {
            // Until set, start, end, min and max are all the moment the Builder is made.
            mDialog.mCurMilliseconds = System.currentTimeMillis();
            mDialog.mCurFinishMilliseconds = mDialog.mCurMilliseconds;
            mDialog.mMinMilliseconds = mDialog.mCurMilliseconds;
            mDialog.mMaxMilliseconds = mDialog.mCurMilliseconds;
        }

        public Builder setType(Type type) {
            mDialog.mType = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            mDialog.mCancelText = cancel;
            return this;
        }

        public Builder setMinMilliseconds(long milliseconds) {
            mDialog.mMinMilliseconds = milliseconds;
            return this;
        }

        public Builder setMaxMilliseconds(long milliseconds) {
            mDialog.mMaxMilliseconds = milliseconds;
            return this;
        }

        public Builder setCurMilliseconds(long milliseconds, long finishMilliseconds) {
            mDialog.mCurMilliseconds = milliseconds;
            mDialog.mCurFinishMilliseconds = finishMilliseconds;
            return this;
        }

        public Builder setCallback(OnSetDateListener callback) {
            mDialog.mCallback = callback;
            return this;
        }

        public DateScrollerDialog build() {
            return mDialog;
        }
    }
}
