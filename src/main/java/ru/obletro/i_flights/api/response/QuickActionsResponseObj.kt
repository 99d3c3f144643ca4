/*
 * Deserializes a quick-actions response with kotlinx.serialization and converts it into the domain
 * QuickActionsInfo. The top-level object passes its groups to transformAll, and each group
 * transforms its actions, keeping only non-null results. Each action's type string chooses a
 * mapper that reads only the payload fields that type uses. An unknown type, or a missing required
 * field, makes that action return null, so it is dropped from its group and the rest of the
 * response still converts.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.flights.QuickActionsInfo
import ru.obletro.domain.notifications.NotificationsPreferences
import unnamed.MappableResponse
import unnamed.map as transformAll

@Serializable
class QuickActionsResponseObj(
    val actionGroups: List<GroupResponseObj>
) : MappableResponse<QuickActionsInfo> {

    override fun transform(): QuickActionsInfo =
        QuickActionsInfo(groups = actionGroups.transformAll())

    @Serializable
    class GroupResponseObj(
        val actions: List<ActionResponseObj>
    ) : MappableResponse<QuickActionsInfo.Group> {

        override fun transform(): QuickActionsInfo.Group =
            QuickActionsInfo.Group(
                actions = actions.mapNotNull { it.transform() }
            )

        companion object
    }

    @Serializable
    class ActionResponseObj(
        val type: String,
        val payload: PayloadResponseObj? = null
    ) : MappableResponse<QuickActionsInfo.Action?> {

        /**
         * Type matching is exact and case-sensitive, so "Seat" or any unlisted value falls to else
         * and returns null. ShareWithFamily and Share never read the payload.
         */
        override fun transform(): QuickActionsInfo.Action? =
            when (type) {
                "transfer" -> mapTransfer(payload)
                "travelDocs" -> mapTravelDocs(payload)
                "departureAirport" -> mapDepartureAirport(payload)
                "arrivalAirport" -> mapArrivalAirport(payload)
                "seat" -> mapSeat(payload)
                "notificationSettings" -> mapNotificationSettings(payload)
                "shareWithFamily" -> QuickActionsInfo.Action.ShareWithFamily()
                "share" -> QuickActionsInfo.Action.Share()
                else -> null
            }

        /**
         * Needs at least one of dep or arr. For example, a payload with only dep gives a Transfer
         * whose arrivalUrl is null. A null payload gives null.
         */
        private fun mapTransfer(payload: PayloadResponseObj?): QuickActionsInfo.Action.Transfer? {
            val dep = payload?.dep
            val arr = payload?.arr
            return if (dep == null && arr == null) {
                null
            } else {
                QuickActionsInfo.Action.Transfer(departureUrl = dep, arrivalUrl = arr)
            }
        }

        /**
         * Returns null when the payload or count is absent. Any present count is passed through
         * unchanged, including zero.
         */
        private fun mapTravelDocs(payload: PayloadResponseObj?): QuickActionsInfo.Action.TravelDocs? =
            payload?.count?.let {
                QuickActionsInfo.Action.TravelDocs(count = it)
            }

        /**
         * Both airport mappers read the same code field, so only the action type decides whether
         * the result is a departure or an arrival.
         */
        private fun mapDepartureAirport(payload: PayloadResponseObj?): QuickActionsInfo.Action.DepartureAirport? =
            payload?.code?.let {
                QuickActionsInfo.Action.DepartureAirport(code = it)
            }

        private fun mapArrivalAirport(payload: PayloadResponseObj?): QuickActionsInfo.Action.ArrivalAirport? =
            payload?.code?.let {
                QuickActionsInfo.Action.ArrivalAirport(code = it)
            }

        /**
         * Never returns null. A null payload still yields a Seat whose details are all null, and
         * each fromType call then receives null. Here the payload's type field is the seat type,
         * and value holds the seat number.
         */
        private fun mapSeat(payload: PayloadResponseObj?): QuickActionsInfo.Action.Seat {
            val details = FlightBookingDetailsInfo(
                bookingCode = payload?.bookingCode,
                seatNumber = payload?.value,
                seatType = FlightBookingSeatType.fromType(payload?.type),
                seatClass = FlightBookingSeatClass.fromType(payload?.seatClass),
                purpose = FlightBookingPurpose.fromType(payload?.purpose))
            return QuickActionsInfo.Action.Seat(bookingDetails = details)
        }

        /**
         * Drops the action when notificationLevel is absent; otherwise NotificationsType.fromType
         * converts the string.
         */
        private fun mapNotificationSettings(payload: PayloadResponseObj?): QuickActionsInfo.Action.NotificationSettings? =
            payload?.notificationLevel?.let {
                QuickActionsInfo.Action.NotificationSettings(
                    notificationType = NotificationsPreferences.NotificationsType.fromType(it)
                )
            }

        companion object
    }

    /**
     * Every field defaults to null, so any subset of keys deserializes, and each action type reads
     * only the fields it uses.
     */
    @Serializable
    class PayloadResponseObj(
        val notificationLevel: String? = null,
        val value: String? = null,
        val count: Int? = null,
        val code: String? = null,
        val dep: String? = null,
        val arr: String? = null,
        val type: String? = null,
        val bookingCode: String? = null,
        val seatClass: String? = null,
        val purpose: String? = null
    ) {
        companion object
    }

    companion object
}
