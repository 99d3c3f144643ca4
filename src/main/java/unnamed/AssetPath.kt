package unnamed

/**
 * Holds a raw asset path string; no normalization is applied.
 */
@WithSerializer
internal class AssetPath(val path: String)
