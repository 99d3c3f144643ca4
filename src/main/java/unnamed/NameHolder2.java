/*
 * Holds a single mutable String value, null until assigned.
 */
package unnamed;

public final class NameHolder2 {
    public String value;
}
