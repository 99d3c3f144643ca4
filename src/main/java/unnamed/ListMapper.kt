package unnamed

/**
 * Maps lists of responses to their domain values; a null list gives an empty one.
 */
object ListMapper {

    fun <T> map(list: List<MappableResponse<T>>?): List<T> = list.map()

    fun <T> toDomain(list: List<MappableResponse<T>>?): List<T> = list.map()
}
