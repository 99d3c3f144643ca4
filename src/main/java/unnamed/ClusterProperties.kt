/*
 * Wraps a Value as an immutable ColorHolder. isSet is false only for values equal to INITIAL,
 * compared by data-class equality on the wrapped Value.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value

@Immutable
data class ClusterProperties(
    override val `value`: Value,
) : ColorHolder {
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val isSet: Boolean
        get() = this != INITIAL

    companion object {
        @JvmField
        val INITIAL: ClusterProperties = ClusterProperties(Value("ClusterProperties.INITIAL"))

        init {
            ClusterProperties(Value.nullValue())
        }
    }
}
