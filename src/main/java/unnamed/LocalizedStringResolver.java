/*
 * Adapter that satisfies TranslationProvider and StateProvider. It passes all three translate
 * arguments to the wrapped TranslationSource and returns that source's state field from getState.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LocalizedStringResolver implements TranslationProvider, StateProvider {
   public final TranslationSource delegate;

   public LocalizedStringResolver(TranslationSource delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object translate(String key, Function1 function, ContextualContinuation continuation) {
      return this.delegate.translate(key, function, continuation);
   }

   @Override
   public final DatabaseHandle getState() {
      return this.delegate.state;
   }
}
