/*
 * Immutable pair holding a ConfigHolder2 and a RegionBuckets, both fixed at construction.
 */
package unnamed;

public final class ComponentPair {
    public final ConfigHolder2 first;
    public final RegionBuckets wrapper;

    public ComponentPair(ConfigHolder2 first, RegionBuckets wrapper) {
        this.first = first;
        this.wrapper = wrapper;
    }
}
