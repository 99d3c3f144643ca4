/*
 * Departure item with a resource title, time text, delay type, time tone and progress flag.
 */
package unnamed

import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class Landed(
    val title: StringResource,
    val time: String,
    val delayType: DelayType,
    val showProgress: Boolean,
    val timeTone: TimeTone,
) : DepartureItem
