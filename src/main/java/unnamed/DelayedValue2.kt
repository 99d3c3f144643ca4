/*
 * Wraps a string value as a Delayed2, printed as Delayed(value=...).
 */
package unnamed

data class DelayedValue2(val value: String) : Delayed2 {
    override fun toString(): String = "Delayed(value=$value)"
}
