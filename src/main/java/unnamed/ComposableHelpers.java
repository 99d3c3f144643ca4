/*
 * Two composables built on Compose restart groups. RenderDefault reads a Boolean from the
 * composition local Default and either invokes content directly or wraps it through
 * ComposeLayouts.provideValues. RenderWithState remembers style as state and provides a spacing
 * value derived from it around content. Each one ends by registering a restart lambda that
 * captures its arguments, so the composer can rerun it on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ComposableHelpers {
   public static final ProvidedLocal Default;

   static {
      SwitchFactory factory = new SwitchFactory(11);
      Default = new ProvidedLocal(factory);
   }

   public static final void RenderDefault(ComposeKey content, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(716390213);
      if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The two branches open replaceable groups with different keys, so when the Boolean
         // flips, the previously composed content is replaced rather than reused.
         if (!(Boolean) impl.consume(Default)) {
            impl.startReplaceableGroup(288492941);
            ComposeLayouts.provideValues(new LayoutFactory(17), ComposeDefaults.Instance, PredicateSwitch.DEFAULT_KIND, ComposeDefaults.Empty, ComposableLambdas.composableLambda(-1491968376, new ContentLambda(content, 3), impl), impl, 27696);
            impl.end(false);
         } else {
            impl.startReplaceableGroup(289006828);
            content.invoke(impl, Integer.valueOf(6));
            impl.end(false);
         }
      } else {
         impl.skipToGroupEnd();
      }
      RestartScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures content and the original changed bits.
         scope.updateScope(new ContentLambda(content, changed, 4));
      }
   }

   public static final void RenderWithState(int changed, ComposeKey content, Composer composer, ChainableElement element, Function1 style) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-133221118);
      // Bits 0x30 are always set, and the 0x400 bit can only come from changed. With changed equal
      // to 0, dirty & 0x493 therefore cannot equal 1170, and the body always runs.
      int dirty = (impl.changed(element) ? 4 : 2) | changed | 0x30 | (impl.changedInstance(style) ? 256 : 128);
      if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         State styleState = FlowBuilder.rememberValue(style, impl);
         // The provided spacing is computed from the current value of styleState each time the
         // body runs.
         ComposeProviders.provide(ContentSlots.defaultSpacing.of(styleState.getValue()), ComposableLambdas.composableLambda(1056520258, new ContentWrapper(element, content, 0, (byte) 0), impl), impl, 56);
      } else {
         impl.skipToGroupEnd();
      }
      RestartScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RecomposeUpdate(element, style, content, changed, 25));
      }
   }
}
