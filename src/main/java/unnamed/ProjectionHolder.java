/*
 * Sentinel2 implementation carrying one Kotlin KTypeProjection, set at construction and publicly
 * readable.
 */
package unnamed;

import kotlin.reflect.KTypeProjection;

public final class ProjectionHolder implements Sentinel2 {
    public final KTypeProjection projection;

    public ProjectionHolder(KTypeProjection projection) {
        this.projection = projection;
    }

}
