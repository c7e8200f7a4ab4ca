// Stand-in for androidx.appcompat.app.AppCompatDialog (AndroidX appcompat), under the short name the files use.
package b.b.c;

import android.app.Dialog;
import android.content.Context;

public class p extends Dialog {

    public p(Context context) {
        super(context);
    }
}
