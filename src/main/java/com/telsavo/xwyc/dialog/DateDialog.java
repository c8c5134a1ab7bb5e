/*
 * Builds a three-wheel date picker on the CommonDialog frame. The constructor fills the year wheel
 * from startYear to endYear, the month wheel with 1 to 12 and the day wheel with the length of the
 * current month, then scrolls each wheel to today. When the year or month changes, a Runnable
 * posted on the year view rebuilds the day list to fit the picked month. Confirm turns wheel
 * positions back into numbers: the year is mStartYear plus its position, and the month and day are
 * their positions plus one.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.AppAdapter;
import com.telsavo.xwyc.app.base.BaseDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date picker dialog: year, month and day wheels. It opens on today, or on the date given to
 * setDate, and reports the picked year, month (1-12) and day (1-31).
 */
public final class DateDialog {

    public static final class Builder
            extends CommonDialog.Builder<Builder>
            implements Runnable, PickerLayoutManager.OnPickerListener {

        /**
         * Year of the first row; year positions are offsets from it, both when scrolling and when
         * reporting.
         */
        private final int mStartYear;

        private OnListener mListener;

        private final RecyclerView mYearView;
        private final RecyclerView mMonthView;
        private final RecyclerView mDayView;

        private final PickerLayoutManager mYearManager;
        private final PickerLayoutManager mMonthManager;
        private final PickerLayoutManager mDayManager;

        private final PickerAdapter mYearAdapter;
        private final PickerAdapter mMonthAdapter;
        private final PickerAdapter mDayAdapter;

        /** Years from a hundred years ago to this year. */
        public Builder(Context context) {
            // With the current year Y, the wheel holds Y-100 through Y, which is 101 rows.
            this(context, Calendar.getInstance().get(Calendar.YEAR) - 100,
                    Calendar.getInstance().get(Calendar.YEAR));
        }

        public Builder(Context context, int startYear, int endYear) {
            super(context);
            mStartYear = startYear;

            setCustomView(R.layout.date_dialog);
            setTitle(getString(R.string.date_title));

            mYearView = findViewById(R.id.rv_date_year);
            mMonthView = findViewById(R.id.rv_date_month);
            mDayView = findViewById(R.id.rv_date_day);

            mYearAdapter = new PickerAdapter(context);
            mMonthAdapter = new PickerAdapter(context);
            mDayAdapter = new PickerAdapter(context);

            List<String> yearData = new ArrayList<>();
            for (int i = mStartYear; i <= endYear; i++) {
                // Row texts are only for display; the dialog reads back positions, never these
                // strings.
                yearData.add(i + getString(R.string.common_year));
            }
            List<String> monthData = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                monthData.add(i + getString(R.string.common_month));
            }
            Calendar calendar = Calendar.getInstance();
            // The first day list has the length of today's month; run resizes it once the picked
            // year and month are known.
            int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            List<String> dayData = new ArrayList<>();
            for (int i = 1; i <= dayCount; i++) {
                dayData.add(i + getString(R.string.common_day));
            }
            mYearAdapter.setData(yearData);
            mMonthAdapter.setData(monthData);
            mDayAdapter.setData(dayData);

            mYearManager = new PickerLayoutManager.Builder(context).build();
            mMonthManager = new PickerLayoutManager.Builder(context).build();
            mDayManager = new PickerLayoutManager.Builder(context).build();

            mYearView.setLayoutManager(mYearManager);
            mMonthView.setLayoutManager(mMonthManager);
            mDayView.setLayoutManager(mDayManager);

            mYearView.setAdapter(mYearAdapter);
            mMonthView.setAdapter(mMonthAdapter);
            mDayView.setAdapter(mDayAdapter);

            setYear(calendar.get(Calendar.YEAR));
            setMonth(calendar.get(Calendar.MONTH) + 1);
            setDay(calendar.get(Calendar.DAY_OF_MONTH));

            mYearManager.setOnPickerListener(this);
            mMonthManager.setOnPickerListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /** Hides the day wheel, for picking a month. */
        public Builder setIgnoreDay() {
            mDayView.setVisibility(View.GONE);
            return this;
        }

        /** Opens on a date written yyyy-MM-dd; other text leaves the date as it is. */
        public Builder setDate(String date) {
            // Text with three dash-separated numbers moves the wheels and out-of-range values are
            // clamped. Two parts, another separator or a non-numeric part returns before any wheel
            // moves, and a null date throws at split.
            String[] parts = date.split("-");
            if (parts.length == 3) {
                int year;
                int month;
                int day;
                try {
                    year = Integer.parseInt(parts[0]);
                    month = Integer.parseInt(parts[1]);
                    day = Integer.parseInt(parts[2]);
                } catch (NumberFormatException e) {
                    return this;
                }
                setYear(year);
                setMonth(month);
                setDay(day);
            }
            return this;
        }

        private Builder setYear(int year) {
            // Out-of-range years are clamped rather than rejected: on a 101-row wheel, a year 5
            // before mStartYear goes to row 0 and one 5 past the last year goes to row 100.
            int index = year - mStartYear;
            if (index < 0) {
                index = 0;
            } else if (index > mYearAdapter.getItemCount() - 1) {
                index = mYearAdapter.getItemCount() - 1;
            }
            mYearView.scrollToPosition(index);
            refreshMonthMaximumDay();
            return this;
        }

        private Builder setMonth(int month) {
            int index = month - 1;
            if (index < 0) {
                index = 0;
            } else if (index > mMonthAdapter.getItemCount() - 1) {
                index = mMonthAdapter.getItemCount() - 1;
            }
            mMonthView.scrollToPosition(index);
            refreshMonthMaximumDay();
            return this;
        }

        private Builder setDay(int day) {
            // The clamp uses the day list as it is now, before the posted run resizes it. For
            // example, day 31 while today's month has 30 rows lands on index 29, and the wheel
            // opens on day 30.
            int index = day - 1;
            if (index < 0) {
                index = 0;
            } else if (index > mDayAdapter.getItemCount() - 1) {
                index = mDayAdapter.getItemCount() - 1;
            }
            mDayView.scrollToPosition(index);
            return this;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    // Position p on the year wheel means mStartYear + p. Month and day positions
                    // are zero-based, so adding 1 gives 1-12 and 1-31. A day is reported even when
                    // setIgnoreDay has hidden its wheel.
                    mListener.onSelected(getDialog(),
                            mStartYear + mYearManager.getPickedPosition(),
                            mMonthManager.getPickedPosition() + 1,
                            mDayManager.getPickedPosition() + 1);
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    // Unlike confirm, cancel is also reported to the listener, after the dialog
                    // closes.
                    mListener.onCancel(getDialog());
                }
            }
        }

        /** A new year or month changes the number of days. */
        @Override
        public void onPicked(RecyclerView recyclerView, int position) {
            refreshMonthMaximumDay();
        }

        private void refreshMonthMaximumDay() {
            // Removing before posting leaves at most one refresh pending, so a year change and a
            // month change before it runs rebuild the day list once.
            mYearView.removeCallbacks(this);
            mYearView.post(this);
        }

        /** Sets the day wheel to the length of the picked month. */
        @Override
        public void run() {
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, like the month wheel's positions, so no -1 is
            // needed. Day 1 keeps the date inside the chosen month even if today's day is past its
            // end.
            calendar.set(mStartYear + mYearManager.getPickedPosition(), mMonthManager.getPickedPosition(), 1);

            // Picking February of a leap year gives 29, so a 31-row day list is rebuilt with 29
            // rows; when the count already matches, the list is left alone.
            int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (mDayAdapter.getItemCount() != day) {
                List<String> dayData = new ArrayList<>(day);
                for (int i = 1; i <= day; i++) {
                    dayData.add(i + getString(R.string.common_day));
                }
                mDayAdapter.setData(dayData);
            }
        }

        private static final class PickerAdapter extends AppAdapter<String> {

            private PickerAdapter(Context context) {
                super(context);
            }

            @NonNull
            @Override
            public PickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PickerAdapter.ViewHolder();
            }

            private final class ViewHolder extends AppAdapter<?>.ViewHolder {

                private final TextView mPickerView;

                ViewHolder() {
                    super(R.layout.picker_item);
                    mPickerView = findViewById(R.id.tv_picker_name);
                }

                @Override
                public void onBindView(int position) {
                    mPickerView.setText(getItem(position));
                }
            }
        }
    }

    public interface OnListener {

        void onSelected(BaseDialog dialog, int year, int month, int day);

        void onCancel(BaseDialog dialog);
    }
}
