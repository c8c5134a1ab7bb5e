/*
 * Binds the dialog_sku layout, a LinearLayout root with eleven required children, to one object
 * exposing them as final fields: eight TextViews, two ImageViews and a SkuSelectScrollView. The
 * inflate overloads build the tree and hand its root to bind, which looks up the eleven IDs one
 * after another in the order the fields are declared. The first ID that cannot be found ends the
 * search and is reported by resource name in a NullPointerException. Only a layout holding all
 * eleven views yields a binding.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.sku.SkuSelectScrollView;

public final class DialogSkuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The minus and plus controls are typed as TextView, so only TextView methods are available on
     * them without a cast.
     */
    @NonNull
    public final TextView btnSkuQuantityMinus;

    @NonNull
    public final TextView btnSkuQuantityPlus;

    @NonNull
    public final TextView btnSubmit;

    /**
     * etSkuQuantityInput is declared as TextView, not EditText; methods specific to EditText need
     * a cast.
     */
    @NonNull
    public final TextView etSkuQuantityInput;

    @NonNull
    public final ImageView ibSkuClose;

    @NonNull
    public final ImageView ivSkuLogo;

    /**
     * SkuSelectScrollView is the app's own widget class; this binding only holds the reference and
     * configures nothing on it.
     */
    @NonNull
    public final SkuSelectScrollView scrollSkuList;

    @NonNull
    public final TextView tvSkuInfo;

    @NonNull
    public final TextView tvSkuQuantity;

    @NonNull
    public final TextView tvSkuQuantityLabel;

    @NonNull
    public final TextView tvSkuSellingPrice;

    private DialogSkuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnSkuQuantityMinus, @NonNull TextView btnSkuQuantityPlus,
            @NonNull TextView btnSubmit, @NonNull TextView etSkuQuantityInput,
            @NonNull ImageView ibSkuClose, @NonNull ImageView ivSkuLogo,
            @NonNull SkuSelectScrollView scrollSkuList, @NonNull TextView tvSkuInfo,
            @NonNull TextView tvSkuQuantity, @NonNull TextView tvSkuQuantityLabel,
            @NonNull TextView tvSkuSellingPrice) {
        this.rootView = rootView;
        this.btnSkuQuantityMinus = btnSkuQuantityMinus;
        this.btnSkuQuantityPlus = btnSkuQuantityPlus;
        this.btnSubmit = btnSubmit;
        this.etSkuQuantityInput = etSkuQuantityInput;
        this.ibSkuClose = ibSkuClose;
        this.ivSkuLogo = ivSkuLogo;
        this.scrollSkuList = scrollSkuList;
        this.tvSkuInfo = tvSkuInfo;
        this.tvSkuQuantity = tvSkuQuantity;
        this.tvSkuQuantityLabel = tvSkuQuantityLabel;
        this.tvSkuSellingPrice = tvSkuSellingPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root because no parent is passed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns the LinearLayout root for bind
        // instead of the parent.
        View root = inflater.inflate(R.layout.dialog_sku, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSkuBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the last ID tried names the missing view.
        int id;
        missingId: {
            id = R.id.btn_sku_quantity_minus;
            TextView btnSkuQuantityMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnSkuQuantityMinus == null) {
                break missingId;
            }

            id = R.id.btn_sku_quantity_plus;
            TextView btnSkuQuantityPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnSkuQuantityPlus == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_sku_quantity_input;
            // The result is cast to TextView, so any TextView subclass under
            // et_sku_quantity_input, including an EditText, passes this lookup.
            TextView etSkuQuantityInput = ViewBindings.findChildViewById(rootView, id);
            if (etSkuQuantityInput == null) {
                break missingId;
            }

            id = R.id.ib_sku_close;
            ImageView ibSkuClose = ViewBindings.findChildViewById(rootView, id);
            if (ibSkuClose == null) {
                break missingId;
            }

            id = R.id.iv_sku_logo;
            ImageView ivSkuLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSkuLogo == null) {
                break missingId;
            }

            id = R.id.scroll_sku_list;
            // A view under scroll_sku_list that is not a SkuSelectScrollView throws
            // ClassCastException here instead of the missing-view error.
            SkuSelectScrollView scrollSkuList = ViewBindings.findChildViewById(rootView, id);
            if (scrollSkuList == null) {
                break missingId;
            }

            id = R.id.tv_sku_info;
            TextView tvSkuInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuInfo == null) {
                break missingId;
            }

            id = R.id.tv_sku_quantity;
            TextView tvSkuQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuQuantity == null) {
                break missingId;
            }

            id = R.id.tv_sku_quantity_label;
            TextView tvSkuQuantityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuQuantityLabel == null) {
                break missingId;
            }

            // tv_sku_selling_price is checked last, so with both it and btn_submit missing only
            // btn_submit is reported.
            id = R.id.tv_sku_selling_price;
            TextView tvSkuSellingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuSellingPrice == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogSkuBinding((LinearLayout) rootView, btnSkuQuantityMinus,
                    btnSkuQuantityPlus, btnSubmit, etSkuQuantityInput, ibSkuClose, ivSkuLogo,
                    scrollSkuList, tvSkuInfo, tvSkuQuantity, tvSkuQuantityLabel, tvSkuSellingPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
