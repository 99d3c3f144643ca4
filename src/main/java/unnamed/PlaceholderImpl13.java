/*
 * An empty class implementing Marker5, with no members or state.
 */
package unnamed;

public final class PlaceholderImpl13 implements Marker5 {
}
