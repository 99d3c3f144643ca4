/*
 * A serializable value source whose value is payload.resolve(), recomputed on every call.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SerializableWrapper(
    val payload: ItemEntry2
) : ValueSource3 {

    override fun provideValue(): ShaderParameterResult3 = payload.resolve()
}
