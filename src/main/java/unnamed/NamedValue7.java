/*
 * A Marker6 implementation holding one public name string and nothing else.
 */
package unnamed;

public final class NamedValue7 implements Marker6 {
    public final String name;

    public NamedValue7(final String name) {
        this.name = name;
    }
}
