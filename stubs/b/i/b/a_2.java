// Stand-in for androidx.core.app.ActivityCompat (AndroidX core), under the short name the files use.
package b.i.b;

import android.app.Activity;

public class a_2 {

    /** Asks the user for the permissions; the answer reaches the activity's onRequestPermissionsResult. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
