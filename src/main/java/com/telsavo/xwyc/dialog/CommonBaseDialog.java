package com.telsavo.xwyc.dialog;

import android.content.Context;

import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * Base of the dialogs that lay out their whole content themselves: a {@link BaseDialog} whose
 * subclasses set their layout, gravity and animation.
 */
public final class CommonBaseDialog {

    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        public Builder(Context context) {
            super(context);
        }
    }
}
