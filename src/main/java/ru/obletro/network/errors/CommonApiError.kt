package ru.obletro.network.errors

import kotlinx.serialization.json.JsonElement

/**
 * Throwable.message carries errorMessage too.
 */
class CommonApiError(
	val code: Int,
	val details: JsonElement?,
	val errorMessage: String?
	) : Throwable(errorMessage) {
}
