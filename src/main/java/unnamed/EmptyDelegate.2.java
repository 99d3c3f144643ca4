/*
 * Offers one shared instance of a Marker34 implementation with no state.
 */
package unnamed;

public final class EmptyDelegate implements Marker34 {

    public static final EmptyDelegate INSTANCE = new EmptyDelegate();

}
