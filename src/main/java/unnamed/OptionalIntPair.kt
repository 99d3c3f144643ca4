/*
 * Serializable pair of optional ints whose provideValue turns a null first value into 0 while
 * passing a null second value through.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class OptionalIntPair(
    val firstValue: Int?,
    val secondValue: Int?
) : ListSource {
    override fun provideValue(): IntPair {
        val firstValue = this.firstValue
        val secondValue = this.secondValue
        return IntPair(firstValue ?: 0, secondValue)
    }
}
