// Stand-in for TitleBar (com.hjq.bar), which no reachable registry serves: the listener a
// title bar reports clicks on its left, title and right parts to.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
