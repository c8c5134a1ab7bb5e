package com.telsavo.xwyc.widget.view;

import android.graphics.Bitmap;

/**
 * One slot of the prize wheel: the prize type ("cash" or points), its amount as text, the icon
 * drawn in the slot, and the slot's own drawing (info.itemBitmap), which TurntableView renders.
 */
public class BitWheelInfo {

    private final String type;
    private final String text;
    private final Bitmap bitmap;
    private final Info info = new Info();

    public BitWheelInfo(String type, String text, Bitmap bitmap) {
        this.type = type;
        this.text = text;
        this.bitmap = bitmap;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Info getInfo() {
        return info;
    }

    /** The slot's drawing, redrawn by the wheel. */
    public static class Info {
        private Bitmap itemBitmap;

        public Bitmap getItemBitmap() {
            return itemBitmap;
        }

        public void setItemBitmap(Bitmap itemBitmap) {
            this.itemBitmap = itemBitmap;
        }
    }
}
