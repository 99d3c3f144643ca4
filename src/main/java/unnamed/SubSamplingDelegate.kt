/*
 * Pairs a closeable source with bitmap options as an ImageDelegate whose equality, hash and text
 * form depend on both fields.
 */
package unnamed

class SubSamplingDelegate(
        val source: CloseableStore,
        val imageOptions: ImageBitmapOptions
) : ImageDelegate {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubSamplingDelegate) return false

        if (source != other.source) return false
        if (imageOptions != other.imageOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // Combining both hashes this way keeps delegates that are equal under equals hashing
        // alike.
        result = 31 * result + imageOptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubSamplingDelegate(source=$source, imageOptions=$imageOptions)"
    }
}
