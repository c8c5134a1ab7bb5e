/*
 * Wraps a PopupWindow around a plain white ListView. setList fills it with strings through a stock
 * one-line ArrayAdapter, and showAsDropDown sizes it to the anchor's width and shows it below the
 * anchor. A tap on an item dismisses the window, then hands the listener the window, the position
 * and the string.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.Arrays;

/**
 * Drop-down list under a view; a tap on an entry closes it and reports the entry and its
 * position.
 */
public final class ListPopup {

    public static final class Builder {

        private final Context mContext;
        private final PopupWindow mPopupWindow;
        private final ListView mListView;
        private OnListener mListener;

        public Builder(Context context) {
            mContext = context;
            mListView = new ListView(context);
            mListView.setBackgroundColor(Color.WHITE);
            // The focusable flag, with a transparent background and outside touches enabled, lets
            // a tap outside or the back key dismiss the popup.
            mPopupWindow = new PopupWindow(mListView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
            mListView.setOnItemClickListener((parent, view, position, id) -> {
                mPopupWindow.dismiss();
                if (mListener != null) {
                    // The cast holds because setList only installs an adapter of Strings.
                    mListener.onSelected(mPopupWindow, position, (String) parent.getItemAtPosition(position));
                }
            });
        }

        public Builder setList(String... data) {
            mListView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1,
                    Arrays.asList(data)));
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /** Shows the list under the anchor, as wide as it. */
        public void showAsDropDown(View anchor) {
            // The width is read at show time, so the anchor must already be laid out; an anchor
            // not yet measured gives width 0.
            mPopupWindow.setWidth(anchor.getWidth());
            mPopupWindow.showAsDropDown(anchor);
        }
    }

    public interface OnListener {

        void onSelected(PopupWindow popupWindow, int position, String item);
    }
}
