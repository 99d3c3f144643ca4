/*
 * Global WeakHashMap cache whose entries drop once their keys are otherwise unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakMapHolder {
    public static final WeakMapHolder INSTANCE = new WeakMapHolder();
    public static final WeakHashMap cache = new WeakHashMap<>();
}
