/*
 * Serializable list response: provideValue maps each element's provideValue and casts the
 * resulting list to R unchecked.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.obletro.network.response.TransformableListApiResponse")
class TransformableListApiResponse<R, T>(val payload: List<T>) : ValueSource3 where T : ValueSource3 {

    override fun provideValue(): R {
        return payload.map { it.provideValue() } as R
    }
}
