/*
 * Builds a static table sized to ComposerGroups.values(3), holding 1 in slot 0 and 0 everywhere
 * else.
 */
package unnamed;

public abstract class EnumMapping {
   public static final int[] ordinalMap;

   static {
      int[] mapping = new int[ComposerGroups.values(3).length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      ordinalMap = mapping;
   }
}
