/*
 * Subclass of BaseKey that passes its int straight to the parent, plus nine shared constants.
 */
package unnamed;

public final class ConstantKey extends BaseKey {
   public ConstantKey(int value) {
      super(value);
   }

   /**
    * All nine constants are built with the same value 18, but they are separate objects, so an
    * identity comparison tells them apart.
    */
   public static final ConstantKey slotC = new ConstantKey(18);
   public static final ConstantKey slotD = new ConstantKey(18);
   public static final ConstantKey slotE = new ConstantKey(18);
   public static final ConstantKey slotF = new ConstantKey(18);
   public static final ConstantKey slotG = new ConstantKey(18);
   public static final ConstantKey slotH = new ConstantKey(18);
   public static final ConstantKey slotI = new ConstantKey(18);
   public static final ConstantKey slotJ = new ConstantKey(18);
   public static final ConstantKey slotK = new ConstantKey(18);
}
