/*
 * Decodes a user's flight delay statistics from JSON and maps them into the domain type
 * UserFlightFullStatsDelayInfo. The outer transform adds a relative share for each outcome count,
 * and it passes the nested worst-delay record through that record's own transform, which copies
 * its fields one to one.
 */
package ru.obletro.i_flight_stats.api.response

import java.time.LocalDate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserFlightFullStatsDelayInfo

import ru.obletro.domain.serializer.DomainLocalDateSerializer
import unnamed.MappableResponse

/**
 * The JSON key totalDelay fills totalDelayMinutes, and a null worstDelay stays null after
 * transform.
 */
@Serializable
class UserStatsDelayObj(
	@SerialName("totalDelay")
	val totalDelayMinutes: Int,
	val percentage: Int,
	val early: Int,
	val onTime: Int,
	val delayed: Int,
	val canceled: Int,
	val worstDelay: WorstDelayObj?
) : MappableResponse<UserFlightFullStatsDelayInfo> {

	// Each count's share is taken relative to the largest count, never below 0.01
	override fun transform() = with(maxOf(early, onTime, delayed, canceled).coerceAtLeast(1)) {
		// Arguments are positional and must follow the domain constructor's order. With early 2,
		// onTime 8, delayed 4 and canceled 0, the divisor is 8 and the shares are 0.25, 1.0, 0.5
		// and 0.01. When all counts are zero, the divisor becomes 1, so every share is 0.01 and
		// nothing divides by zero.
		UserFlightFullStatsDelayInfo(
			totalDelayMinutes,
			percentage,
			early,
			(early * 1f / this).coerceAtLeast(0.01f),
			onTime,
			(onTime * 1f / this).coerceAtLeast(0.01f),
			delayed,
			(delayed * 1f / this).coerceAtLeast(0.01f),
			canceled,
			(canceled * 1f / this).coerceAtLeast(0.01f),
			worstDelay?.transform()
		)
	}

	/**
	 * Short JSON keys such as code, delay, depCode and id are renamed here; date is read through
	 * DomainLocalDateSerializer.
	 */
	@Serializable
	class WorstDelayObj(
		@SerialName("code")
		val flightIata: String,
		@SerialName("delay")
		val delayMinutes: Int,
		@SerialName("depCode")
		val departureIata: String,
		@SerialName("arrCode")
		val arrivalIata: String,
		val airlineName: String,
		@SerialName("airlineSquareImage")
		val airlineImage: String?,
		@Serializable(with = DomainLocalDateSerializer::class)
		val date: LocalDate,
		@SerialName("id")
		val flightId: Long,
		val codeshareId: Long?
	) : MappableResponse<UserFlightFullStatsDelayInfo.WorstDelayInfo> {

		/**
		 * Fields are passed positionally, so their order must match the WorstDelayInfo
		 * constructor.
		 */
		override fun transform() = UserFlightFullStatsDelayInfo.WorstDelayInfo(
			flightIata,
			delayMinutes,
			departureIata,
			arrivalIata,
			airlineName,
			airlineImage,
			date,
			flightId,
			codeshareId
		)
	}
}
