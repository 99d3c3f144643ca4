package ru.obletro.network.errors

import unnamed.ErrorDetails

/**
 * Throwable.message stays null; the text is only in errorMessage.
 */
class CommonApiError(
	val code: Int,
	val details: ErrorDetails,
	val errorMessage: String?
	) : Throwable() {
}
