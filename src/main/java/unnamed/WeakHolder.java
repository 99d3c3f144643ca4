/*
 * A weak reference with no extra state, so the referent can be collected once nothing else reaches
 * it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public WeakHolder(Object referent) {
        super(referent);
    }
}
