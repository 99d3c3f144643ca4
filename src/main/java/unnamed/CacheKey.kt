/*
 * A key that compares equal when name, tag and version all match.
 */
package unnamed

class CacheKey(
    val name: String,
    val tag: String,
    val version: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return name == other.name && tag == other.tag && version == other.version
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + tag.hashCode()
        // 961 is 31 squared, so version 2 adds 2 to 961 times the name-and-tag hash.
        return result * 961 + version
    }
}
