package ru.obletro.network.errors

import kotlinx.serialization.json.JsonElement as ErrorDetails

/**
 * Throwable.message carries errorMessage too.
 */
class CommonApiError(
	val code: Int,
	val details: ErrorDetails?,
	val errorMessage: String?
	) : Throwable(errorMessage) {
}
