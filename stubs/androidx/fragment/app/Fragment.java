// Stand-in for androidx.fragment.app.Fragment (AndroidX fragment, an AAR no registry here serves),
// built on the framework's android.app.Fragment, hosted by the activity the files name b.n.b.e_2.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {

    public final b.n.b.e_2 requireActivity() {
        b.n.b.e_2 activity = (b.n.b.e_2) getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
