/*
 * Holds three OwnerSource values tagged base, min and max, each built with 18; only base receives
 * ownerCheck and displayName, and the others get null.
 */
package unnamed;

public final class SizeRange {
    public final OwnerSource baseDimension;
    public final OwnerSource minDimension;
    public final OwnerSource maxDimension;

    public SizeRange(FloatWrapper ownerCheck, String displayName) {
        this.baseDimension = new OwnerSource(ownerCheck, displayName, "base", 18);
        this.minDimension = new OwnerSource(null, null, "min", 18);
        this.maxDimension = new OwnerSource(null, null, "max", 18);
    }
}
