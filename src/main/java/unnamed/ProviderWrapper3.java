/*
 * Holds a y27 provider as an Entry and returns it unchanged from getProvider.
 */
package unnamed;

public final class ProviderWrapper3 implements Entry {
    public final y27 provider;

    public ProviderWrapper3(y27 provider) {
        this.provider = provider;
    }

    public final y27 getProvider() {
        return this.provider;
    }
}
