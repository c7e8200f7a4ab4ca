// Stand-in for SmartCropper's CropImageView (an image-cropping library no registry here serves):
// shows the picture with four corners the user drags; crop() straightens the part they enclose.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Draws the chosen quadrilateral over the fitted picture, and crop straightens it with
 * Matrix.setPolyToPoly. Unlike SmartCropper, setImageToCrop runs no edge detection and selects the
 * whole picture. A touch anywhere snaps the nearest corner to it, rather than only dragging a
 * corner the finger lands near.
 */
public class CropImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /** Corners in the picture's pixels: left top, right top, right bottom, left bottom. */
    private Point[] points;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setColor(Color.CYAN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    /** Shows the picture with the whole of it chosen. */
    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
    }

    public void setCropPoints(Point[] points) {
        this.points = points;
        invalidate();
    }

    /** The chosen part, mapped onto an upright rectangle. */
    public Bitmap crop() {
        Point lt = points[0], rt = points[1], rb = points[2], lb = points[3];
        float w = Math.max(distance(lt, rt), distance(lb, rb));
        float h = Math.max(distance(lt, lb), distance(rt, rb));
        Bitmap out = Bitmap.createBitmap(Math.max(1, Math.round(w)), Math.max(1, Math.round(h)), Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(new float[]{lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y}, 0,
                new float[]{0, 0, w, 0, w, h, 0, h}, 0, 4);
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static float distance(Point a, Point b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (points == null) {
            return false;
        }
        // the touch in the picture's pixels moves the nearest corner there
        float[] touch = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(touch);
        Point nearest = points[0];
        for (Point p : points) {
            if (Math.hypot(p.x - touch[0], p.y - touch[1]) < Math.hypot(nearest.x - touch[0], nearest.y - touch[1])) {
                nearest = p;
            }
        }
        nearest.set(Math.max(0, Math.min(bitmap.getWidth(), Math.round(touch[0]))),
                Math.max(0, Math.min(bitmap.getHeight(), Math.round(touch[1]))));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points == null) {
            return;
        }
        float[] corners = new float[8];
        for (int i = 0; i < 4; i++) {
            corners[2 * i] = points[i].x;
            corners[2 * i + 1] = points[i].y;
        }
        getImageMatrix().mapPoints(corners);
        Path path = new Path();
        path.moveTo(corners[0], corners[1]);
        for (int i = 2; i < 8; i += 2) {
            path.lineTo(corners[i], corners[i + 1]);
        }
        path.close();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.drawPath(path, paint);
    }
}
