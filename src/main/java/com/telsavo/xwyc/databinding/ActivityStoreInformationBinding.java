/*
 * Binds the activity_store_information layout: inflate builds the tree, and bind resolves a
 * LinearLayout root plus 13 child views into final public fields. Lookups run in declaration
 * order, and the first missing id stops binding with an exception, so a returned instance has
 * every field set. Field names do not always match widget types, so callers should rely on the
 * declared types.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ActivityStoreInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etName;

    /**
     * A read-only TextView despite sharing the et prefix with the EditText fields, so it has no
     * EditText-specific API such as getText returning Editable.
     */
    @NonNull
    public final TextView etScoreRate;

    @NonNull
    public final EditText etStoreContactMobile;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivStoreDoorHead;

    /**
     * Three RecyclerViews are bound here; each still needs its own adapter and layout manager from
     * the caller before it shows anything.
     */
    @NonNull
    public final RecyclerView rvStoreCashierDesk;

    @NonNull
    public final RecyclerView rvStoreInterior;

    @NonNull
    public final RecyclerView rvStoreOtherImage;

    @NonNull
    public final TextView tvArea;

    /**
     * An EditText even though it shares the tv prefix with the TextView fields, so the user can
     * edit it.
     */
    @NonNull
    public final EditText tvDetails;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPrevious;

    private ActivityStoreInformationBinding(@NonNull LinearLayout rootView, @NonNull EditText etDescription,
            @NonNull EditText etName, @NonNull TextView etScoreRate, @NonNull EditText etStoreContactMobile,
            @NonNull ImageView ivLogo, @NonNull ImageView ivStoreDoorHead, @NonNull RecyclerView rvStoreCashierDesk,
            @NonNull RecyclerView rvStoreInterior, @NonNull RecyclerView rvStoreOtherImage, @NonNull TextView tvArea,
            @NonNull EditText tvDetails, @NonNull TextView tvNext, @NonNull TextView tvPrevious) {
        this.rootView = rootView;
        this.etDescription = etDescription;
        this.etName = etName;
        this.etScoreRate = etScoreRate;
        this.etStoreContactMobile = etStoreContactMobile;
        this.ivLogo = ivLogo;
        this.ivStoreDoorHead = ivStoreDoorHead;
        this.rvStoreCashierDesk = rvStoreCashierDesk;
        this.rvStoreInterior = rvStoreInterior;
        this.rvStoreOtherImage = rvStoreOtherImage;
        this.tvArea = tvArea;
        this.tvDetails = tvDetails;
        this.tvNext = tvNext;
        this.tvPrevious = tvPrevious;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout_ attributes are ignored; suits
        // setContentView, which supplies its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is always the layout root;
        // attaching is done by hand so bind gets that root and not the parent.
        View root = inflater.inflate(R.layout.activity_store_information, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreInformationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break leaves this block with id set to the view that was not found, skipping the
        // return.
        missingId: {
            id = R.id.etDescription;
            EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etScoreRate;
            TextView etScoreRate = ViewBindings.findChildViewById(rootView, id);
            if (etScoreRate == null) {
                break missingId;
            }

            id = R.id.etStoreContactMobile;
            EditText etStoreContactMobile = ViewBindings.findChildViewById(rootView, id);
            if (etStoreContactMobile == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivStoreDoorHead;
            ImageView ivStoreDoorHead = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreDoorHead == null) {
                break missingId;
            }

            // Maps the snake_case id rv_store_cashier_desk to the camelCase field
            // rvStoreCashierDesk; the two rv_store ids after it follow the same pattern.
            id = R.id.rv_store_cashier_desk;
            RecyclerView rvStoreCashierDesk = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreCashierDesk == null) {
                break missingId;
            }

            id = R.id.rv_store_interior;
            RecyclerView rvStoreInterior = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreInterior == null) {
                break missingId;
            }

            id = R.id.rv_store_other_image;
            RecyclerView rvStoreOtherImage = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreOtherImage == null) {
                break missingId;
            }

            id = R.id.tvArea;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            EditText tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvPrevious;
            TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
            if (tvPrevious == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout requires that the layout root is a LinearLayout, or
            // a ClassCastException is thrown here.
            return new ActivityStoreInformationBinding((LinearLayout) rootView, etDescription, etName, etScoreRate,
                    etStoreContactMobile, ivLogo, ivStoreDoorHead, rvStoreCashierDesk, rvStoreInterior,
                    rvStoreOtherImage, tvArea, tvDetails, tvNext, tvPrevious);
        }
        // For example, with ivLogo absent, id still holds R.id.ivLogo and the message names that
        // resource rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
