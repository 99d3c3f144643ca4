package unnamed

/** Writes a debug line to the app's log; the line is built by [message] at the call. */
inline fun log(message: () -> String) {
    logDebug(message())
}
