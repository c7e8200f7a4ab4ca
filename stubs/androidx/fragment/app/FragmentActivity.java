// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX fragment, an AAR no registry here
// serves): an activity that hosts the stand-in Fragments through the framework's fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
