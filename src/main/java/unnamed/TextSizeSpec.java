/*
 * Immutable pair of a text label and a float size, both set in the constructor.
 */
package unnamed;

public final class TextSizeSpec {
    public final String label;
    public final float size;

    public TextSizeSpec(String label, float size) {
        super();
        this.label = label;
        this.size = size;
    }
}
