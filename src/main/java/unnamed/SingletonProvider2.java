/*
 * A provider whose single shared INSTANCE wraps a ValueFactory in a LazyHolder. get returns the
 * holder's current value field cast to Marker42.
 */
package unnamed;

public final class SingletonProvider2 implements ValueProvider3 {
    public final LazyHolder provider;
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    public SingletonProvider2() {
        ValueFactory factory = new ValueFactory();
        provider = new LazyHolder(factory);
    }
    @Override
    public final Object get() {
        return (Marker42) provider.value;
    }
}
