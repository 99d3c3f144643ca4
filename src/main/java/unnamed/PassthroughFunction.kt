package unnamed

class PassthroughFunction(val kind: Int) : (Any?) -> Any? {
    // Kind 0 returns the list unchanged; any other kind accepts every value.
    override fun invoke(value: Any?): Any? {
        // A value of the wrong type throws ClassCastException in either branch.
        return when (kind) {
            0 -> {
                val list = value as List<*>
                list
            }
            else -> {
                value as FilterCandidate
                true
            }
        }
    }
}
