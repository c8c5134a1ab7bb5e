// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: a popup whose
// content sits at the bottom of the window, across its width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams(View content) {
        LayoutParams params = super.contentLayoutParams(content);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return params;
    }
}
