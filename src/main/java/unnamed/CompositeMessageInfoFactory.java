/*
 * Resolves message info by asking a list of ProviderRegistry instances in order. isSupported is
 * true if any registry supports the class, and messageInfoFor returns the answer of the first
 * registry that does.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements ProviderRegistry {
    /**
     * Order matters: the earlier registry wins when several support the same class. Must be set
     * before either method is called.
     */
    public ProviderRegistry[] factories;

    @Override
    public final MessageInfoDescriptor messageInfoFor(Class cls) {
        for (ProviderRegistry factory : this.factories) {
            if (factory.isSupported(cls)) {
                // Checking isSupported before asking stops unsupported registries from being
                // queried.
                return factory.messageInfoFor(cls);
            }
        }
        // Reached when no registry matches, including when the array is empty.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (ProviderRegistry factory : this.factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
