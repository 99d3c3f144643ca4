/*
 * Wraps a style Value for the symbol elevation reference property, with fixed instances for the
 * sea, ground and hd-road-markup strings. DEFAULT wraps a null value, and INITIAL is a marker
 * meaning not set. Equality and hashing use only the wrapped value, so a new instance wrapping
 * "sea" equals SEA.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxExperimental
import kotlin.jvm.JvmField

/**
 * Enumeration-like possible values for the symbol elevation reference property.
 */
@MapboxExperimental
@Immutable
class SymbolElevationReference(override val value: Value) : ColorHolder {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun isSet(): Boolean {
        // This checks identity, not equality, so only the INITIAL object itself counts as unset.
        // Another instance wrapping the same marker value reports set, even though equals matches
        // it to INITIAL.
        return this !== INITIAL
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymbolElevationReference) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "SymbolElevationReferenceValue(value=$value)"
    }

    companion object {
        /**
         * Constant indicating this value is not set
         *
         * @see SymbolElevationReference.isSet
         */
        @JvmField
        val INITIAL = SymbolElevationReference(Value.valueOf("SymbolElevationReferenceValue.INITIAL"))

        /**
         * DEFAULT differs from INITIAL, so it reports isSet as true while carrying a null value.
         */
        val DEFAULT = SymbolElevationReference(Value.nullValue())

        val SEA = SymbolElevationReference(Value("sea"))

        val GROUND = SymbolElevationReference(Value("ground"))

        val HD_ROAD_MARKUP = SymbolElevationReference(Value("hd-road-markup"))
    }
}
