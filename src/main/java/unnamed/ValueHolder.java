/*
 * Mutable box for a single value of any type, null until assigned.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
}
