/*
 * Holds a serializable record of an imported calendar: its client identity, last known title and
 * color, account, purpose, optional airline fields, and a status that decides whether it is
 * active.
 */
package ru.obletro.domain.calendar

import kotlinx.serialization.Serializable

@Serializable
data class ImportCalendarInfo(
	val clientCalendarId: String,
	val lastKnownTitle: String,
	val lastKnownColor: Int,
	val accountName: String,
	val providerGroup: UserCalendarInfo.Provider,
	val purpose: Purpose,
	val airlineId: Long?,
	val airlineName: String?,
	val airlineImage: String?,
	val status: Status
) {
	val isActive
		get() = status == Status.Active

	@Serializable
	enum class Status {
		Active,
		Unavailable
	}

	@Serializable
	enum class Purpose(val type: String) {
		Business("business"),
		Leisure("leisure"),
		Crew("crew"),
		None("");

		val isCrew get() = this == Crew

		val isNone get() = this == None

		companion object {
			/**
			 * Returns the first Purpose whose type equals the given string; null or any unmatched
			 * value, such as "pilot", yields None.
			 */
			fun fromType(type: String?) = entries.firstOrNull { it.type == type } ?: None
		}
	}
}
