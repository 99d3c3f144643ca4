/*
 * Wraps an optional byte source with a file system and metadata, guarding its open or closed state
 * with one lock. getDelegate and peekSource throw IllegalStateException once close has run. close
 * marks the handle closed and closes the wrapped source under the same lock, so getDelegate cannot
 * hand out the source once close has begun.
 */
package unnamed

import java.io.Closeable

class ClosableFileSource : FileSystemHandle {

    val closeable: ByteSource?
    val lock: Any
    /**
     * Only close sets this and nothing resets it, so closing is one-way; calling close again
     * closes the wrapped source a second time.
     */
    var closed = false
    override val fileSystem: BodyFlowFactory
    override val metadata: FileMetadata

    constructor(
        fileSystemHandle: ByteSource?,
        fileSystem: BodyFlowFactory,
        metadata: FileMetadata
    ) {
        this.closeable = fileSystemHandle
        this.fileSystem = fileSystem
        this.metadata = metadata

        // A private lock rather than this, so outside code synchronizing on the handle does not
        // contend with these methods.
        this.lock = Object()
    }

    override fun getDelegate(): ByteSource {

        synchronized(lock) {
            if (closed)
                throw IllegalStateException("closed")

            // Without a source there is no file to open, so this fails with a NullPointerException
            return closeable ?: this@ClosableFileSource.fileSystem.openSource(null!!)
        }
    }

    override fun peekSource(): FileLocation? {

        synchronized(lock) {
            if (closed)
                throw IllegalStateException("closed")
        }
        // Returns null whenever the handle is open; the lock serves only the closed check.
        return null
    }

    override fun close() {
        synchronized(lock) {
            closed = true
            val source: Closeable? = closeable
            if (source != null) {
                // Runtime exceptions propagate, other close failures are ignored
                try {
                    source.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
            }
        }
    }
}
