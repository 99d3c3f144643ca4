/*
 * A serializable wrapper with a fixed serial name that returns its payload's provided value as its
 * own.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.obletro.network.response.TransformableApiResponse")
class TransformableApiResponse<R, T: ValueSource3>(
    val payload: T
) : ValueSource3 {
    override fun provideValue(): Any = payload.provideValue()
}
