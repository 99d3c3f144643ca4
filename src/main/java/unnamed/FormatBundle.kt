package unnamed

/** The formatters that the airport page's builder reads: numbers, dates and times, durations. */
class FormatBundle(
    val numberFormatter: NumberFormatter,
    val dateFormatter: DateFormatHelper,
    val durationFormatter: DurationFormatter,
)
