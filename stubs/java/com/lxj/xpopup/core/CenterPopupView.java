// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: a popup whose
// content sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams(View content) {
        LayoutParams params = super.contentLayoutParams(content);
        params.gravity = Gravity.CENTER;
        if (params.width == LayoutParams.MATCH_PARENT) {
            params.leftMargin = Math.max(params.leftMargin, dp(30));
            params.rightMargin = Math.max(params.rightMargin, dp(30));
        }
        return params;
    }
}
