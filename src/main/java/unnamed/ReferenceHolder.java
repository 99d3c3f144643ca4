/*
 * Pairs an AtomicReference that starts out null with a newly created MutationLock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference;
    public final MutationLock store;

    public ReferenceHolder() {
        super();
        reference = new AtomicReference(null);
        store = new MutationLock();
    }
}
