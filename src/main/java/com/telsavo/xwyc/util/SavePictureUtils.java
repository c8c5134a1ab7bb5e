package com.telsavo.xwyc.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.hjq.toast.ToastUtils;

import java.io.OutputStream;

/**
 * Captures a view as a picture and saves pictures to the gallery.
 */
public final class SavePictureUtils {

    private SavePictureUtils() {
    }

    /** What view shows now, drawn at its laid-out size. */
    public static Bitmap getScreenshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves bitmap to the gallery as a PNG named name_&lt;millis&gt;.png, in the folder Pictures/folder
     * (Android 10 and later), and says whether it worked.
     */
    public static void saveScreenshotToGallery(Context context, Bitmap bitmap, String name, String folder) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + "_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
        }
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ToastUtils.show("已保存到相册");
        } catch (Exception e) {
            ToastUtils.show("保存失败");
        }
    }
}
