/*
 * Binds the activity_advert_points layout to one public final field per view. The layout has a
 * NestedScrollView root holding a back image, a LineChart2, a TitleBar, two RecyclerViews, a
 * SmartRefreshLayout, six TextViews and a WebView. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves the thirteen ids one after another and
 * builds the object only when all of them are found. No field changes after construction, so a
 * binding always refers to the view tree it was made from.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.LineChart2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAdvertPointsBinding implements ViewBinding {
    /**
     * Private and typed as NestedScrollView; getRoot returns it under this type rather than the
     * plain View that ViewBinding declares.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LineChart2 lineChart;
    @NonNull
    public final TitleBar payoutsTitle;
    /**
     * recyclerView and recyclerViewRecord come from distinct ids, R.id.recyclerView and
     * R.id.recyclerViewRecord. If the ids are swapped in the layout, the fields swap with no error
     * raised.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewRecord;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvAdExchange;
    @NonNull
    public final TextView tvAdPointsBalance;
    @NonNull
    public final TextView tvMyPoints;
    @NonNull
    public final TextView tvPointsAll;
    @NonNull
    public final TextView tvPointsUpOrDown;
    @NonNull
    public final WebView webViewNotice;
    /**
     * Only bind calls this, after every lookup has succeeded, which is why each parameter can be
     * marked non-null.
     */
    private ActivityAdvertPointsBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView imgBack, @NonNull LineChart2 lineChart,
            @NonNull TitleBar payoutsTitle, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewRecord, @NonNull SmartRefreshLayout refresh,
            @NonNull TextView tv4, @NonNull TextView tvAdExchange,
            @NonNull TextView tvAdPointsBalance, @NonNull TextView tvMyPoints,
            @NonNull TextView tvPointsAll, @NonNull TextView tvPointsUpOrDown,
            @NonNull WebView webViewNotice) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.lineChart = lineChart;
        this.payoutsTitle = payoutsTitle;
        this.recyclerView = recyclerView;
        this.recyclerViewRecord = recyclerViewRecord;
        this.refresh = refresh;
        this.tv4 = tv4;
        this.tvAdExchange = tvAdExchange;
        this.tvAdPointsBalance = tvAdPointsBalance;
        this.tvMyPoints = tvMyPoints;
        this.tvPointsAll = tvPointsAll;
        this.tvPointsUpOrDown = tvPointsUpOrDown;
        this.webViewNotice = webViewNotice;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdvertPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, and its layout params are not taken from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvertPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed attachToParent false, and attaching is done separately with
        // addView, so bind always receives the layout's own root. If attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_advert_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvertPointsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        // The thirteen lookups run in the order written, and the first null stops the search. For
        // example, if img_back, lineChart and payouts_title are found but recyclerView is not,
        // control leaves at the fourth lookup, the error names recyclerView, and the later ids are
        // never searched.
        missingId: {
            id = R.id.img_back;
            // findChildViewById searches the root's descendants, not the root itself. If a view
            // with this id has a different class, the assignment throws ClassCastException instead
            // of the missing-view error.
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lineChart;
            LineChart2 lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.payouts_title;
            TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
            if (payoutsTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewRecord;
            RecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecord == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_ad_exchange;
            TextView tvAdExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvAdExchange == null) {
                break missingId;
            }

            id = R.id.tv_ad_points_balance;
            TextView tvAdPointsBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAdPointsBalance == null) {
                break missingId;
            }

            id = R.id.tv_my_points;
            TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPoints == null) {
                break missingId;
            }

            id = R.id.tvPointsAll;
            TextView tvPointsAll = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsAll == null) {
                break missingId;
            }

            id = R.id.tv_points_upOrDown;
            TextView tvPointsUpOrDown = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsUpOrDown == null) {
                break missingId;
            }

            id = R.id.webView_notice;
            WebView webViewNotice = ViewBindings.findChildViewById(rootView, id);
            if (webViewNotice == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView, so a layout with a different root type fails
            // here with ClassCastException.
            return new ActivityAdvertPointsBinding((NestedScrollView) rootView, imgBack, lineChart,
                    payoutsTitle, recyclerView, recyclerViewRecord, refresh, tv4, tvAdExchange,
                    tvAdPointsBalance, tvMyPoints, tvPointsAll, tvPointsUpOrDown, webViewNotice);
        }
        // getResourceName returns a name of the form package:type/entry, so the message shows the
        // view's id name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
