// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: the entry that
// collects a popup's options in a Builder and hands them to the popup it shows.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        /**
         * This Builder keeps only these five options. The XPopup library's Builder offers many
         * more, such as the popup animation and x/y offsets, which this stub lacks.
         */
        private final Context context;
        private View atView;
        private boolean hasShadowBg = true;
        private boolean isCenterHorizontal;
        private boolean isTouchThrough;
        private boolean isDestroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder isCenterHorizontal(boolean value) {
            isCenterHorizontal = value;
            return this;
        }

        public Builder isTouchThrough(boolean value) {
            isTouchThrough = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            isDestroyOnDismiss = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setPopupOptions(atView, hasShadowBg, isCenterHorizontal, isTouchThrough,
                    isDestroyOnDismiss);
            return popup;
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data,
                OnSelectListener listener) {
            CenterListPopupView popup = new CenterListPopupView(context, title, data, listener);
            asCustom(popup);
            return popup;
        }
    }
}
