/*
 * Serializable map from keys to lists whose methods run under CrashShieldReporter. Once this
 * instance is in reportedThrowables, both methods return without acting, and a throwable raised
 * inside them is reported instead of propagating.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ListMultiMap implements Serializable {
    private static final long serialVersionUID = 20160629001L;
    public final HashMap multiMap = new HashMap<>();

    public ListMultiMap() {
    }

    public ListMultiMap(HashMap multiMap) {
        // HashMap.putAll copies entries but not the lists, so appendEntries can grow lists the
        // caller still holds.
        this.multiMap.putAll(multiMap);
    }

    /**
     * Serialization replaces this object with a SerializedMap of the backing map. The replacement
     * is null when this instance was already reported or building the SerializedMap fails.
     */
    private final Object writeReplace() throws ObjectStreamException {
        if (CrashShieldReporter.reportedThrowables.contains(this)) {
            return null;
        }
        try {
            return new SerializedMap(this.multiMap);
        } catch (Throwable th) {
            CrashShieldReporter.reportCrash(this, th);
            return null;
        }
    }

    public final void appendEntries(MapKey mapKey, List list) {
        HashMap hashMap = this.multiMap;
        if (CrashShieldReporter.reportedThrowables.contains(this)) {
            return;
        }
        try {
            if (!hashMap.containsKey(mapKey)) {
                // A new key gets its own ArrayList copy of list, so later appends never touch the
                // caller's list.
                hashMap.put(mapKey, new ArrayList(list));
            } else {
                List list2 = (List) hashMap.get(mapKey);
                // A key mapped to null is left as it is, and the given list is dropped.
                if (list2 != null) {
                    list2.addAll(list);
                }
            }
        } catch (Throwable th) {
            CrashShieldReporter.reportCrash(this, th);
        }
    }
}
