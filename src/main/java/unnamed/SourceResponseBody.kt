package unnamed

import java.io.IOException

/**
 * Wrapper that closes the underlying [OkioSource] when this is closed.
 */
data class SourceResponseBody(
    val source: OkioSource,
) : AutoCloseable {
    /**
     * Closing this wrapper always closes the wrapped source; any IOException propagates to the
     * caller.
     */
    @Throws(IOException::class)
    override fun close() {
        source.close()
    }
}
