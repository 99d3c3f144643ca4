/*
 * Two process-wide pools, each built with 4, shared through static fields.
 */
package unnamed;

public abstract class SharedPools {
    public static final ObjectPool primaryPool = new ObjectPool(4);
    public static final ArrayPool secondaryPool = new ArrayPool(4);
}
