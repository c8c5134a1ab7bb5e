// Stand-in for ImageViewer (com.king.image.imageviewer), which no reachable registry serves: loads an
// image into a view.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(Context context, ImageView imageView, Object data);
}
