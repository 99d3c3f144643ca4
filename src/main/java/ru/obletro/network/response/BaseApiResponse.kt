/*
 * Generic serializable envelope that exposes a response body of type T as payload.
 */
package ru.obletro.network.response

import kotlinx.serialization.Serializable

@Serializable
class BaseApiResponse<T>(
    val payload: T
)
