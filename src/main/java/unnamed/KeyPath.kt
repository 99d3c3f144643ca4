package unnamed

/**
 * A path built from segments, whose parent path is computed lazily and cached.
 */
class KeyPath {
    private val segments: KeyPathSegments
    @Transient
    private var cachedParent: KeyPath? = null

    /** Creates a path from its string representation. */
    constructor(str: String) {
        segments = KeyPathSegments(this, str)
    }

    constructor(segments: KeyPathSegments) {
        this.segments = segments
    }

    constructor(segments: KeyPathSegments, parent: KeyPath) {
        this.segments = segments
        cachedParent = parent
    }

    /**
     * Returns a new path that is a child of this path for the given `rsc` element.
     */
    fun child(rsc: SourceElement): KeyPath {
        return KeyPath(segments.child(rsc), this)
    }

    /** Returns the parent path.  Throws `IllegalStateException` if this is a root path. */
    val parent: KeyPath
        get() {
            // A local copy makes one read of the cached field serve both the null check and the
            // return.
            val cachedParent = cachedParent
            if (cachedParent != null) {
                return cachedParent
            }
            // The root has no parent, so asking for it throws instead of returning a path.
            if (segments.isRoot()) {
                throw IllegalStateException("root")
            }
            // The parent is built once and reused; since the cache is transient, it is rebuilt
            // after deserialization.
            return KeyPath(segments.parentSegments()).also { parent -> this.cachedParent = parent }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeyPath) {
            return false
        }
        return segments == other.segments
    }

    /**
     * Hashing the elements fits equals only if segment equality follows the elements.
     */
    override fun hashCode(): Int {
        return segments.elements.hashCode()
    }

    override fun toString(): String {
        return segments.toString()
    }

    companion object {
        /**
         * The root path is built from the empty string.
         */
        val ROOT = KeyPath("")
    }
}
