/*
 * Provides the shared frame for dialogs with a title and two buttons. The constructor loads
 * ui_dialog, centres it with the iOS-style animation and caches the container, title, cancel, line
 * and confirm views. It then sends both button taps to the builder's own onClick, which each
 * subclass must implement. The chained setters each return the builder as the subclass type B.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * Base of the dialogs with a title, a content view of their own, and cancel and confirm buttons
 * (layout ui_dialog). Subclasses put their content in with setCustomView and get the button taps
 * in onClick.
 */
public final class CommonDialog {

    /**
     * The casts of this to B are unchecked; they hold as long as each subclass names itself as B,
     * as DataChooseDialog and DateDialog do.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B>
            implements View.OnClickListener {

        private final ViewGroup mContainerLayout;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            // The content view has to be set before the findViewById calls below, which look up
            // views inside ui_dialog.
            setContentView(R.layout.ui_dialog);
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);

            mContainerLayout = findViewById(R.id.ll_ui_container);
            mTitleView = findViewById(R.id.tv_ui_title);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mLineView = findViewById(R.id.v_ui_line);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        public B setCustomView(@LayoutRes int id) {
            // Inflating with the container as parent but attachToParent false gives the view the
            // container's layout params; the overload below then adds it.
            return setCustomView(LayoutInflater.from(getContext()).inflate(id, mContainerLayout, false));
        }

        public B setCustomView(View view) {
            // Each call appends, so two calls show both views one after the other.
            mContainerLayout.addView(view);
            return (B) this;
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            return (B) this;
        }

        /** An empty text hides the cancel button. */
        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            mCancelView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            // The line view follows the cancel button's visibility, so the two are shown or hidden
            // together.
            mLineView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }

        /** Closes the dialog after a button tap. */
        public void autoDismiss() {
            dismiss();
        }
    }
}
