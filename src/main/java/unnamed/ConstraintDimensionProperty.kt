/*
 * Mirrors each new value of a delegated property into the container of a ConstraintState, keyed by
 * the property's name. The secondary constructors pick the encoding. A SizeRange is stored either
 * as its bare value or as an object with min, max and value entries. An exact float is stored as a
 * number unless it is NaN.
 */
package unnamed

class ConstraintDimensionProperty private constructor(
    val dimensionKind: Int,
    val state: ConstraintState,
    initialValue: Any?
) : ObservableProperty<Any?>(initialValue) {
    constructor(state: ConstraintState, initialValue: SizeRange) : this(0, state, initialValue)

    constructor(state: ConstraintState, exact: Float) : this(1, state, FloatWrapper(exact))

    override fun afterChange(
        property: AuthContext,
        oldValue: Any?,
        newValue: Any?
    ) {
        when (dimensionKind) {
            0 -> {
                val container = state.container
                val name = property.name
                val sr = newValue as SizeRange
                container.put(name, with(sr.value) { if (
                    sr.min.size == null && sr.min.symbol == null && sr.max.size == null && sr.max.symbol == null
                ) toElement()
                else ContentVariationImpl(CharArray(0)).also { dim ->
                    if (sr.min.size != null || sr.min.symbol != null)
                        dim.put("min", sr.min.toElement())

                    if (sr.max.size != null || sr.max.symbol != null)
                        dim.put("max", sr.max.toElement())

                    dim.put("value", toElement())
                }
            })
            }
            else -> {
                val floatDimension = (newValue as FloatWrapper).value
                if (!floatDimension.isNaN())
                    state.container.put(property.name, JsonFloat(floatDimension))
            }
        }
    }
}
