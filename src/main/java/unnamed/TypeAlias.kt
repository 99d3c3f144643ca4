/*
 * A Tasks subtype wrapping a name, which getName2 returns unchanged.
 */
package unnamed

data class TypeAlias(val name: String) : Tasks() {
    fun getName2(): String {
        return name
    }
}
