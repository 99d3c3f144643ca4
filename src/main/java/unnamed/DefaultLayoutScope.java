/*
 * Singleton LayoutScope whose policy() returns DefaultLayoutPolicy.INSTANCE, read once into a
 * static field.
 */
package unnamed;

public final class DefaultLayoutScope implements LayoutScope {
   public static final DefaultLayoutScope INSTANCE = new DefaultLayoutScope();
   public static final DefaultLayoutPolicy POLICY;

   static {
      POLICY = DefaultLayoutPolicy.INSTANCE;
   }

   @Override
   public final LayoutPolicy policy() {
      return POLICY;
   }
}
