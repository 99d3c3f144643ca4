/*
 * Serializable request that turns typed items into quick-action values. SelectionRequest wraps its
 * converted items in QuickActionsInfo, and SelectionList wraps its converted entries in a Group.
 * Each SelectionItem maps its type string plus an optional QuickActionsPayload to one QuickAction.
 * Unknown types, and known types whose required payload field is absent, produce null.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.QuickActionsInfo.Group
import unnamed.QuickActionsInfo.QuickAction

@Serializable
internal class SelectionRequest(
    val items: List<SelectionItem>
) : ListSource {

    override fun provideValue(): Any =
        QuickActionsInfo(items.toValueList())

    @Serializable
    internal class SelectionItem(
        val type: String,
        val detail: QuickActionsPayload? = null
    ) : ListSource {

        // 'shareWithFamily' and 'share' need no payload. 'seat' always yields a Link even without
        // detail, passing each possibly-null field to the lookups. The remaining types read
        // specific payload fields.
        override fun provideValue(): QuickAction? {
            return when (type) {
                "shareWithFamily" -> QuickAction.Cancel()
                "notificationSettings" -> {
                    // code reaches AlertLevel.parse only when present; a missing detail or code
                    // yields null rather than a default level.
                    val value = detail?.code
                    if (value != null) {
                        QuickAction.Icon2(AlertSettings.AlertLevel.parse(value))
                    } else {
                        null
                    }
                }

                "seat" -> QuickAction.Link(
                    FlightBookingDetailsInfo(
                        seatLocation = detail?.seatLocation,
                        seatType = detail?.name,
                        seatClass = FlightBookingSeatType.findByName(detail?.seatClass),
                        position = Logger2.findByName(detail?.extra),
                        purpose = EventLogger2.findTypeByName(detail?.extraDetail)
                    )
                )

                "share" -> QuickAction.Dismiss()
                "arrivalAirport" -> {
                    val airport = detail?.airport
                    if (airport != null) {
                        QuickAction.Text2(airport)
                    } else {
                        null
                    }
                }

                "travelDocs" -> {
                    // A count of 0 still yields a Duration; only an absent count returns null.
                    val count = detail?.count
                    if (count != null) {
                        QuickAction.Duration(count)
                    } else {
                        null
                    }
                }

                "transfer" -> {
                    val fromAirport = detail?.fromAirport
                    val toAirport = detail?.toAirport
                    // Either endpoint suffices. For example, only toAirport set gives
                    // Deeplink(null, toAirport), while both missing gives null.
                    if (fromAirport != null || toAirport != null) {
                        QuickAction.Deeplink(fromAirport, toAirport)
                    } else {
                        null
                    }
                }

                "departureAirport" -> {
                    // Reads the same airport field as arrivalAirport but wraps it as a Url action
                    // instead of Text2.
                    val airport = detail?.airport
                    if (airport != null) {
                        QuickAction.Url(airport)
                    } else {
                        null
                    }
                }

                else -> null
            }
        }
    }

    @Serializable
    internal class SelectionList(
        val entries: List<SelectionItem>
    ) : ListSource {
        override fun provideValue(): Any {
            return Group(
                entries.mapNotNull { it.provideValue() }
            )
        }
    }

    /**
     * Every field defaults to null, so a payload needs to carry only the fields its item type
     * reads.
     */
    @Serializable
    internal class QuickActionsPayload(
        val code: String? = null,
        val name: String? = null,
        val count: Int? = null,
        val airport: String? = null,
        val fromAirport: String? = null,
        val toAirport: String? = null,
        val seatClass: String? = null,
        val seatLocation: String? = null,
        val extra: String? = null,
        val extraDetail: String? = null
    )

}
