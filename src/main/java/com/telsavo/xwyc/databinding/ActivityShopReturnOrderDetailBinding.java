/*
 * Wraps the activity_shop_return_order_detail layout in one object that holds typed references to
 * its LinearLayout root and 29 child views, so callers use fields instead of repeated view
 * lookups. Either inflate overload builds the view tree and passes it to bind, or a caller with an
 * already inflated tree calls bind directly. bind looks up every child id in a fixed order and
 * either returns a fully populated instance or throws on the first id it cannot find, so no field
 * of a returned instance is null. Beyond these final references the object holds no state, and
 * getRoot returns the root that was bound.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;

public final class ActivityShopReturnOrderDetailBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as LinearLayout because bind
     * casts the passed root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etLogisticsNo;

    @NonNull
    public final RecyclerView imgRecyclerView;

    @NonNull
    public final ImageView ivCopy;

    /**
     * Typed as YLCircleImageView rather than ImageView, so bind fails with ClassCastException if
     * the layout places a different class under this id.
     */
    @NonNull
    public final YLCircleImageView ivGood;

    @NonNull
    public final LinearLayout llBtn;

    /**
     * Typed as androidx LinearLayoutCompat, which extends ViewGroup and not the platform
     * LinearLayout, so it cannot be handled as one of the LinearLayout fields; llLogisticsDetail
     * has the same type.
     */
    @NonNull
    public final LinearLayoutCompat llInvoiceNo;

    @NonNull
    public final LinearLayout llLogi;

    @NonNull
    public final LinearLayout llLogistics;

    @NonNull
    public final LinearLayoutCompat llLogisticsDetail;

    @NonNull
    public final LinearLayout llLogisticsNo;

    @NonNull
    public final LinearLayout llRetrunImg;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvLogiName;

    @NonNull
    public final TextView tvLogiNo;

    @NonNull
    public final TextView tvLogistics;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvRetrunTime;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvUser;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found; the constructor stores the references and checks nothing itself.
     */
    private ActivityShopReturnOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etLogisticsNo,
            @NonNull RecyclerView imgRecyclerView, @NonNull ImageView ivCopy, @NonNull YLCircleImageView ivGood,
            @NonNull LinearLayout llBtn, @NonNull LinearLayoutCompat llInvoiceNo, @NonNull LinearLayout llLogi,
            @NonNull LinearLayout llLogistics, @NonNull LinearLayoutCompat llLogisticsDetail,
            @NonNull LinearLayout llLogisticsNo, @NonNull LinearLayout llRetrunImg, @NonNull RecyclerView recycler,
            @NonNull TitleBar titleBar, @NonNull TextView tvGoodName, @NonNull TextView tvLogiName,
            @NonNull TextView tvLogiNo, @NonNull TextView tvLogistics, @NonNull TextView tvNoData,
            @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvReject,
            @NonNull TextView tvRetrunTime, @NonNull TextView tvShopName, @NonNull TextView tvSure,
            @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
            @NonNull TextView tvTitle4, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.etLogisticsNo = etLogisticsNo;
        this.imgRecyclerView = imgRecyclerView;
        this.ivCopy = ivCopy;
        this.ivGood = ivGood;
        this.llBtn = llBtn;
        this.llInvoiceNo = llInvoiceNo;
        this.llLogi = llLogi;
        this.llLogistics = llLogistics;
        this.llLogisticsDetail = llLogisticsDetail;
        this.llLogisticsNo = llLogisticsNo;
        this.llRetrunImg = llRetrunImg;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvGoodName = tvGoodName;
        this.tvLogiName = tvLogiName;
        this.tvLogiNo = tvLogiNo;
        this.tvLogistics = tvLogistics;
        this.tvNoData = tvNoData;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvReject = tvReject;
        this.tvRetrunTime = tvRetrunTime;
        this.tvShopName = tvShopName;
        this.tvSure = tvSure;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so the layout_
     * attributes on the XML root are dropped; use the three-argument overload when the root will
     * go into a container.
     */
    @NonNull
    public static ActivityShopReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so parent is used only to build LayoutParams and the
        // call returns the layout's own root; with true it would return parent, and bind would
        // search the wrong tree.
        View root = inflater.inflate(R.layout.activity_shop_return_order_detail, parent, false);
        // attachToParent true requires a non-null parent despite the @Nullable mark, because
        // parent.addView is called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a LinearLayout; the views can come from inflate
     * or from a tree that has already been inflated.
     */
    @NonNull
    public static ActivityShopReturnOrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out to the throw below, with id still holding the
        // failed id; only a run in which all 29 lookups succeed reaches the return.
        missingId: {
            id = R.id.etLogisticsNo;
            // findChildViewById searches the views below rootView, and its generic result is cast
            // to EditText on assignment, so a view with this id of another class throws
            // ClassCastException here instead of yielding null.
            EditText etLogisticsNo = ViewBindings.findChildViewById(rootView, id);
            if (etLogisticsNo == null) {
                break missingId;
            }

            id = R.id.imgRecyclerView;
            RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (imgRecyclerView == null) {
                break missingId;
            }

            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ivGood;
            YLCircleImageView ivGood = ViewBindings.findChildViewById(rootView, id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.llBtn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.llInvoiceNo;
            LinearLayoutCompat llInvoiceNo = ViewBindings.findChildViewById(rootView, id);
            if (llInvoiceNo == null) {
                break missingId;
            }

            id = R.id.llLogi;
            LinearLayout llLogi = ViewBindings.findChildViewById(rootView, id);
            if (llLogi == null) {
                break missingId;
            }

            id = R.id.llLogistics;
            LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
            if (llLogistics == null) {
                break missingId;
            }

            id = R.id.llLogisticsDetail;
            LinearLayoutCompat llLogisticsDetail = ViewBindings.findChildViewById(rootView, id);
            if (llLogisticsDetail == null) {
                break missingId;
            }

            id = R.id.llLogisticsNo;
            LinearLayout llLogisticsNo = ViewBindings.findChildViewById(rootView, id);
            if (llLogisticsNo == null) {
                break missingId;
            }

            id = R.id.llRetrunImg;
            LinearLayout llRetrunImg = ViewBindings.findChildViewById(rootView, id);
            if (llRetrunImg == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvGoodName;
            TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodName == null) {
                break missingId;
            }

            // The resource id is snake_case while the field is camelCase; ids are used exactly as
            // declared in the layout, so a rename there must be matched here.
            id = R.id.tv_logi_name;
            TextView tvLogiName = ViewBindings.findChildViewById(rootView, id);
            if (tvLogiName == null) {
                break missingId;
            }

            id = R.id.tv_logi_no;
            TextView tvLogiNo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogiNo == null) {
                break missingId;
            }

            id = R.id.tvLogistics;
            TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
            if (tvLogistics == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvReject;
            TextView tvReject = ViewBindings.findChildViewById(rootView, id);
            if (tvReject == null) {
                break missingId;
            }

            id = R.id.tvRetrunTime;
            TextView tvRetrunTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRetrunTime == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tvTitle4;
            TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = R.id.tvUser;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout, for
            // example when bind is given a view from another layout.
            return new ActivityShopReturnOrderDetailBinding((LinearLayout) rootView, etLogisticsNo, imgRecyclerView,
                    ivCopy, ivGood, llBtn, llInvoiceNo, llLogi, llLogistics, llLogisticsDetail, llLogisticsNo,
                    llRetrunImg, recycler, titleBar, tvGoodName, tvLogiName, tvLogiNo, tvLogistics, tvNoData, tvNum,
                    tvPrice, tvReject, tvRetrunTime, tvShopName, tvSure, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
                    tvUser);
        }
        // Reached only through a break; for example, if every view before tvReject is found and
        // tvReject is absent, id equals R.id.tvReject and getResourceName gives the
        // "package:id/tvReject" form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used to signal a missing view, so a layout that drops or
        // renames a required id fails as soon as it is bound, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
