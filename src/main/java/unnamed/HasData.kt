/*
 * Immutable screen state with badge, title, optional highlighted text and optional updated text.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus

data class HasData(
    val badge: BadgeContent,
    val title: TitleContent,
    val text: TextWithHighlight?,
    val updatedText: DepartureStatus?
) : HasDataState
