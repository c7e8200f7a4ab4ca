// Stand-in for androidx.core.content.ContextCompat (AndroidX core, an AAR no registry here serves).
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
