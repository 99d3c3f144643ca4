/*
 * Creates one shared uh0 instance, built with the argument 10, when the class loads.
 */
package unnamed;

public final class CacheHolder4 {
   public static final uh0 cache;

   static {
      cache = new uh0(10);
   }
}
