package unnamed

/**
 * Pairs a FontSpec with an optional loader key, and data-class equality compares both.
 */
data class Key(
  val font: FontSpec,
  val loaderKey: Any? = null
)
