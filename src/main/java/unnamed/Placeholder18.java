/*
 * Empty class with a public no-argument constructor and no state of its own.
 */
package unnamed;

public final class Placeholder18 implements PlaceholderMarker {
    public Placeholder18() {
    }
}
