// Stand-in for uCrop's UCrop (a photo-cropping library no registry here serves): starts the crop
// step of UCropActivity on a source image, which writes the chosen part to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private final Intent intent = new Intent();

    public static UCrop of(Uri source, Uri destination) {
        UCrop crop = new UCrop();
        crop.intent.setData(source).putExtra(EXTRA_OUTPUT_URI, destination);
        return crop;
    }

    /** Opens the crop step; its result reaches the activity's onActivityResult. */
    public void start(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, UCropActivity.class), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
