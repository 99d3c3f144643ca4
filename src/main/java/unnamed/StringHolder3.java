/*
 * EmptyTag that holds one string and returns it from getValue.
 */
package unnamed;

public final class StringHolder3 implements EmptyTag {
    public final String value;

    public StringHolder3(String value) { this.value = value; }

    public final String getValue() { return value; }
}
