/*
 * Serializable record whose provideValue builds a TripPurposeType from its fields. It wraps the
 * core fields in a FlightTripBase with a remote id made from timestampMillis, and maps each flight
 * record to a CalendarItem. It also parses slug, categories and the optional subtitle into their
 * typed forms.
 */
package unnamed

import java.time.LocalDate

import kotlinx.serialization.Serializable

@Serializable
internal class ServerPlace(
    val timestampMillis: Long,
    val date: LocalDate,
    val title: String,
    val score: Long,
    val entries: List<FlightRecord>,
    val tags: List<String>,
    val sources: List<String>,
    val metadata: SourcesType,
    val slug: String,
    val categories: List<String>,
    val subtitle: String?,
) : ValueSource3 {
    override fun provideValue(): Any {
        // The tags field receives tags followed by sources, while the sources field is filled from
        // metadata instead.
        return TripPurposeType(
            FlightTripBase(
                id = PayloadData.Remote(timestampMillis),
                date = date,
                title = title,
                score = score,
                entries = entries.map { flight ->
                    CalendarItem(
                        flightByCode = flight.toFlightByCode(),
                        details = flight.features?.let { QuickActionsInfo(it.items.toFrozenList()) },
                        extras = flight.extras?.provideValue()
                    )
                },
                tags = tags.toFrozenList() + sources.toFrozenList(),
                sources = metadata.provideValue()
            ),
            TripPurposeType.TripPurpose.fromValue(slug),
            Category.listFrom(categories),
            subtitle?.let { Caption.Text.parse(it) },
        )
    }
}
