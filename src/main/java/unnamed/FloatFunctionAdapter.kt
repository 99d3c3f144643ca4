/*
 * Wraps a PropertyReader as a float function: invoke converts the read Number to Float. Equality
 * and hashing depend only on the delegate.
 */
package unnamed

class FloatFunctionAdapter(val delegate: PropertyReader) : FloatProducer, HasFunctionDelegate {
  override val functionDelegate: FunctionHandle
    get() = delegate

  override fun equals(other: Any?): Boolean {
    if (other is FloatProducer && other is HasFunctionDelegate) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun invoke(): Float {
    return (delegate.get() as Number).toFloat()
  }
}
