/*
 * Serializable envelope around a payload that maps itself to R; the envelope is itself a
 * MappableResponse of R.
 */
package ru.obletro.network.response

import kotlinx.serialization.Serializable
import unnamed.MappableResponse

@Serializable
class TransformableApiResponse<R, T : MappableResponse<R>>(
    val payload: T
) : MappableResponse<R> {

    override fun transform(): R {
        return payload.transform()
    }
}
