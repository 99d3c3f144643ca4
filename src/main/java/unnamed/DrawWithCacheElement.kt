/*
 * Compose modifier element that creates a DrawWithCacheNode holding the cache-building lambda, and
 * on update hands the node the new lambda and invalidates its draw cache.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class DrawWithCacheElement(
    val onBuildDrawCache: Function1<*, *>
) : ModifierNodeElement<DrawWithCacheNode>() {
    override fun create(): DrawWithCacheNode = DrawWithCacheNode(DensityHolder(), onBuildDrawCache)

    /**
     * Equality is by lambda identity, so a newly allocated lambda makes the element unequal and
     * triggers update.
     */
    override fun equals(other: Any?) = if (this === other) true
    else other is DrawWithCacheElement &&
            onBuildDrawCache === other.onBuildDrawCache

    override fun hashCode(): Int = onBuildDrawCache.hashCode()

    override fun update(node: DrawWithCacheNode) {
        node.block = onBuildDrawCache
        // Invalidation after swapping the block makes the next draw use the new lambda instead of
        // a cache built by the old one.
        node.invalidateDrawCache()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "drawWithCache"
        properties["onBuildDrawCache"] = onBuildDrawCache
    }
}
