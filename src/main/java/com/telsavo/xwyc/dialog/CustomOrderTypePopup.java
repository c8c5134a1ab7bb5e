/*
 * Shows a white bubble popup attached to a view, lists the given strings vertically and reports
 * which one was tapped. The constructor stores the list and the listener. onCreate, run by the
 * popup framework after the superclass onCreate, builds the RecyclerView and submits the list. A
 * tap passes both the row position and its string to the listener, then closes the popup.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.ui.adapter.MySelectOrderTypeAdapter;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 自定义局部阴影的Popup
 */
public class CustomOrderTypePopup extends BubbleAttachPopupView {
    private OnListener mListener;
    /**
     * The empty list is replaced by the constructor argument before onCreate can read it.
     */
    private List<String> mData = new ArrayList<>();
    private MySelectOrderTypeAdapter adapter;

    public CustomOrderTypePopup(@NonNull Context context, List<String> data, OnListener listener) {
        super(context);
        this.mListener = listener;
        this.mData = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_order_type_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBubbleBgColor(Color.parseColor("#FFFFFF"));
        setBubbleShadowColor(Color.parseColor("#FFFFFF"));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MySelectOrderTypeAdapter();
        recyclerView.setAdapter(adapter);

        // The same list object is submitted, so an adapter position is also an index into mData;
        // for example, tapping row 2 of ["A","B","C"] reports 2 and "C".
        adapter.submitList(mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(BaseQuickAdapter adapter1, View view, int position) {
                // Without a listener, the tap is ignored and the popup stays open.
                if (mListener != null) {
                    mListener.onConfirm(position, mData.get(position));
                    dismiss();
                }
            }
        });
    }

    public interface OnListener {

        void onConfirm(int pos, String content);
    }
}
