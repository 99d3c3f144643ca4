/*
 * Implements LongProvider without adding members, fields or behavior of its own.
 */
package unnamed;

public final class NoOpSession implements LongProvider {
   public NoOpSession() {
      super();
   }
}
