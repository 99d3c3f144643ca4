/*
 * Factory creating a geometry annotation from an id and an annotation controller.
 */
package unnamed;

import com.mapbox.geojson.Geometry;

import org.jetbrains.annotations.NotNull;

public interface GeometrySourceFactory<T extends Geometry, S extends Annotation2<T>> {
    @NotNull
    Annotation2 create(@NotNull String id, @NotNull AnnotationController annotationManager);
}
