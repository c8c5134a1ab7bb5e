/*
 * Each level, 0 province to 3 street, has a slot in four parallel arrays: its list, its picked
 * name, its picked row and its tab. mLevel chooses the slot that the adapter and tabs show, so
 * every change of level or list ends in refresh(), which redraws tabs, progress bar and rows
 * together. A row click runs onPicked, which records the pick, empties the deeper slots, tells the
 * listener and then either moves one level down or finishes. Lists come from the owner at any time
 * and are stored even while another level is on screen.
 */
package com.telsavo.xwyc.widget.address;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xwyc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog that picks an area level by level: province, city, district and, when open,
 * street. The owner supplies each level's list: show() asks for the provinces (onProvinceStart,
 * answered with provinceSuccess), and a pick on one level asks for the next one
 * (onCityStart / onDistrictStart / onStreetStart with the picked position, answered with
 * citySuccess / districtSuccess). While a list is awaited the progress bar shows. The tabs at the
 * top show the names picked so far and switch to their level. Once a pick is made on the
 * last open level (district and street can be switched off), onEnsure gets the names and the
 * dialog closes.
 */
public class AddressPicker extends AppCompatDialog {

    /**
     * Level numbers; they index every per-level array and give the order, deeper levels having
     * larger numbers.
     */
    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int DISTRICT = 2;
    private static final int STREET = 3;

    private static final int COLOR_SELECTED = Color.parseColor("#F92A2A");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    /**
     * An empty list, whether not yet answered or answered empty, makes refresh() show the progress
     * bar instead of rows.
     */
    @SuppressWarnings("unchecked")
    private final List<AddressBean>[] mLists = new List[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()};
    /**
     * A null name means the level has no pick; text() turns it into "" for onEnsure and refresh()
     * shows a placeholder.
     */
    private final String[] mNames = new String[4];
    /**
     * -1 means no row is marked; the adapter compares it with each bound position.
     */
    private final int[] mPositions = new int[4];
    private final TextView[] mTabs = new TextView[4];

    private final View mProgressBar;
    private final PickerAdapter mAdapter = new PickerAdapter();

    private boolean mOpenDistrict = true;
    private boolean mOpenStreet = true;
    private int mLevel = PROVINCE;
    private OnAddressPickerListener mListener;

