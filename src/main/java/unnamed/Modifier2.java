/*
 * Single-element defaults: it reports itself valid, anyMatch tests the predicate on this alone,
 * and foldIn applies the operation once to initial and this.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier2 extends SettingsCallbacks {
  @Override
  default boolean isValid() {
    return true;
  }

  @Override
  default boolean anyMatch(Function1 predicate) {
    return ((Boolean) predicate.invoke(this)).booleanValue();
  }

  @Override
  default Object foldIn(Object initial, Function2 operation) {
    return operation.invoke(initial, this);
  }
}
