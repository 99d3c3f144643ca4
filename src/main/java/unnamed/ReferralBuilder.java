/*
 * ViewBase subclass that only forwards the given ViewRef2 to its parent constructor.
 */
package unnamed;

public final class ReferralBuilder extends ViewBase {
    public ReferralBuilder(ViewRef2 viewRef) {
        super(viewRef);
    }
}
