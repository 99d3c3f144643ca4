/*
 * Updates a RefCounted under its own monitor: appendAll stores the set only while items is still
 * null, so the first call wins. countItems decrements count and returns the new value, so 1
 * becomes 0.
 */
package unnamed;

import java.util.Set;

public final class ReferenceCounting extends UiPanelUtils {
    @Override
    public final void appendAll(RefCounted refCounted, Set set) {
        synchronized (refCounted) {
            if (refCounted.items == null) {
                refCounted.items = set;
            }
        }
    }

    @Override
    public final int countItems(RefCounted refCounted) {
        int i;
        synchronized (refCounted) {
            i = refCounted.count - 1;
            refCounted.count = i;
        }
        return i;
    }
}
