// Stand-in for the photo editor library's PhotoEditor (ja.burhanrashid52.photoeditor): it works the
// brush of a PhotoEditorView.
package ja.burhanrashid52.photoeditor;

import android.view.View;

public class PhotoEditor {
    /** The brush view. */
    public BrushDrawingView brushDrawingView;

    public PhotoEditor(PhotoEditorView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof BrushDrawingView) {
                brushDrawingView = (BrushDrawingView) child;
            }
        }
    }

    public void setBrushDrawingMode(boolean on) {
        if (brushDrawingView != null) {
            brushDrawingView.setBrushDrawingMode(on);
        }
    }

    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }
}
