/*
 * A class with no state. Its int constructor ignores the argument and delegates to the no-argument
 * constructor.
 */
package unnamed;

public class PlaceholderHolder2 {
    public PlaceholderHolder2() {
    }

    public PlaceholderHolder2(int i) {
        this();
    }
}
