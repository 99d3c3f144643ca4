/*
 * Memoizes descriptor-to-class-name lookups in a static concurrent map shared by all callers.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap nameCache = new ConcurrentHashMap();

    public static final String getClassName(TypeDescriptor typeDescriptor) {
        ConcurrentHashMap concurrentHashMap = nameCache;
        String str = (String) concurrentHashMap.get(typeDescriptor);
        if (str != null) {
            return str;
        }
        // On a miss the name is resolved and stored. Two threads missing together may both resolve
        // it, and the later put wins.
        String name = MapUtils.toJavaClass(typeDescriptor).getName();
        concurrentHashMap.put(typeDescriptor, name);
        return name;
    }
}
