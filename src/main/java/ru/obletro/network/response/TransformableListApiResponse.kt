/*
 * Serializable envelope for a list payload, which is converted item by item into a List of R.
 */
package ru.obletro.network.response

import kotlinx.serialization.Serializable
import unnamed.MappableResponse

@Serializable
class TransformableListApiResponse<R, T : MappableResponse<R>>(
    val payload: List<T>
) : MappableResponse<List<R>> {

    override fun transform(): List<R> {
        // Keeps item order; an empty payload gives an empty list.
        return payload.map {
            it.transform()
        }
    }
}
