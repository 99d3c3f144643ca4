/*
 * Holds one shared TypedValue of string type, built from an empty literal.
 */
package unnamed;

public abstract class EmptyStringHolder {
    public static final TypedValue EMPTY_STRING = new TypedValue(ValueType.STRING, ValueType.STRING, "");
}
