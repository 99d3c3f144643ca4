/*
 * Converts a serialized details payload into a UserFlightFullStatsPartInfo domain value. Missing
 * numbers become 0, and missing reviews become an empty list. Nested sources convert themselves
 * through their own provideValue. Top items, featured items and review entries are each sorted
 * with a DetailsComparator and wrapped in a section that holds the full list, a three-item preview
 * and a flag for more than three. Calendar data is mandatory. Missing highlights give an empty
 * section, and missing tags give a null tags section.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AppDetails(
    val id: Int,
    val labels: List<String>,
    val totalCount: Int?,
    val meanScore: Float?,
    val scoreLow: Float?,
    val maxScore: Float?,
    val summary: ShapeConfig,
    val minYear: Float?,
    val maxYear: Float?,
    val histogram: HistogramSource,
    val breakdown: BreakdownSource,
    val topItems: List<String>?,
    val reviews: List<ReviewItem>?,
    val featuredItems: List<String>?,
    val reviewStats: ReviewStatsSource,
    val ageInfo: AgeInfoSource,
    val calendar: CalendarSource?,
    val highlights: HighlightsSource?,
    val tags: TagsSource?
) : DomainMappable {
    override fun provideValue(): UserFlightFullStatsPartInfo {
        val stats = UserMapStatsInfo.fromList(ListSource.of(labels))
        // Each nullable number falls back to zero, so a payload without scores or years still maps
        // to a value rather than failing.
        val mean = meanScore ?: 0f
        val count = totalCount ?: 0
        val low = scoreLow ?: 0f
        val max = maxScore ?: 0f
        val summaryValue = summary.provideValue()
        val minYearValue = minYear ?: 0f
        val maxYearValue = maxYear ?: 0f
        val histogramValue = histogram.provideValue()
        val breakdownValue = breakdown.provideValue()

        val sortedTop = ListSource.of(topItems).sortedWith(DetailsComparator(1))
        // The preview is the first three sorted items and the flag is strict: five items give a
        // three-item preview with true, while exactly three give all three with false.
        val topSection = TopItemsSection(sortedTop, sortedTop.take(3), sortedTop.size > 3)

        val sortedFeatured = ListSource.of(featuredItems).sortedWith(DetailsComparator(0))
        val featuredSection = FeaturedSection(sortedFeatured, sortedFeatured.take(3), sortedFeatured.size > 3)

        val reviewStatsValue = reviewStats.provideValue()
        val ageValue = ageInfo.provideValue()

        // each review's share is relative to the review with the highest score
        val reviewList = reviews ?: emptyList()
        // The divisor is the highest score, or 1 when there are no reviews or the top score is
        // null. For scores 4, 8 and null the shares come out as 0.5, 1.0 and 0.0.
        val topReview = reviewList.maxByOrNull { it.score ?: 0 }
        val maxCount = topReview?.score ?: 1
        val entries = reviewList.map { review ->
            val share = (review.score ?: 0).toFloat() / maxCount
            val meta = UserFlightFullStatsPartInfo.ReviewMeta(
                review.description ?: "",
                review.score ?: 0,
                review.badge?.provideValue()
            )
            ReviewEntry(review.id, review.title, review.subtitle, share, meta)
        }
        // Sorting happens after shares are computed, so each share still refers to the unsorted
        // maximum.
        val sortedEntries = entries.sortedWith(DetailsComparator(2))
        val reviewsSection = ReviewsSection(sortedEntries, sortedEntries.take(3), sortedEntries.size > 3)

        // A null calendar aborts the whole conversion with IllegalStateException, even though
        // every earlier section was already built.
        val calendarInfo = calendar ?: throw IllegalStateException("Calendar info is required")
        val calendarModel = CalendarModel(
            calendarInfo.year,
            calendarInfo.month,
            calendarInfo.day,
            calendarInfo.start?.toRange(true),
            calendarInfo.end?.toRange(false),
            calendarInfo.firstPeriod?.toPeriod(true, false),
            calendarInfo.secondPeriod?.toPeriod(false, true),
            calendarInfo.thirdPeriod?.toPeriod(false, false)
        )

        // When highlights is absent, three empty lists are used instead of null, so callers always
        // receive a HighlightsSection.
        val highlightsSection = if (highlights != null) {
            HighlightsSection(
                ListSource.of(highlights.primaryItems),
                ListSource.of(highlights.secondaryItems),
                ListSource.of(highlights.extraItems)
            )
        } else {
            HighlightsSection(emptyList(), emptyList(), emptyList())
        }

        val tagsSection = if (tags != null) {
            TagsSection(ListSource.of(tags.items), tags.extra?.provideValue())
        } else {
            null
        }

        // Arguments are positional and must follow the constructor's parameter order exactly.
        // Several neighbours share a type (Float and section types), so a swap would still
        // compile.
        return UserFlightFullStatsPartInfo(
            id,
            stats,
            mean,
            count,
            low,
            max,
            summaryValue,
            minYearValue,
            maxYearValue,
            histogramValue,
            breakdownValue,
            topSection,
            featuredSection,
            reviewStatsValue,
            ageValue,
            reviewsSection,
            calendarModel,
            highlightsSection,
            tagsSection
        )
    }
}
