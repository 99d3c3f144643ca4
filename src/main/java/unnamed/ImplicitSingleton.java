/*
 * A stateless Marker implementation shared through a single INSTANCE.
 */
package unnamed;

public final class ImplicitSingleton implements Marker {
   public static final ImplicitSingleton INSTANCE = new ImplicitSingleton();
}
