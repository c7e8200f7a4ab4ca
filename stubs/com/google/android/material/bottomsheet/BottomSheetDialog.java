// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (Material Components, an
// AAR no registry here serves); the files also name it c.h.b.c.i.d_2.
package com.google.android.material.bottomsheet;

import android.content.Context;

public class BottomSheetDialog extends c.h.b.c.i.d_2 {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
