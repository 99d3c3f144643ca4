/*
 * Returns binding as both the property and the descriptor. Each invoke reads the binding's lazy
 * value, casts it to ValueChangeAdapter, passes the value to its call method and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ValueChangeAdapter extends PropertySetter implements ValueCallback3 {
   public final LazyCachedScope binding;

   public ValueChangeAdapter(LazyCachedScope binding) {
      this.binding = binding;
   }

   @Override
   public final ProviderSource getProperty() {
      return this.binding;
   }

   @Override
   public final Object invoke(Object value) {
      ((ValueChangeAdapter)((LazyValue)this.binding.lazyValue).getValue()).call(value);
      return Unit.INSTANCE;
   }

   @Override
   public final PropertyDescriptor getDescriptor() {
      return this.binding;
   }
}
