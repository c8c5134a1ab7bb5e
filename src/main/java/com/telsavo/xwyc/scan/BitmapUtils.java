package com.telsavo.xwyc.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

/**
 * Pictures for the QR screens: a view drawn into a bitmap, and a picked image read small enough
 * to decode.
 */
public final class BitmapUtils {

    /** Longest side, in pixels, of an image read for decoding. */
    private static final int MAX_DECODE_SIZE = 1024;

    private BitmapUtils() {
    }

    /** What view shows now, on a background of color, at its laid-out size. */
    public static Bitmap getBitMap(View view, int color) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The image file at path, subsampled by powers of two until its longest side is at most
     * 1024 px; null when the file can't be read as an image.
     */
    public static Bitmap getCompressedBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_DECODE_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
