package unnamed

/**
 * The HTTP method of the call that found no connection.
 */
enum class NoInternetType { Get, Delete, Put, Post, Patch }
