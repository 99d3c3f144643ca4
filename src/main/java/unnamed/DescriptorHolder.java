/*
 * Abstract holder that hands out new DescriptorBuilder instances. When the class loads, it
 * registers DescriptorAdapter.INSTANCE for both itself and DescriptorEntry in a new
 * TypeAdapterRegistry.
 */
package unnamed;

public abstract class DescriptorHolder {
    public static DescriptorBuilder newBuilder() {
        return new DescriptorBuilder();
    }

    static {
        TypeAdapterRegistry registry = new TypeAdapterRegistry();
        registry.registerTypeAdapter(DescriptorHolder.class, DescriptorAdapter.INSTANCE);
        registry.registerTypeAdapter(DescriptorEntry.class, DescriptorAdapter.INSTANCE);
    }
}
