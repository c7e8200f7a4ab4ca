// Stand-in for the photo editor library's PhotoEditorView (ja.burhanrashid52.photoeditor): the page
// image (its source), drawn to the view's size, with the views laid over it (the brush, stickers),
// the view keeping the image's proportions.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhotoEditorView extends FrameLayout {
    private final ImageView source;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        Drawable image = source.getDrawable();
        if (image != null && image.getIntrinsicWidth() > 0 && image.getIntrinsicHeight() > 0) {
            int width = MeasureSpec.getSize(widthSpec);
            int height = MeasureSpec.getSize(heightSpec);
            if ((long) width * image.getIntrinsicHeight() > (long) height * image.getIntrinsicWidth()) {
                width = height * image.getIntrinsicWidth() / image.getIntrinsicHeight();
            } else {
                height = width * image.getIntrinsicHeight() / image.getIntrinsicWidth();
            }
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
