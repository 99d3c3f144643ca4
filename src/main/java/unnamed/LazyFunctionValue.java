/*
 * Adapter that lets any Function0 stand in where a LazyValue is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Holder that invokes its initializer on every read. */
public final class LazyFunctionValue implements LazyValue {

  public final Function0 initializer;

  public LazyFunctionValue(Function0 function) {
    this.initializer = function;
  }

  @Override
  public final Object getValue() {
    return this.initializer.invoke();
  }

  /**
   * Always reports true, since no stored value exists that could be missing.
   */
  @Override
  public final boolean isComputed() {
    return true;
  }

}
