/*
 * Stateless Handler2 implementation; the int constructor ignores its argument and delegates.
 */
package unnamed;

public final class PlaceholderImpl4 implements Handler2 {

    public PlaceholderImpl4() {
    }

    public PlaceholderImpl4(int i) {
        this();
    }
}
