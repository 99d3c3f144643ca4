package unnamed

/**
 * What the picker dialog sends to its view model: a picked date (its millis, none when no day is
 * picked), a picked time, or the dialog dismissed.
 */
sealed interface PickDateAndTimeViewOutEvent {

    object Dismiss : PickDateAndTimeViewOutEvent

    class DateSelected(val millis: Long?) : PickDateAndTimeViewOutEvent

    class TimeSelected(val hour: Int, val minute: Int) : PickDateAndTimeViewOutEvent
}
