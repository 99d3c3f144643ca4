// Stand-in for Mapbox GeoJSON (com.mapbox.geojson), which no registry serves: the geometries and
// features that the app's map code builds and reads, as plain values.
package com.mapbox.geojson

interface Geometry {
    fun type(): String
}

class Point private constructor(private val coordinates: List<Double>) : Geometry {
    fun longitude(): Double = coordinates[0]

    fun latitude(): Double = coordinates[1]

    fun altitude(): Double = if (coordinates.size > 2) coordinates[2] else Double.NaN

    fun hasAltitude(): Boolean = coordinates.size > 2

    fun coordinates(): List<Double> = coordinates

    override fun type(): String = "Point"

    override fun equals(other: Any?): Boolean = other is Point && other.coordinates == coordinates

    override fun hashCode(): Int = coordinates.hashCode()

    override fun toString(): String = "Point$coordinates"

    companion object {
        @JvmStatic
        fun fromLngLat(longitude: Double, latitude: Double): Point = Point(listOf(longitude, latitude))

        @JvmStatic
        fun fromLngLat(longitude: Double, latitude: Double, altitude: Double): Point =
            Point(listOf(longitude, latitude, altitude))
    }
}

class LineString private constructor(private val points: List<Point>) : Geometry {
    fun coordinates(): List<Point> = points

    override fun type(): String = "LineString"

    override fun equals(other: Any?): Boolean = other is LineString && other.points == points

    override fun hashCode(): Int = points.hashCode()

    companion object {
        @JvmStatic
        fun fromLngLats(points: List<Point>): LineString = LineString(points.toList())
    }
}

class Polygon private constructor(private val rings: List<List<Point>>) : Geometry {
    fun coordinates(): List<List<Point>> = rings

    fun outer(): LineString? = rings.firstOrNull()?.let { LineString.fromLngLats(it) }

    override fun type(): String = "Polygon"

    override fun equals(other: Any?): Boolean = other is Polygon && other.rings == rings

    override fun hashCode(): Int = rings.hashCode()

    companion object {
        @JvmStatic
        fun fromLngLats(rings: List<List<Point>>): Polygon = Polygon(rings.map { it.toList() })
    }
}

class Feature private constructor(
    private val geometry: Geometry?,
    private val properties: MutableMap<String, Any?>,
    private val id: String?,
) {
    fun geometry(): Geometry? = geometry

    fun id(): String? = id

    fun properties(): Map<String, Any?> = properties

    fun hasProperty(key: String): Boolean = properties.containsKey(key)

    fun addStringProperty(key: String, value: String?) {
        properties[key] = value
    }

    fun addNumberProperty(key: String, value: Number?) {
        properties[key] = value
    }

    fun addBooleanProperty(key: String, value: Boolean?) {
        properties[key] = value
    }

    fun getStringProperty(key: String): String? = properties[key] as? String

    fun getNumberProperty(key: String): Number? = properties[key] as? Number

    fun getBooleanProperty(key: String): Boolean? = properties[key] as? Boolean

    companion object {
        @JvmStatic
        fun fromGeometry(geometry: Geometry?): Feature = Feature(geometry, LinkedHashMap(), null)

        @JvmStatic
        fun fromGeometry(geometry: Geometry?, properties: Map<String, Any?>?, id: String?): Feature =
            Feature(geometry, LinkedHashMap(properties ?: emptyMap()), id)
    }
}

class FeatureCollection private constructor(private val features: List<Feature>) {
    fun features(): List<Feature> = features

    companion object {
        @JvmStatic
        fun fromFeatures(features: List<Feature>): FeatureCollection = FeatureCollection(features.toList())

        @JvmStatic
        fun fromFeature(feature: Feature): FeatureCollection = FeatureCollection(listOf(feature))
    }
}
