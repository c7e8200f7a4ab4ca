// Stand-in for com.bumptech.glide.Glide (an AAR no registry here serves): decodes the image file,
// scaled down to the view's size, and shows it in the view.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class Glide {

    /** Longest side, in pixels, of an image shown in a view that is not laid out yet. */
    private static final int DEFAULT_SIZE = 512;

    public static Glide with(Activity activity) {
        return new Glide();
    }

    public Request load(String path) {
        return new Request(path);
    }

    public static final class Request {
        private final String path;

        Request(String path) {
            this.path = path;
        }

        public void into(ImageView view) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int target = Math.max(view.getWidth(), view.getHeight());
            if (target == 0) {
                target = DEFAULT_SIZE;
            }
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= target) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            view.setImageBitmap(BitmapFactory.decodeFile(path, options));
        }
    }
}
