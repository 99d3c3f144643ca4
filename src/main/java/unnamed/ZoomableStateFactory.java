/*
 * Function object, shared through INSTANCE, that turns a saved state into a SuspendFunctionHolder;
 * invoke casts its argument to FilterState3, so any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ZoomableStateFactory extends FunctionReferenceImpl implements Function1 {
   public static final ZoomableStateFactory INSTANCE = new ZoomableStateFactory(1, SuspendFunctionHolder.class, "<init>", "<init>(Lme/saket/telephoto/zoomable/internal/SavedZoomableState;)V", 0);

   public ZoomableStateFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(final Object savedState) {
      return new SuspendFunctionHolder((FilterState3)savedState);
   }
}
