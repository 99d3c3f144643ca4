package unnamed

/**
 * A response object that maps itself to its domain value: the same type as MappableResponse.
 */
typealias ApiResponse<T> = MappableResponse<T>
