/*
 * Holds another PrimitiveType2 instance in a final field.
 */
package unnamed;

public final class ForwardingWrapper3 extends PrimitiveType2 {
    public final PrimitiveType2 inner;

    public ForwardingWrapper3(PrimitiveType2 primitiveType2) {
        this.inner = primitiveType2;
    }
}
