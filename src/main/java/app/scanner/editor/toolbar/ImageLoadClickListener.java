/*
 * Adds the picture at the tapped position to the editor as a sticker. It decodes the file at
 * imagePaths[position] into an ARGB_8888 bitmap, wraps it in a BitmapDrawable and a DrawableImage,
 * and adds it to the YapiskanView. It then hides the picture layout, sets the opacity seek bar to
 * 255 and runs the activity's slideUpAnimation on the tools layout.
 */
package app.scanner.editor.toolbar;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.cpm.scanner.activity.BelgeDuzenleActivity;
import com.cpm.scanner.utils.yapiskanlar.YapiskanView;

import app.utils.sticker.DrawableImage;

import java.io.File;
import java.io.FileInputStream;

public final class ImageLoadClickListener implements View.OnClickListener {
    public final OverlayAdapter owner;
    public final int position;

    public ImageLoadClickListener(OverlayAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BelgeDuzenleActivity activity = (BelgeDuzenleActivity) owner.activity;
        YapiskanView stickerView = activity.binding.stickerView;
        Resources resources = activity.getResources();
        String path = activity.imagePaths.get(position);
        File file = new File(path);
        Bitmap bitmap = null;
        // Any exception, including a missing file, is caught and printed and leaves bitmap null;
        // decodeStream also returns null for data it cannot decode.
        try (FileInputStream in = new FileInputStream(file)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An image that can't be read adds no sticker; the picture list stays open.
        if (bitmap == null) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        stickerView.addSticker(new DrawableImage(drawable), 1);
        activity.binding.pictureLayout.setVisibility(View.GONE);
        // 255 is the top of the 8-bit alpha range, so the slider restarts at full opacity for each
        // added picture.
        activity.binding.opacitySeekBar.setProgress(255);
        activity.slideUpAnimation(activity.binding.toolsLayout);
    }
}
