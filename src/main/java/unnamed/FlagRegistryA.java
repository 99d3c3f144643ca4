/*
 * Singleton that wraps a FlagValueA in a SupplierHolder; get returns the holder's value cast to
 * FlagHolderA.
 */
package unnamed;

public final class FlagRegistryA implements ValueProvider3 {
    public static final FlagRegistryA INSTANCE = new FlagRegistryA();
    public final SupplierHolder provider;

    public FlagRegistryA() {
        FlagValueA flagValue = new FlagValueA();
        this.provider = new SupplierHolder(flagValue);
    }

    public static final void init() {
        // Reads the value and discards it, and throws ClassCastException if the value is not a
        // FlagHolderA.
        FlagHolderA holder = (FlagHolderA) INSTANCE.provider.value;
    }

    @Override
    public final Object get() {
        return (FlagHolderA) this.provider.value;
    }
}
