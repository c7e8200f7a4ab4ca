// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX fragment), under the short name the
// files use: an activity that hosts the stand-in Fragments through the framework's fragment manager.
package b.n.b;

import android.app.Activity;

public class e_2 extends Activity {
}
