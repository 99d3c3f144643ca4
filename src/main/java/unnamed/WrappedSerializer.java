/*
 * ViewBase subclass that only passes its ViewRef2 to the base constructor.
 */
package unnamed;

public final class WrappedSerializer extends ViewBase {
    public WrappedSerializer(ViewRef2 ref) {
        super(ref);
    }
}
