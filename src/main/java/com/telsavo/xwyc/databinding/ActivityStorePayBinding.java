/*
 * Binds the activity_store_pay layout to a RelativeLayout root and 15 child views, including three
 * matching image/container pairs numbered 1 to 3. The inflate overloads create the tree and hand
 * its root to bind, which fetches each id in order and throws on the first one that is absent. A
 * successful bind gives an immutable holder whose fields point straight at the views in the tree,
 * and getRoot returns its root.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityStorePayBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, unlike the LinearLayout roots of the other bindings, so
     * getRoot returns RelativeLayout here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etMoney;

    /**
     * A YLCircleImageView, not a plain ImageView; bind casts the found view to this class.
     */
    @NonNull
    public final YLCircleImageView ivLogo;

    /**
     * Indexes 1 to 3 of ivStorePay pair with llStorePay 1 to 3 by number only; the code sets up no
     * other link between them.
     */
    @NonNull
    public final ImageView ivStorePay1;

    @NonNull
    public final ImageView ivStorePay2;

    @NonNull
    public final ImageView ivStorePay3;

    /**
     * A RelativeLayout despite the ll prefix used by the LinearLayout fields, so code must not
     * treat it as a LinearLayout.
     */
    @NonNull
    public final RelativeLayout llStore;

    @NonNull
    public final LinearLayout llStorePay1;

    @NonNull
    public final LinearLayout llStorePay2;

    @NonNull
    public final LinearLayout llStorePay3;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvScoreRate;

    @NonNull
    public final TextView tvVoucher;

    /**
     * Private, so bind is the only path to an instance and every argument it receives has already
     * passed a null check.
     */
    private ActivityStorePayBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMoney,
            @NonNull YLCircleImageView ivLogo, @NonNull ImageView ivStorePay1, @NonNull ImageView ivStorePay2,
            @NonNull ImageView ivStorePay3, @NonNull RelativeLayout llStore, @NonNull LinearLayout llStorePay1,
            @NonNull LinearLayout llStorePay2, @NonNull LinearLayout llStorePay3, @NonNull TitleBar titleBar,
            @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvPay,
            @NonNull TextView tvScoreRate, @NonNull TextView tvVoucher) {
        this.rootView = rootView;
        this.etMoney = etMoney;
        this.ivLogo = ivLogo;
        this.ivStorePay1 = ivStorePay1;
        this.ivStorePay2 = ivStorePay2;
        this.ivStorePay3 = ivStorePay3;
        this.llStore = llStore;
        this.llStorePay1 = llStorePay1;
        this.llStorePay2 = llStorePay2;
        this.llStorePay3 = llStorePay3;
        this.titleBar = titleBar;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvScoreRate = tvScoreRate;
        this.tvVoucher = tvVoucher;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStorePayBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload: the root's layout_ attributes have no parent to become
        // LayoutParams and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStorePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so this returns the RelativeLayout root, which
        // bind needs for its cast.
        View root = inflater.inflate(R.layout.activity_store_pay, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStorePayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first null lookup jumps past the constructor call to the throw, with id naming that
        // view.
        missingId: {
            id = R.id.etMoney;
            EditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            YLCircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Snake_case ids such as iv_store_pay1 feed camelCase fields such as ivStorePay1,
            // while ids like etMoney keep their camelCase form.
            id = R.id.iv_store_pay1;
            ImageView ivStorePay1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStorePay1 == null) {
                break missingId;
            }

            id = R.id.iv_store_pay2;
            ImageView ivStorePay2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStorePay2 == null) {
                break missingId;
            }

            id = R.id.iv_store_pay3;
            ImageView ivStorePay3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStorePay3 == null) {
                break missingId;
            }

            id = R.id.llStore;
            RelativeLayout llStore = ViewBindings.findChildViewById(rootView, id);
            if (llStore == null) {
                break missingId;
            }

            id = R.id.ll_store_pay1;
            LinearLayout llStorePay1 = ViewBindings.findChildViewById(rootView, id);
            if (llStorePay1 == null) {
                break missingId;
            }

            id = R.id.ll_store_pay2;
            LinearLayout llStorePay2 = ViewBindings.findChildViewById(rootView, id);
            if (llStorePay2 == null) {
                break missingId;
            }

            id = R.id.ll_store_pay3;
            LinearLayout llStorePay3 = ViewBindings.findChildViewById(rootView, id);
            if (llStorePay3 == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvScoreRate;
            TextView tvScoreRate = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreRate == null) {
                break missingId;
            }

            id = R.id.tvVoucher;
            TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucher == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a RelativeLayout, which is the
            // case for a LinearLayout-rooted layout.
            return new ActivityStorePayBinding((RelativeLayout) rootView, etMoney, ivLogo, ivStorePay1, ivStorePay2,
                    ivStorePay3, llStore, llStorePay1, llStorePay2, llStorePay3, titleBar, tvDetail, tvName, tvPay,
                    tvScoreRate, tvVoucher);
        }
        // Only reached after a break; if, say, all views up to tvVoucher are found and tvVoucher
        // is absent, the message names R.id.tvVoucher as package:id/tvVoucher.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
