package ru.obletro.domain.errors

import unnamed.ApiErrorBody

/**
 * Keeps the code, optional body and message; the Throwable's own message stays null.
 */
class ApiError(
    val code: Int,
    val detail: ApiErrorBody?,
    val errorMessage: String,
) : Throwable()
