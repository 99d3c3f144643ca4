/*
 * Implements Marker4 with no members or state of its own.
 */
package unnamed;

public final class EmptyListener3 implements Marker4 {
   public EmptyListener3() {
      super();
   }
}
