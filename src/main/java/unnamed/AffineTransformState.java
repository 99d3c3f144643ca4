/*
 * Holds six float values and a PdfFont reference in public mutable fields; clone makes a shallow
 * field copy, so both copies share clipShape.
 */
package unnamed;

public final class AffineTransformState implements Cloneable {
    public float scaleX;
    public float skewX;
    public float skewY;
    public float scaleY;
    public PdfFont clipShape;
    public float translateX;
    public float translateY;

    @Override
    public final AffineTransformState clone() {
        try {
            return (AffineTransformState) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
