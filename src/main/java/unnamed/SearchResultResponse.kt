/*
 * Serializable response models that turn themselves into domain objects through provideValue. The
 * response turns its main section into a SearchResult and drops entries whose country code
 * fromCode cannot resolve. ScheduleEvent maps to EventInfo instead of being dropped.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
internal class SearchResultResponse(
    val section: Section,
    val extraSections: List<Section>,
) : ValueSource3<SearchResult> {
    @Serializable
    class Section(
        val title: String,
        val items: List<ServiceEntry>,
    )

    @Serializable
    class ServiceEntry(
        val countryCode: String,
        val name: String,
        val subtitle: String? = null,
        val description: String? = null,
        val url: String? = null,
        val hidden: Boolean = false,
    ) : ValueSource3<ServiceItem?> {
        override fun provideValue(): ServiceItem? {
            // An unresolvable code skips the entry rather than failing the whole response, and the
            // outer mapNotNull discards the resulting null.
            val country = CountryCode.fromCode(countryCode) ?: return null
            return ServiceItem(
                country = country,
                name = name,
                subtitle = subtitle?.takeIf(String::isNotBlank),
                description = description?.takeIf(String::isNotBlank),
                url = url?.takeIf(String::isNotBlank),
                countable = !hidden,
            )
        }
    }

    @Serializable
    class ScheduleEvent(
        val title: String,
        val info: NameInfo,
        @Serializable(with = ZonedDateTimeSerializer::class) val startTime: ZonedDateTime? = null,
        @Serializable(with = ZonedDateTimeSerializer::class) val endTime: ZonedDateTime? = null,
    ) : ValueSource3<EventInfo?> {
        override fun provideValue(): EventInfo {
            // Unlike ServiceEntry, an unknown name falls back to CountryCode.Other, so this
            // override can return a non-null EventInfo.
            val country = CountryCode.fromCode(info.name) ?: CountryCode.Other
            return EventInfo(
                title = title,
                country = country,
                description = info.description?.takeIf(String::isNotBlank),
                startTime = startTime,
                endTime = endTime
            )
        }
    }

    @Serializable
    class NameInfo(val name: String, val description: String? = null)

    /**
     * Only the main section's items are converted; extraSections pass through as a copied list of
     * unfiltered Section objects.
     */
    override fun provideValue(): SearchResult = SearchResult(
        title = section.title,
        items = section.items.mapNotNull(ServiceEntry::provideValue),
        extraSections = extraSections.toList()
    )
}
