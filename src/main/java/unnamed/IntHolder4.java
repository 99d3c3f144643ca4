/*
 * An immutable app review event that carries a single int.
 */
package unnamed;

public final class IntHolder4 implements AppReviewEvent {
   public final int value;

   public IntHolder4(int value) {
      super();
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
