package unnamed

import java.io.IOException

/**
 * Both connectException and the exception's cause start as the first failure. Only
 * connectException can be reassigned later.
 */
class ConnectFailureException(val firstConnectException: IOException) : RuntimeException(firstConnectException) {

    /**
     * Starts out as the first connect failure.
     */
    var connectException: IOException = firstConnectException
}
