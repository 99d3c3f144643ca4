/*
 * ViewBase subclass that only passes its ViewRef2 to the parent constructor and adds nothing else.
 */
package unnamed;

public final class RequestWrapper extends ViewBase {

    public RequestWrapper(ViewRef2 ref) {
        super(ref);
    }
}
