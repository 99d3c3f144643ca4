package unnamed

/**
 * Marks an event that a view model sends to its screen (the E of BaseAppVm); the screens'
 * destination interfaces extend it.
 */
interface ViewModelEvent
