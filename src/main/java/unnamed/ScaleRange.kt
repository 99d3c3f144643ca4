/*
 * Describes a value range, 1 to 1500 by default, and builds a MultiRoleHandler from it. A
 * VectorValue is looked up through pair.first only when a key is set.
 */
package unnamed

class ScaleRange(
    val minValue: Float = 1f,
    val maxValue: Float = 1500f,
    val valueKey: Any? = null,
) : SpecSource {

    override fun create(pair: FunctionPair): ColorBlendOp {
        val key = valueKey
        val value = if (key == null) null else pair.first.invoke(key) as VectorValue
        return MultiRoleHandler(minValue, maxValue, value)
    }

    override fun equals(other: Any?): Boolean {
        return other is ScaleRange &&
                other.minValue == minValue &&
                other.maxValue == maxValue &&
                other.valueKey == valueKey
    }

    override fun hashCode(): Int {
        // A null key hashes to 0, which stays consistent with equals comparing all three fields.
        var result = valueKey.hashCode()
        result = 31 * result + minValue.hashCode()
        result = 31 * result + maxValue.hashCode()
        return result
    }
}
