package unnamed

import java.io.File

internal class FileBackedSource(
    private val delegate: ByteSource?,
    private val fileProvider: () -> File,
    private val options: DecoderSource.Options,
) : DecoderSource() {
    private var closed = false

    @Synchronized
    @Suppress("UNREACHABLE_CODE")
    override fun getDelegate(): ByteSource {
        // Any use after close fails fast with IllegalStateException.
        check(!closed) { "closed" }
        // A supplied delegate is returned as is; the file provider is never consulted.
        delegate?.let { return it }
        // Without a buffered source there is no file to open, so this fails with a NullPointerException.
        val fileStore = FileStores.system
        fileStore.source(null!!)
    }

    @Synchronized
    override fun close() {
        // Set before closing the delegate so a later getDelegate call fails even if closing
        // throws.
        closed = true
        delegate?.let { ImageUtils.closeQuietly(it) }
    }

    override fun getOptions(): DecoderSource.Options = options
}
