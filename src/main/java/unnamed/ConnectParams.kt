package unnamed

/**
 * The connect screen's parameters: the invite code (token) it was opened with.
 */
class ConnectParams(val token: String)
