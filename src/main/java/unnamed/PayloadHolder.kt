/*
 * Serializable holder that, when asked for its value, builds a PayloadData from the nested
 * payload's integer and the count.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class PayloadHolder(
    val payload: PayloadValue,
    val count: Int
) : ValueSource3 {

    override fun provideValue(): Any {
        return PayloadData(payload.value, count)
    }

    @KotlinxSerializable
    class PayloadValue(val value: Int)
}
