/*
 * Generic serializable payload wrapper whose serial name is set explicitly.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.obletro.network.response.BaseApiResponse")
internal class BaseApiResponse<T>(
    val payload: T,
)
