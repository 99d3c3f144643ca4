/*
 * Abstract base that always hands 0 to the StateBase constructor; defaultFlags is likewise 0.
 */
package unnamed;

public abstract class BaseStateHolder extends StateBase implements StateContract {

   public static final int defaultFlags;

   static {
      defaultFlags = 0;
   }

   protected BaseStateHolder() {
      super(0);
   }
}
