/*
 * Shows a white bubble popup attached to a view, with three text options. Tapping an option passes
 * a fixed code string to the listener and closes the popup. The popup framework inflates the
 * layout from getImplLayoutId, and onCreate wires the handlers after the superclass has built the
 * view.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telsavo.xwyc.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

/**
 * description: 自定义局部阴影的Popup
 */
public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    private OnListener mListener;

    public CustomBubbleAttachPopup(@NonNull Context context, OnListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The bubble and its shadow are both set to white.
        setBubbleBgColor(Color.parseColor("#FFFFFF"));
        setBubbleShadowColor(Color.parseColor("#FFFFFF"));

        TextView tv1 = findViewById(R.id.tv1);
        TextView tv2 = findViewById(R.id.tv2);
        TextView tv3 = findViewById(R.id.tv3);
        // tv1 sends "1", tv2 sends "2" and tv3 sends "3"; the listener gets only that string, so
        // callers branch on it.
        tv1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap does nothing and the popup stays open, because dismiss
                // is inside the check.
                if (mListener != null) {
                    mListener.onConfirm("1");
                    dismiss();
                }
            }
        });

        tv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onConfirm("2");
                    dismiss();
                }
            }
        });

        tv3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onConfirm("3");
                    dismiss();
                }
            }
        });
    }

    public interface OnListener {

        /**
         * content is always one of "1", "2" or "3", matching the option tapped.
         */
        void onConfirm(String content);
    }
}
