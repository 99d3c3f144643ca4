/*
 * Reporter whose flush returns at once without doing anything; it holds no state.
 */
package unnamed;

public final class NoOpReporter2 implements Reporter {
   @Override
   public void flush() {
   }
}
