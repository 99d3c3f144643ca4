/*
 * Mutable name and count pair with no behaviour; the fields start as null and 0.
 */
package unnamed;

public final class ValueHolder9 {
    public String name;
    public int count;
}
