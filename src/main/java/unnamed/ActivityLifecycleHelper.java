/*
 * Attaches lifecycle reporting to a platform Activity and pushes lifecycle events into it.
 * installLifecycleFragment adds the reporting fragment once, while registerLifecycleObserver hands
 * one event to the activity's LifecycleRegistry, and does nothing if the activity is not a
 * LifecycleOwner or has another lifecycle type.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleHelper
{
	public static void installLifecycleFragment(Activity activity) {
		if (Build.VERSION.SDK_INT >= 29) {
			LifecycleCallbacksRegistrar.register(activity);
		}
		FragmentManager fragmentManager = activity.getFragmentManager();
		// The tag lookup keeps repeated calls from adding a second fragment, and
		// executePendingTransactions attaches it now instead of when the queued commit runs later.
		if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
			fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
			fragmentManager.executePendingTransactions();
		}
	}

	public static void registerLifecycleObserver(Activity activity, LifecycleEvent lifecycleEvent) {
		LifecycleOwner2 lifecycle;
		if (activity instanceof LifecycleOwner) {
			lifecycle = ((LifecycleOwner) activity).getLifecycle();
			if (lifecycle instanceof LifecycleRegistry) {
				((LifecycleRegistry) lifecycle).handleEvent(lifecycleEvent);
			}
		}
	}
}
