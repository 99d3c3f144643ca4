/*
 * A style attribute of kind fill whose value is the given string; the constructor also sets the
 * inherited name field.
 */
package unnamed;

public final class FillStyle extends StyleAttribute {

    public final String value;

    public FillStyle(String value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public final String getKind() {
        return "fill";
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
