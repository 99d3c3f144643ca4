/*
 * Serializable request that maps into a domain TripPurposeType. provideValue wraps the timestamp
 * and converts each flight record with its optional quick action and identity. It merges the
 * labels and attachments into one reference list and parses the mode and token strings into enums.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
class ScheduleRequest(
    val timestampMillis: Long,
    @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
    val title: String,
    val count: Long,
    val items: List<FlightRecord>,
    val labels: List<Any?>,
    val attachments: List<Any?>,
    val options: StyleSource,
    val mode: String,
    val preferences: List<Any?>,
    val token: String?,
) : ValueSource3<TripPurposeType> {

    public override fun provideValue(): TripPurposeType {
        val c1 = PayloadData.Timestamp(timestampMillis = timestampMillis)
        val e = items
        val list = ArrayList<FlightEntry>(e.size)
        for (item in e) {
            val a = FlightRecord.toFlightByCode(item)
            val features = item.features
            // A record without features gets no quick action, and one without extras gets a null
            // identity.
            val r = if (features != null) QuickActionsInfo(DomainMappers.toDomain(features.id)) else null
            val extras = item.extras
            val b = extras?.identity()
            list.add(FlightEntry(flight = a, action = r, identity = b))
        }
        // References are the converted labels followed by the converted attachments, in that
        // order.
        val m = DomainMappers.toDomain(labels) + DomainMappers.toDomain(attachments)
        val a = options.toMeta()
        val a1 = FlightTripBase(base = c1, departureDate = date, title = title, ticketNumber = count, flights = list, references = m, metaInfo = a)
        val a3 = TripPurposeType.TripPurpose.parse(mode)
        val b = KindTag.toRegularPolicies(preferences)
        // A null token gives a null plan type; only a present token is parsed.
        val b2 = token?.let { AlertSettings.AlertLevel.parse(it) }
        val a2 = TripPurposeType(base = a1, purpose = a3, notifications = b, notificationsPlanType = b2)
        return a2
    }
}
