package unnamed

/**
 * Joins request results: the transform runs only when every result succeeded; otherwise the first
 * failure, in argument order, is the answer.
 */
inline fun <T1, T2, R> combineResults(
    first: RequestResult<T1>,
    second: RequestResult<T2>,
    transform: (T1, T2) -> R,
): RequestResult<R> = first.flatMap { a -> second.map { b -> transform(a, b) } }

inline fun <T1, T2, T3, R> combineResults(
    first: RequestResult<T1>,
    second: RequestResult<T2>,
    third: RequestResult<T3>,
    transform: (T1, T2, T3) -> R,
): RequestResult<R> = first.flatMap { a -> second.flatMap { b -> third.map { c -> transform(a, b, c) } } }
