// Stand-in for the photo editor library's PhotoEditor (ja.burhanrashid52.photoeditor), under the
// short name the files use: it works the brush of a PhotoEditorView.
package d.a.a;

import android.view.View;

public class g_2 {
    /** The brush view. */
    public a_2 c;

    public g_2(PhotoEditorView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof a_2) {
                c = (a_2) child;
            }
        }
    }

    public void setBrushDrawingMode(boolean on) {
        if (c != null) {
            c.setBrushDrawingMode(on);
        }
    }

    public a_2 getBrushDrawingView() {
        return c;
    }
}
