package mapper

/**
 * A response object that gives the brief domain form of what it describes.
 */
interface BriefInfoConvertible<out T> {
    fun toBriefInfo(): T
}
