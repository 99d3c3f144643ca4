package unnamed

/**
 * A failed call's error, as the error banner is handed it.
 */
class FailureEvent(val throwable: Throwable)
