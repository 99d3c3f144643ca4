package ru.obletro.network.errors

import kotlinx.serialization.json.JsonElement as ErrorDetails

/**
 * Throwable.message stays null; the text is only in errorMessage.
 */
class CommonApiError(
	val code: Int,
	val details: ErrorDetails?,
	val errorMessage: String?
	) : Throwable() {
}
