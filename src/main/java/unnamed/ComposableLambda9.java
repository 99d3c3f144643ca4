/*
 * Runs one of three composable content bodies, chosen by variant, each rendering block into the
 * given scope. Variant 0 adds a semantics modifier built around a remembered function. Every other
 * variant renders with no modifier and a final argument of 2, so variant 1 and the default behave
 * the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableLambda9 implements SuspendFunction3 {
   public final int variant;

   public final ContentBlock block;

   public ComposableLambda9(ContentBlock block, int idx) {
      this.variant = idx;
      this.block = block;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch(this.variant) {
         case 0: {
            ContentScope scope = (ContentScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            // When the caller has not marked the scope in bits 2 or 4, the composer is asked, and
            // 4 (changed) or 2 (unchanged) is added. Example: flags 0 with an unchanged scope
            // become 2.
            if((flags & 6) == 0) {
               flags |= ((ComposerImpl)composer).changed(scope) ? 4 : 2;
            }

            // Only a masked value of exactly 18 lets the composer skip. Flags of 2 give 2 & 19 =
            // 2, so the body runs.
            boolean shouldRun = (flags & 19) != 18;
            int force = flags & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if(impl.shouldExecute(shouldRun, force)) {
               Object remembered = impl.rememberedValue();
               // SharedPool.POOL marks an empty slot, so the function is created once and then
               // reused on every recomposition.
               if(remembered == SharedPool.POOL) {
                  remembered = new IndexedLambda(29);
                  impl.updateRememberedValue(remembered);
               }

               Function1 function = (Function1)remembered;
               ChainableElement modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, function);
               // Only bits 2, 4 and 8 of the flags are passed on.
               ContentRenderers.render(scope, this.block, modifier, composer, flags & 14, 0);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ContentScope scope = (ContentScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            if((flags & 6) == 0) {
               flags |= ((ComposerImpl)composer).changed(scope) ? 4 : 2;
            }

            boolean shouldRun = (flags & 19) != 18;
            int force = flags & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if(impl.shouldExecute(shouldRun, force)) {
               ContentRenderers.render(scope, this.block, null, composer, flags & 14, 2);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ContentScope scope = (ContentScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            if((flags & 6) == 0) {
               flags |= ((ComposerImpl)composer).changed(scope) ? 4 : 2;
            }

            boolean shouldRun = (flags & 19) != 18;
            int force = flags & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if(impl.shouldExecute(shouldRun, force)) {
               ContentRenderers.render(scope, this.block, null, composer, flags & 14, 2);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
