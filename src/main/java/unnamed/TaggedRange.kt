/*
 * A tagged item span; construction fails via Errors.fail when start exceeds end, but equal bounds
 * are accepted.
 */
package unnamed

data class TaggedRange(val item: Any?, val start: Int, val end: Int, val tag: String = "") {
    init {
        if (start > end) {
            Errors.fail("Reversed range is not supported")
        }
    }

    override fun toString(): String = "Range(item=$item, start=$start, end=$end, tag=$tag)"
}
