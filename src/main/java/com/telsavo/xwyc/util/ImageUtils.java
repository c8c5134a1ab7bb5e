package com.telsavo.xwyc.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network images into views with Glide. Nothing is loaded without a context or for a finished
 * activity.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Glide's request for the URL, or null when the context's activity is gone. */
    private static RequestBuilder<Drawable> request(Context context, String url) {
        if (context == null) {
            return null;
        }
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return null;
            }
        }
        return Glide.with(context).load(url);
    }

    /** The image as it is. */
    public static void loadImage(Context context, ImageView view, String url) {
        RequestBuilder<Drawable> request = request(context, url);
        if (request != null) {
            request.into(view);
        }
    }

    /** The image cropped to fill the view. */
    public static void showImage(Context context, ImageView view, String url) {
        RequestBuilder<Drawable> request = request(context, url);
        if (request != null) {
            request.centerCrop().into(view);
        }
    }

    /** A round avatar. */
    public static void showAvatarImage(Context context, ImageView view, String url) {
        RequestBuilder<Drawable> request = request(context, url);
        if (request != null) {
            request.circleCrop().into(view);
        }
    }

    /** A post or goods picture in a list, cropped to fill the view. */
    public static void showPostListImage(Context context, ImageView view, String url) {
        showImage(context, view, url);
    }

    /** A logo, fitted inside the view. */
    public static void showLogoImage(Context context, ImageView view, String url) {
        RequestBuilder<Drawable> request = request(context, url);
        if (request != null) {
            request.fitCenter().into(view);
        }
    }

    /** A page background, cropped to fill the view. */
    public static void showBackgroundImage(Context context, ImageView view, String url) {
        showImage(context, view, url);
    }

    /** The image cropped to fill the view, with corners rounded by radiusDp. */
    public static void RoundImages(Context context, ImageView view, String url, int radiusDp) {
        RequestBuilder<Drawable> request = request(context, url);
        if (request != null) {
            int radiusPx = Math.max(1, Math.round(radiusDp * context.getResources().getDisplayMetrics().density));
            request.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radiusPx)))
                    .into(view);
        }
    }
}
