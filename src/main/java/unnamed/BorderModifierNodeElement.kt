/*
 * Describes a border by its width, brush and shape, and keeps an mc2 node in step with those three
 * values. create builds a fresh node from them. update copies only the values that differ into the
 * node's d, e and f, calling H0 on the node's g after each change. equals and hashCode cover the
 * same three values, and inspectableProperties reports them under the name border.
 */
package unnamed

class BorderModifierNodeElement(
    val width: dj5, val brush: jg2, val shape: zig
) : cec<mc2>() {
    override fun create() = mc2(width, brush, shape)

    override fun update(
        node: mc2
    ) = with(node) {
        val layer = g
        if (d != width) {
            d = width
            layer.H0()
        }

        if (e != brush) {
            e = brush
            layer.H0()
        }

        if (f != shape) {
            f = shape
            layer.H0()
            // Only a shape change makes this extra call, and it comes after H0.
            fd2.i0(this).S()
        }
    }

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false

        if (width != other.width) return false
        if (brush != other.brush) return false
        if (shape != other.shape) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString() = "BorderModifierNodeElement(width=$width, brush=$brush, shape=$shape)"

    override fun inspectableProperties(
        info: qca
    ): Unit = with(info) {
        d("border")
        b().c(width, "width")
        brush.let { value ->
            when (value) {
                is k9h -> {
                    val color = value.a
                    b().c(color, "color")
                    e(color)
                }
                else -> b().c(value, "brush")
            }
        }
        b().c(shape, "shape")
    }
}
