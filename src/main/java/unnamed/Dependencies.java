/*
 * App-wide static holders: a dispatcher model, a lock object and a volatile component cache that
 * starts out null.
 */
package unnamed;

public abstract class Dependencies {
    public static final ModelHolder4 dispatcher = new ModelHolder4(DispatcherProvider.create());
    public static final Object lock = new Object();
    public static volatile Component cachedComponent = null;
}
