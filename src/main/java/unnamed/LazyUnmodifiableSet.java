/*
 * Turns a set of suppliers into a set of their values the first time get is called, then serves a
 * read-only view of those values.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyUnmodifiableSet implements SupplierBase {
	public volatile Set suppliers;
	public volatile Set values;

	// Collects each supplier's value once, on first access
	@Override
	public final Object get() {
		if (values   == null) {
			synchronized (this) {
				// This second check inside the lock stops two threads from both filling the set.
				if (values   == null) {
					values   = Collections.newSetFromMap(new ConcurrentHashMap());
					synchronized (this) {
						for (SupplierBase supplier : (Set<SupplierBase>) suppliers) {
							// Equal values from different suppliers collapse into one element.
							values  .add(supplier.get());
						}
						// Suppliers are dropped after use, so they must be set before the first
						// get.
						suppliers = null;
					}
				}
			}
		}
		return Collections.unmodifiableSet(values);
	}
}
