/*
 * Wraps a click listener so a click first goes to the delegate. After that, if both weakly held
 * views are still alive, the click is passed to DeepLinkFactory with the stored config. Failures
 * are reported to CrashShieldReporter instead of thrown. While this wrapper is in crashingObjects,
 * clicks do nothing, not even the delegate call.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class OnClickListenerWrapper implements View.OnClickListener {

    public View.OnClickListener delegate;
    public WeakReference hostRef;
    public boolean isEnabled;

    public EventMapping config;

    public WeakReference targetRef;

    @Override
    public final void onClick(View view) {
        Set crashing = CrashShieldReporter.crashingObjects;
        if (!crashing.contains(this)) {
            try {
                if (!crashing.contains(this)) {
                    try {
                        View.OnClickListener onClickListener = this.delegate;
                        if (onClickListener != null) {
                            onClickListener.onClick(view);
                        }
                        // If either view has been collected, the deep-link handling is skipped;
                        // the delegate has already run by this point.
                        View view2 = (View) this.hostRef.get();
                        View view3 = (View) this.targetRef.get();
                        if (view2 != null && view3 != null) {
                            DeepLinkFactory.handleClick(this.config, view2, view3);
                            return;
                        }
                    } catch (Throwable th) {
                        CrashShieldReporter.reportCrash(this, th);
                    }
                }
            } catch (Throwable th) {
                CrashShieldReporter.reportCrash(this, th);
                return;
            }
        }
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

}
