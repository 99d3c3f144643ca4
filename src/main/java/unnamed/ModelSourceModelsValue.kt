package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value

/**
 * Value class allowing to work with source models from [com.mapbox.bindgen.Value]
 */
@Immutable
public data class ModelSourceModelsValue public constructor(private val value: Value): ColorHolder {

    /**
     * INITIAL and NULL are the two shared default values; isValid compares by reference, so only
     * the INITIAL instance itself counts as not valid.
     */
    public companion object {
        /**
         * Initial value of [ModelSourceModelsValue] object.
         */
        @JvmField
        public val INITIAL: ModelSourceModelsValue = ModelSourceModelsValue(
            ValueConverter.toValue(
                hashMapOf(
                "ModelValue.INITIAL" to ModelHolder(
                    ModelHolder.Builder()
                )))
        )

        /**
         * Wraps a null Value; it is a different object from INITIAL, so isValid returns true for
         * it.
         */
        @JvmField
        public val NULL: ModelSourceModelsValue = ModelSourceModelsValue(Value.nullValue())
    }

    override fun getValue(): Value = value

    /**
     * @return returns `true` if this is not [INITIAL]
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun isValid(): Boolean = this !== INITIAL
}
