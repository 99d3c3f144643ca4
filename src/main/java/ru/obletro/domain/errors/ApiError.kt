package ru.obletro.domain.errors

import kotlinx.serialization.json.JsonElement as ApiErrorBody

/**
 * Keeps the code, optional body and message; the Throwable's own message stays null.
 */
class ApiError(
    val errorCode: Int,
    val detail: ApiErrorBody?,
    val errorMessage: String,
) : Throwable()
