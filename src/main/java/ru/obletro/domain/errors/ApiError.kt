/*
 * Carries a server error's numeric code, optional JSON detail and message.
 */
package ru.obletro.domain.errors

import kotlinx.serialization.json.JsonElement

class ApiError(
    val errorCode: Int,
    val detail: JsonElement?,
    val errorMessage: String,
) : Throwable()
