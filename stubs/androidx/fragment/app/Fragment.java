// Stand-in for androidx.fragment.app.Fragment (AndroidX fragment, an AAR no registry here serves),
// built on the framework's android.app.Fragment, hosted by a FragmentActivity.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = (FragmentActivity) getActivity();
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
