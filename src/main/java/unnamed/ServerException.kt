package unnamed

/**
 * A server failure (HTTP 5xx); a silent one is not shown to the user.
 */
class ServerException(
    val silent: Boolean = false,
) : Exception()
