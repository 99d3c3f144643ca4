/*
 * Matches calls by method name, receiver and argument contents, so a new array holding equal
 * values finds the same key.
 */
package unnamed

internal class MethodCacheKey(
    val arguments: Array<out Any?>,
    val receiver: Any?,
    val methodName: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // contentEquals compares elements one level deep, so a nested array matches only the same
        // instance.
        return other?.javaClass == javaClass &&
                (other as MethodCacheKey).let {
                    it.methodName == methodName &&
                            it.arguments.contentEquals(arguments) &&
                            it.receiver == receiver
                }
    }

    override fun hashCode(): Int {
        // Hashes the same three parts that equals compares.
        var result = arguments.contentHashCode()
        result = 31 * result + (methodName?.hashCode() ?: 0)
        result = 31 * result + (receiver?.hashCode() ?: 0)
        return result
    }
}
