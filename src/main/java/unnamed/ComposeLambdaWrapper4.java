/*
 * Compose lambda of two arguments, a Composer and a changed mask, whose body is chosen by kind.
 * Kind 0 reads a typography text style from the composition and wraps the content in a composable
 * block. Any other kind treats content as a text style and scope as a content lambda. Both
 * branches skip to the group end when shouldExecute says nothing needs recomposing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What content and scope mean depends on kind, so building this with the wrong kind for those
 * objects fails with ClassCastException when it is invoked.
 */
public final class ComposeLambdaWrapper4 implements Function2 {
   public final int kind;
   public final Object content;
   public final long id;
   public final FunctionBase scope;

   public ComposeLambdaWrapper4(long id, Object content, FunctionBase scope, int kind) {
      this.kind = kind;
      this.id = id;
      this.content = content;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) p0;
            int changed = ((Number) p1).intValue();
            // This is false only when the two low bits equal 2. For example, changed = 6 gives 6 &
            // 3 = 2, so false, while changed = 5 gives 1, so true. Together with the lowest bit,
            // it decides whether the body runs.
            boolean parametersChanged = (changed & 3) != 2;
            int flags = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(parametersChanged, flags)) {
               TextStyleOverride style = ((ThemeTypography) impl.consume(StateSelectors.slotTable)).textStyle;
               // In this branch, content must be an InsetProvider and scope a SuspendFunction3.
               // Both are handed to a ContentBlock that becomes the composable block.
               ComposeKey block = ComposableLambdas.composableLambda(417635459, new ContentBlock(1, (InsetProvider) this.content, (SuspendFunction3) this.scope), impl);
               CameraState2.withContentStyle(this.id, style, block, impl, 384);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) p0;
            int changed = ((Number) p1).intValue();
            boolean parametersChanged = (changed & 3) != 2;
            int flags = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(parametersChanged, flags)) {
               // In the other branch, content and scope are reused as the style and the content
               // lambda, and they are passed straight on with the id.
               TextStyleOverride textStyle = (TextStyleOverride) this.content;
               Function2 content = (Function2) this.scope;
               StyledContent.provide(this.id, textStyle, content, composer, 0);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
