/*
 * Wraps a DefaultType delegate with a variant number that sets the flag: variant 0 reports not
 * flagged, and every other variant reports flagged.
 */
package unnamed;

public final class BooleanFlagNode extends DelegatingKotlinType {
    public final int variant;

    public BooleanFlagNode(DefaultType defaultType, int n) {
        super(defaultType);
        this.variant = n;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(DefaultType defaultType) {
        switch (this.variant) {
            case 0: {
                    return new BooleanFlagNode(defaultType, 0);
                }
        }
        return new BooleanFlagNode(defaultType, 1);
    }

    @Override
    public final boolean isFlagged() {
        switch (this.variant) {
            case 0: {
                return false;
            }
        }
        return true;
    }
}
