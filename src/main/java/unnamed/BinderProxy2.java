/*
 * Subclass that only forwards the binder, interface name and call site to its parent.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxy {
	public BinderProxy2(IBinder remote, String interfaceName, int callsite) {
		super(remote, interfaceName, callsite);
	}
}
