/*
 * Abstract base for color spaces identified by name, model and id. Subclasses supply per-component
 * ranges, RGB packing, luminance and conversion into another space. The constructor rejects an
 * empty name and any id outside -1..63.
 */
package unnamed

abstract class ColorSpace(val name: kotlin.String, val model: ColorModel, val id: kotlin.Int) {
    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    abstract fun packRgb(r: kotlin.Float, g: kotlin.Float, b: kotlin.Float): Long

    abstract fun luminance(r: kotlin.Float, g: kotlin.Float, b: kotlin.Float): kotlin.Float

    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain " + "at least 1 character" }
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    open val isSrgb: Boolean
        get() = false

    abstract fun convertTo(r: kotlin.Float, g: kotlin.Float, b: kotlin.Float, a: kotlin.Float, colorSpace: ColorSpace): Long


    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // Equality requires the same runtime class, so two different subclasses are never equal
        // even when their id, name and model match.
        if (other == null || this::class.java != other::class.java) {
            return false
        }

        other as ColorSpace
        if (id != other.id || name != other.name) {
            return false
        }

        return model == other.model
    }

    override fun hashCode(): kotlin.Int {
        // Uses the same fields as equals: id + 31 * (31 * nameHash + modelHash). For example, id 2
        // with nameHash 1 and modelHash 0 gives 2 + 31 * 31 = 963.
        return id + 31 * (31 * name.hashCode() + model.hashCode())
    }

    override fun toString(): kotlin.String {
        return "$name (id=$id, model=$model)"
    }
}
