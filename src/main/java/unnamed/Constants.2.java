/*
 * Holds the single int constant NONE, which is set to zero when the class loads.
 */
package unnamed;

public abstract class Constants {
   public static final int NONE;

   static {
      NONE = 0;
      int shared = SharedConstants.none;
   }
}
