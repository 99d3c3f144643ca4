/*
 * Provides one shared concurrent map with untyped keys and values, created once when the class
 * loads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry2 
{
    public static final ConcurrentHashMap cache;

    static {
        cache = new ConcurrentHashMap();
        
    }
}
