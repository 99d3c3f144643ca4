package unnamed

/**
 * Equality still compares only the asset string.
 */
data class AssetUri(val asset: String) {
    // the asset is printed as its path wrapper
    override fun toString(): String = "AssetUri(asset=AssetPath(path=$asset))"
}
