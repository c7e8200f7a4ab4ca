// Stand-in for the photo editor library's BrushDrawingView (ja.burhanrashid52.photoeditor, an AAR
// no registry here serves): a transparent view over the page that draws a stroke where the finger
// moves while drawing mode is on.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BrushDrawingView extends View {
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawingMode;

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setColor(Color.BLACK);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setBrushDrawingMode(boolean on) {
        drawingMode = on;
    }

    public void setBrushColor(int color) {
        brush.setColor(color);
    }

    /** The pen is the brush. */
    public void setPenColor(int color) {
        setBrushColor(color);
    }

    /** The brush's opacity, 0 to 100 percent. */
    public void setOpacity(int opacity) {
        brush.setAlpha(Math.round(opacity * 2.55f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingMode) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            paths.add(new Path());
            paints.add(new Paint(brush));
            paths.get(paths.size() - 1).moveTo(event.getX(), event.getY());
        } else if (!paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
