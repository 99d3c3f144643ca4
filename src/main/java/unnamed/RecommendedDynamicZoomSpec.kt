/*
 * Wraps a ZoomSpec so that two instances are equal, hash alike and print alike exactly when their
 * delegates do.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
public class RecommendedDynamicZoomSpec(
    @PublishedApi
    internal val delegate: ZoomSpec,
) {
    /**
     * Any other type casts to null and so compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        val candidate = other as? RecommendedDynamicZoomSpec
        return candidate != null && delegate == candidate.delegate
    }

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = "RecommendedDynamicZoomSpec(delegate=$delegate)"
}
