// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: a popup whose
// content sits where its own layout places it, from the top of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams(View content) {
        LayoutParams params = super.contentLayoutParams(content);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        return params;
    }
}
