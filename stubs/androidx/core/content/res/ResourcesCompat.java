// Stand-in for androidx.core.content.res.ResourcesCompat (AndroidX core, an AAR no registry here serves).
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
