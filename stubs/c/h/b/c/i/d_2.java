// Stand-in for Material Components' BottomSheetDialog, under the short name the files use: a dialog
// that sits at the bottom of the screen.
package c.h.b.c.i;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class d_2 extends b.b.c.p {

    public d_2(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
