/*
 * Wraps a single SourceObject under the Marker36 interface and returns that same reference from
 * getValue.
 */
package unnamed;

public final class WrappedValueHolder2 implements Marker36 {

    public final SourceObject value;

    public WrappedValueHolder2(SourceObject sourceObject) {
        this.value = sourceObject;
    }

    public final SourceObject getValue() {
        return this.value;
    }
}
