/*
 * Wraps an optional buffered source behind a lock and a closed flag. metadata returns the held
 * source, or opens one through the file system and keeps it for later calls; handle yields null.
 * After close, both properties throw IllegalStateException.
 */
package unnamed

import java.io.Closeable

class FileHandleSource2(
    source: BufferedSource?,
    override val fileSystem: FileSystem,
    override val storage: TextScanner): FileSystemResource
{
    private val lock = Any()
    private var closed = false
    private var delegateSource: BufferedSource? = source

    override val metadata get() = synchronized(lock) {
        if (closed) throw IllegalStateException("closed")
        // No file backs this resource, so opening one without a buffered source fails.
        delegateSource
            ?: RealBufferedSource(fileSystem.source(null!!)).also {
                delegateSource = it
            }
    }

    override val handle get() = synchronized(lock) {
        if (closed) throw IllegalStateException("closed")
        null
    }

    // Marks the resource closed before closing the source; runtime exceptions propagate, while
    // checked ones from close are dropped.
    override fun close() {
        synchronized(lock) {
            closed = true
            val source: Closeable? = delegateSource
            if (source != null) {
                try {
                    source.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                    // closed quietly
                }
            }
        }
    }
}
