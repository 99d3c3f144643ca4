/*
 * Forwards a Long to ArgHolder.setValueAt for a fixed owner and index.
 */
package unnamed

internal class LongArgLambda(
    private val owner: ArgHolder,
    private val index: Int,
) : (Long) -> Any? {

    override fun invoke(p1: Long): Any? =
        ArgHolder.setValueAt(owner, index, p1)
}
