/*
 * A serializable map-bounds description that stores two corner points and a zoom level as plain
 * numbers.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
internal class MapBoundsSpec(
    val firstX: Double,
    val firstY: Double,
    val secondX: Double,
    val secondY: Double,
    val zoomLevel: Int
) : ListSource<MapBounds> {

    /**
     * Each call builds a new MapBounds from the stored fields.
     */
    override fun provideValue() = MapBounds(
        first = LatLng3(firstX, firstY),
        second = LatLng3(secondX, secondY),
        zoom = zoomLevel,
    )

    companion object
}
