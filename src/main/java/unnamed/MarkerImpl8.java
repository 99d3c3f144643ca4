/*
 * Provides a stateless implementation of Marker2 with only a no-argument constructor.
 */
package unnamed;

public final class MarkerImpl8 implements Marker2 {
   public MarkerImpl8() {
      super();
   }
}
