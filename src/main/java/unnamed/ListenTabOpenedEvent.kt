package unnamed

/** What the friends flights store hears when its tab's screen is opened (or not). */
sealed interface ListenTabOpenedEvent

/** The tab was opened and resumed: its flights are to be updated again. */
class ScheduleRepeatedListenTabOpenedUpdateEvent : ListenTabOpenedEvent

/** Any other state of the tab's screen. */
class EmptyListenTabOpenedEvent : ListenTabOpenedEvent
