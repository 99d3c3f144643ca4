/*
 * Base that binds to a fragment activity, keeping it in two fields along with a Handler made at
 * construction and a new FragmentRegistry.
 */
package unnamed;

import android.os.Handler;

public abstract class FragmentBindingBase extends ContainerBase {
    public final androidx.fragment.app.s activity;
    public final androidx.fragment.app.s activityRef;
    public final Handler handler;
    public final FragmentRegistry helper;

    public FragmentBindingBase(androidx.fragment.app.s activity) {
        // The no-argument Handler binds to the constructing thread's Looper, so this must be built
        // on a thread that has one.
        Handler handler = new Handler();
        this.activity = activity;
        this.activityRef = activity;
        this.handler = handler;
        this.helper = new FragmentRegistry();
    }
}
