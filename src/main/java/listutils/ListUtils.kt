package listutils

import unnamed.MappableResponse

/**
 * Each response of the list mapped to its domain value; a null list gives an empty one.
 */
fun <T> List<MappableResponse<T>>?.listEmptyIfNull(): List<T> = this?.map { it.transform() }.orEmpty()
