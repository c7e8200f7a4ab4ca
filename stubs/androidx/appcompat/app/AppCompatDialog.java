// Stand-in for androidx.appcompat.app.AppCompatDialog (AndroidX appcompat, an AAR no registry here serves).
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {

    public AppCompatDialog(Context context) {
        super(context);
    }
}
