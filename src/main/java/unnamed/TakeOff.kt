package unnamed

/**
 * Display state for one departure entry.
 */
data class TakeOff(
    val title: StringResource,
    val timeLeft: String,
    val statusDescription: DepartureStatus?,
    val delayType: DelayType,
    val progress: Float,
    val showProgress: Boolean,
    val timeTone: TimeTone,
) : DepartureItem
