/*
 * Supplies FlagValues through a single shared instance: the constructor wraps a fresh
 * ConfigProvider in an InstanceSupplier, and get returns that supplier's instance field.
 */
package unnamed;

public final class FlagValuesProvider implements ValueProvider3
{
    public static final FlagValuesProvider INSTANCE;
    public final InstanceSupplier delegate;
    
    static {
        INSTANCE = new FlagValuesProvider();
    }
    
    public FlagValuesProvider() {
        final ConfigProvider configProvider = new ConfigProvider();
        this.delegate = new InstanceSupplier(configProvider);
    }
    
    @Override
    public final FlagValues get() {
        // This throws ClassCastException if the supplier's instance is not a FlagValues.
        return (FlagValues) this.delegate.instance;
    }
}