    public AddressPicker(Context context) {
        super(context, R.style.AddressPickerStyle);
        setContentView(R.layout.address_picker_layout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        mTabs[PROVINCE] = findViewById(R.id.address_province_text);
        mTabs[CITY] = findViewById(R.id.address_city_text);
        mTabs[DISTRICT] = findViewById(R.id.address_district_text);
        mTabs[STREET] = findViewById(R.id.address_street_text);
        mProgressBar = findViewById(R.id.address_progress_bar);
        findViewById(R.id.address_close_image).setOnClickListener(v -> dismiss());

        // The loop index is copied into a final local so each tab keeps its own level. A tab click
        // only changes the level on screen: picks and lists stay, so an earlier level shows its
        // list with the old pick marked.
        for (int i = 0; i < mTabs.length; i++) {
            final int level = i;
            mTabs[i].setOnClickListener(v -> {
                mLevel = level;
                refresh();
            });
        }

        RecyclerView recyclerView = findViewById(R.id.address_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
    }

    public void setOnAddressPickerListener(OnAddressPickerListener listener) {
        mListener = listener;
    }

    public void setOpenDistrict(boolean openDistrict) {
        mOpenDistrict = openDistrict;
    }

    public void setOpenStreet(boolean openStreet) {
        mOpenStreet = openStreet;
    }

    public void provinceSuccess(ArrayList<AddressBean> list) {
        setList(PROVINCE, list);
    }

    public void citySuccess(ArrayList<AddressBean> list) {
        setList(CITY, list);
    }

    public void districtSuccess(ArrayList<AddressBean> list) {
        setList(DISTRICT, list);
    }

    /**
     * The list is copied, so later changes to the caller's list don't reach the picker. Only the
     * level on screen is redrawn; a list for another level is kept until that level is shown.
     */
    private void setList(int level, List<AddressBean> list) {
        mLists[level] = new ArrayList<>(list);
        if (mLevel == level) {
            refresh();
        }
    }

    /** Opens on the province level and asks for the provinces. */
    @Override
    public void show() {
        super.show();
        // Picks and marks are cleared so a reopened dialog shows only the province tab; the lists
        // are kept, so provinces given before show at once.
        for (int i = 0; i < mNames.length; i++) {
            mNames[i] = null;
            mPositions[i] = -1;
        }
        mLevel = PROVINCE;
        refresh();
        if (mListener != null) {
            mListener.onProvinceStart();
        }
    }

    private void onPicked(int position) {
        int level = mLevel;
        mNames[level] = mLists[level].get(position).getName();
        mPositions[level] = position;
        // Every deeper level is cleared, its list included, because its choices belonged to the
        // old pick; the next level then shows the progress bar until its list arrives. E.g.
        // picking a new province drops the city and district names and lists.
        for (int i = level + 1; i < mNames.length; i++) {
            mNames[i] = null;
            mPositions[i] = -1;
            mLists[i] = new ArrayList<>();
        }
        // nextOpen says whether the following level is used: the city always, the district and
        // street only when switched on. The listener's *Start call is made even when that level is
        // off.
        boolean nextOpen;
        switch (level) {
            case PROVINCE:
                nextOpen = true;
                if (mListener != null) {
                    mListener.onCityStart(position);
                }
                break;
            case CITY:
                nextOpen = mOpenDistrict;
                if (mListener != null) {
                    mListener.onDistrictStart(position);
                }
                break;
            case DISTRICT:
                nextOpen = mOpenStreet;
                if (mListener != null) {
                    mListener.onStreetStart(position);
                }
                break;
            default:
                nextOpen = false;
                break;
        }
        // With the next level off, this pick ends the dialog; levels never reached pass "", e.g.
        // with districts off a city pick gives (-1, province, city, "", "").
        if (nextOpen) {
            mLevel = level + 1;
            refresh();
        } else {
            if (mListener != null) {
                mListener.onEnsure(level == STREET ? position : -1, text(PROVINCE), text(CITY),
                        text(DISTRICT), text(STREET));
            }
            dismiss();
        }
    }

    private String text(int level) {
        return mNames[level] != null ? mNames[level] : "";
    }

    /**
     * Shows the tabs of the levels picked so far and of the current one, and the current level's
     * list, or the progress bar while that list is still awaited.
     */
    private void refresh() {
        mProgressBar.setVisibility(mLists[mLevel].isEmpty() ? View.VISIBLE : View.GONE);
        for (int i = 0; i < mTabs.length; i++) {
            TextView tab = mTabs[i];
            // A tab beyond the current level stays visible only while it holds a name, which
            // happens after switching back to an earlier tab without picking again.
            tab.setVisibility(i <= mLevel || mNames[i] != null ? View.VISIBLE : View.GONE);
            tab.setText(mNames[i] != null ? mNames[i] : "请选择");
            tab.setTextColor(i == mLevel ? COLOR_SELECTED : COLOR_NORMAL);
        }
        mAdapter.notifyDataSetChanged();
    }

    private class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.address_picker_recycler_item, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Rows always bind the current level's list and mark.
            boolean selected = mPositions[mLevel] == position;
            holder.text.setText(mLists[mLevel].get(position).getName());
            holder.text.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            holder.image.setVisibility(selected ? View.VISIBLE : View.GONE);
            // The position is read at click time, so it names the row as it is then rather than
            // when it was bound.
            holder.itemView.setOnClickListener(v -> onPicked(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mLists[mLevel].size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView text;
            final ImageView image;

            Holder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.address_picker_item_text);
                image = itemView.findViewById(R.id.address_picker_item_image);
                // The check icon is set once per holder; each bind only shows or hides it.
                image.setImageResource(R.drawable.ic_checked);
            }
        }
    }
}
