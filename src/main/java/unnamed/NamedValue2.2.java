/*
 * Restorable holder of a single name string.
 */
package unnamed;

public final class NamedValue2 implements Restorable {
    public final String name;

    public NamedValue2(String name) {
        this.name = name;
    }
}
