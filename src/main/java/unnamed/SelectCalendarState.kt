package unnamed

import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.uikit.TextSource

/**
 * The calendar picker's state: the phone's calendars to pick from, or none.
 */
sealed interface SelectCalendarContract : ViewState {

    class SelectCalendarContentState(
        val toolbar: AppToolbarConfig,
        val calendars: List<UserCalendarInfo>,
    ) : SelectCalendarContract

    class SelectCalendarEmptyState(
        val toolbar: AppToolbarConfig,
        val text: TextSource,
    ) : SelectCalendarContract
}

/** The picker view model's state is the content's contract. */
typealias SelectCalendarState = SelectCalendarContract

/** What the picker's content sends: back, or a calendar picked. */
sealed interface CalendarEvent {
    class Cleared : CalendarEvent
    class DaySelected(val day: UserCalendarInfo) : CalendarEvent
}

/** The picker content's name for its events. */
typealias SelectCalendarEvent = CalendarEvent

/** What the picker's store takes: the content's events and the calendars read. */
sealed interface SelectCalendarViewInEvent {
    sealed interface Ui : SelectCalendarViewInEvent {
        class Cleared : Ui
        class Selected(val day: UserCalendarInfo) : Ui
    }

    class Loaded(val result: RequestResult<*>) : SelectCalendarViewInEvent
}

/** What the picker's store hands its view model: close, or answer the picked calendar and close. */
sealed interface SelectCalendarAction {
    class Refresh : SelectCalendarAction
    class Select(val day: UserCalendarInfo) : SelectCalendarAction
}
