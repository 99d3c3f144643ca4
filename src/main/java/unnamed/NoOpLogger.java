/*
 * Implements Logger without adding members, fields or behavior of its own.
 */
package unnamed;

public final class NoOpLogger implements Logger {
   public NoOpLogger() {
      super();
   }
}
