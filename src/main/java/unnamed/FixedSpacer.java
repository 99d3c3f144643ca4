/*
 * ContentItem with no state, so every FixedSpacer equals every other FixedSpacer; hashCode is
 * always 20, which keeps it consistent with equals.
 */
package unnamed;

public final class FixedSpacer implements ContentItem {

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FixedSpacer);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(20);
    }

    @Override
    public final String toString() {
        return "Spacer(spaceDp=20)";
    }
}
