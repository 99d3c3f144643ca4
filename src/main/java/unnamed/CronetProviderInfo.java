/*
 * Pairs a Cronet provider with engine info; equality and hash code use only the provider, so
 * entries differing only in engineInfo collapse in hash sets, and a null provider throws.
 */
package unnamed;

import org.chromium.net.CronetProvider;

public final class CronetProviderInfo {
    public CronetProvider provider;
    public CronetSource engineInfo;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CronetProviderInfo) && this.provider.equals(((CronetProviderInfo) obj).provider);
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }
}
