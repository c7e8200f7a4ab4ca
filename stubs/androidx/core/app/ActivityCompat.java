// Stand-in for androidx.core.app.ActivityCompat (AndroidX core, an AAR no registry here serves).
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    /** Asks the user for the permissions; the answer reaches the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
