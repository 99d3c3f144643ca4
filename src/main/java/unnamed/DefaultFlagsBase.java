/*
 * Abstract base on top of BaseFlags that adds a single constant, DEFAULT_FLAG, equal to 0.
 */
package unnamed;

public abstract class DefaultFlagsBase extends BaseFlags {
   public static final int DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = 0;
   }
}
