/*
 * Wraps a map projection as a Mapbox Value, given directly or built from a ProjectionType as a map
 * whose "name" key holds the type's value.
 */
package unnamed

import com.mapbox.bindgen.Value

/**
 * Map projection.
 */
class Projection(val value: Value) {
    constructor (projectionName: ProjectionType) :
            this(
                Value.valueOf(
                    hashMapOf(
                        "name" to Value(projectionName.value)
                    )
                )
            )


    /**
     * Equality and hash rest only on the wrapped Value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Projection

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Projection(value=$value)"
    }


    companion object {
        /**
         * INITIAL wraps a plain string Value rather than a name map.
         */
        val INITIAL: Projection = Projection(Value.valueOf("Projection.INITIAL"))

        init {
            Value.nullValue()
            Projection(ProjectionType.MERCATOR)
            Projection(ProjectionType.GLOBE)
        }
    }

}
