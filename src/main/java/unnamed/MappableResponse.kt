package unnamed

/**
 * A response object that maps itself to its domain value.
 */
interface MappableResponse<out T> {
    fun transform(): T
}

/**
 * Maps each response of the list; a null list gives an empty one.
 */
fun <T> List<MappableResponse<T>>?.map(): List<T> = this?.map { it.transform() }.orEmpty()
