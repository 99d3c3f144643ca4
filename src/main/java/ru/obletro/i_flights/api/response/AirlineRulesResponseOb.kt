/*
 * Decodes airline check-in and boarding rules from a serialized response and maps them into domain
 * rule types. The response has one part for each of three stages, and each part holds a domestic
 * and an international item with start and end minutes. Calling transform on a part calls
 * transform on both of its items.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightTimelineState
import unnamed.MappableResponse

/**
 * Only type may be null. Decoding fails if any of the three stage objects is missing, because they
 * have no defaults.
 */
@Serializable
class AirlineRulesResponseOb(
    val type: String?,

    val onlineCheckIn: RulePartResponseObj,
    val airportCheckIn: RulePartResponseObj,
    val boarding: RulePartResponseObj,
) {

    @Serializable
    class RulePartResponseObj(
        val domestic: RuleItemResponseObj,
        val international: RuleItemResponseObj,
    ): MappableResponse<FlightTimelineState.AirlinesRules.RulePartInfo> {

        /**
         * The domestic and international results are kept in separate fields, so the two scopes
         * are never merged.
         */
        override fun transform(): FlightTimelineState.AirlinesRules.RulePartInfo {
            return FlightTimelineState.AirlinesRules.RulePartInfo(
                domestic = domestic.transform(),
                international = international.transform()
            )
        }

        /**
         * The JSON keys "start" and "end" are copied into the domain item as they are. Nothing
         * checks their order or range.
         */
        @Serializable
        class RuleItemResponseObj(
            @SerialName("start")
            val startMinutes: Int,
            @SerialName("end")
            val endMinutes: Int,
        ): MappableResponse<FlightTimelineState.AirlinesRules.RulePartInfo.RuleItemInfo> {

            override fun transform(): FlightTimelineState.AirlinesRules.RulePartInfo.RuleItemInfo {
                return FlightTimelineState.AirlinesRules.RulePartInfo.RuleItemInfo(
                    startMinutes = startMinutes,
                    endMinutes = endMinutes
                )
            }
        }
    }
}
