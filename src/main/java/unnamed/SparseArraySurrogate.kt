package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate")
internal class SparseArraySurrogate<T>(
    val keys: List<Int>,
    val values: List<T>
)
