package unnamed

// Equality and hashing consider only the key
class KeyWrapper2(
    val key: ScreenContext,
    val source: PackageFacadeData
) {
    /**
     * Wrappers with equal keys but different sources are interchangeable in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (other is KeyWrapper2) {
            return key == other.key
        }
        return false
    }

    override fun hashCode(): Int = key.hashCode()
}
