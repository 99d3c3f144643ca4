package unnamed

/**
 * The settings tab view model's queue of events, made with its capacity before the view model's
 * startup blocks run (SettingsTabViewModel is its one caller, and reads nothing from it).
 */
class PendingEventQueue(capacity: Int)
