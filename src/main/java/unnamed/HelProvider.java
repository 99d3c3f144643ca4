/*
 * Singleton ValueProvider3 that builds one MeasurementFlags2 at construction and keeps it in an
 * InstanceHolder. get returns the holder's value cast to MeasurementFlagSet.
 */
package unnamed;

public final class HelProvider implements ValueProvider3 {
    
    public static final HelProvider INSTANCE = new HelProvider();
    
    public final InstanceHolder provider;
    
    public HelProvider() {
        MeasurementFlags2 support = new MeasurementFlags2();
        this.provider = new InstanceHolder(support);
    }
    
    @Override public final Object get() {
        return (MeasurementFlagSet) provider.value;
    }
}
