package app.utils.sticker;

import android.graphics.drawable.Drawable;

/**
 * A sticker: a picture laid on the page at a point, that can be dragged.
 */
public class DrawableImage {
    public Drawable drawable;
    /** Its centre in the sticker view; NaN until it is placed. */
    public float x = Float.NaN;
    public float y = Float.NaN;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
