/*
 * Returns true only when actual equals expected followed by middle, e.g. "ab", "c", "abc".
 */
package unnamed

object ConcatComparator {
    @JvmStatic
    fun concatEquals(expected: String, middle: String, actual: String) = actual == expected + middle
}
