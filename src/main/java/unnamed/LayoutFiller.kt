/*
 * Places the children from startIndex up to endIndex into the given measure scope. Each child's
 * offset is a shared base position plus its own alignment result.
 */
package unnamed

class LayoutFiller(
    val indexArray: IntArray?,
    val indexOffset: Int,
    val startIndex: Int,
    val endIndex: Int,
    val children: Array<IntPair3?>,
    val context: LayoutContext,
    val flags: Int,
    val layoutParams: LayoutDirection,
    val widthOffset: Int,
    val sizes: IntArray
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val scope = value as MeasureScope
        // The base position comes from indexArray at indexOffset, or 0 when no array is given.
        var position = if (indexArray != null) indexArray[indexOffset] else 0
        val start = startIndex
        var output = start
        if (output < endIndex) {
            do {
                val measureable = children[output]!!
                // A child's own alignment from its parent data wins; otherwise the context default
                // is used.
                val optimizer = (measureable.parentData() as? ModifierData)?.alignment ?: context.defaultAlignment
                val v = measureable.measuredSize()
                val param = optimizer.align(flags, v, layoutParams, measureable, widthOffset)
                // sizes is indexed relative to start, so the child at startIndex uses sizes[0].
                MeasureScope.place(scope, measureable, sizes[output - start], position + param)
                output++
            } while (output < endIndex)
        }
        return Unit
    }
}
