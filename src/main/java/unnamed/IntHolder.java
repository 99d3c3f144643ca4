/*
 * IntValueBase subclass that adds nothing; its constructor forwards the int.
 */
package unnamed;

public final class IntHolder extends IntValueBase {
   public IntHolder(int value) {
      super(value);
   }
}
