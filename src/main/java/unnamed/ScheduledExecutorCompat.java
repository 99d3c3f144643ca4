/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) reflectively, once, when
 * the class loads.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ScheduledExecutorCompat {
	// null when the method cannot be looked up
	public static final Method setRemoveOnCancelPolicyMethod;

	static {
		Method method;
		try {
			method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
		} catch (Throwable unused) {
			method = null;
		}
		setRemoveOnCancelPolicyMethod = method;
	}
}
