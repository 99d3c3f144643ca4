/*
 * VariantMarker carrying one immutable text reference set at construction.
 */
package unnamed;

public final class StringValue11 implements VariantMarker {

    public final String text;

    public StringValue11(String text) {
        this.text = text;
    }
}
