/*
 * OfferInfo with neither part available: getFirstInfo and getSecondInfo both always return null,
 * so callers must handle null.
 */
package unnamed;

public final class NullSourceInfo implements OfferInfo {
    public NullSourceInfo() {
    }

    @Override
    public PackageFilter.FirstInfo getFirstInfo() {
        return null;
    }

    @Override
    public PackageFilter.SecondInfo getSecondInfo() {
        return null;
    }
}
