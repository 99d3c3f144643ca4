/*
 * Holds one LocalizedResources reference, fixed at construction.
 */
package unnamed;

public final class LocalizedResourcesHolder {
    public final LocalizedResources source;

    public LocalizedResourcesHolder(LocalizedResources source) {
        this.source = source;
    }
}
