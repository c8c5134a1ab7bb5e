// Stand-in for ImageViewer (com.king.image.imageviewer), which no reachable registry serves: shows images
// full screen, one page each, in a dialog over the activity; a tap closes it. With the indicator
// on and more than one image, "n/total" is shown.
package com.king.image.imageviewer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ImageViewer {

    private final List<Object> images;
    private boolean indicator;
    private ImageLoader imageLoader;
    private int orientation = ViewPager2.ORIENTATION_HORIZONTAL;

    private ImageViewer(List<Object> images) {
        this.images = images;
    }

    public static ImageViewer load(Object... images) {
        return new ImageViewer(new ArrayList<>(Arrays.asList(images)));
    }

    public ImageViewer indicator(boolean show) {
        indicator = show;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    /** Paging direction: 0 horizontal, 1 vertical. */
    public ImageViewer orientation(int orientation) {
        this.orientation = orientation == ViewPager2.ORIENTATION_VERTICAL
                ? ViewPager2.ORIENTATION_VERTICAL : ViewPager2.ORIENTATION_HORIZONTAL;
        return this;
    }

    /**
     * The sharedElement argument goes unused, and the images open in a full-screen Dialog over the
     * activity. The ImageViewer library instead starts its own viewer activity with a
     * shared-element transition from that view.
     */
    public Dialog start(Activity activity, View sharedElement) {
        if (imageLoader == null) {
            throw new IllegalStateException("ImageViewer needs an image loader");
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);

        ViewPager2 pager = new ViewPager2(activity);
        pager.setOrientation(orientation);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each page is a plain ImageView that cannot be pinch-zoomed, unlike the library's
                // viewer, which lets images be zoomed.
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                imageLoader.loadImage(activity, (ImageView) holder.itemView, images.get(position));
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        if (indicator && images.size() > 1) {
            TextView count = new TextView(activity);
            count.setTextColor(Color.WHITE);
            count.setText("1/" + images.size());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = Math.round(24 * activity.getResources().getDisplayMetrics().density);
            root.addView(count, params);
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    count.setText((position + 1) + "/" + images.size());
                }
            });
        }

        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        dialog.show();
        return dialog;
    }
}
