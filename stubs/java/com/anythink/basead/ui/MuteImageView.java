// Stand-in for the AnyThink ad SDK's MuteImageView (com.anythink.basead.ui), which no reachable
// registry serves: the app uses it only as a plain image view in a list row.
package com.anythink.basead.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MuteImageView extends AppCompatImageView {

    public MuteImageView(Context context) {
        super(context);
    }

    public MuteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MuteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
