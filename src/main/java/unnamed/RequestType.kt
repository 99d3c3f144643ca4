package unnamed

/**
 * How a repository combines its stored and network data (see RequestDataDelegate.makeRequest).
 */
sealed interface RequestType {

    /** The stored value first, then the network's, which is stored. */
    data object Default : RequestType

    /** The stored value only: no network call. */
    data object Local : RequestType

    /** The network's value only (it is stored too). */
    data object Remote : RequestType
}
