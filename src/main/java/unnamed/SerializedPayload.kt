/*
 * Serializable value source; provideValue creates a fresh value from source on each call and wraps
 * it with label in a DataPayload.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class SerializedPayload(
    val label: String,
    val source: Pic2<*>,
) : ValueSource3 {
    override fun provideValue(): Any? {
        val typeToken = source.create()
        return DataPayload(label = label, source = typeToken)
    }

    companion object {
    }
}
