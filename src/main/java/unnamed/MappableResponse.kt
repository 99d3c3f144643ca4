package unnamed

/**
 * A response object that maps itself to its domain value.
 */
interface MappableResponse<out T> {
    fun transform(): T
}
