/*
 * Pair of strings whose toString concatenates them, so "ab" and "cd" give "abcd".
 */
package unnamed

data class StringPair12(
    @JvmField val first: String,
    @JvmField val second: String,
) : ContextProvider() {
    override fun toString(): String = first + second
}
