// Stand-in for Mapbox maps' style (com.mapbox.maps), which no registry serves. It draws nothing;
// it keeps the layers, sources, images and properties that the code sets and answers what the code
// asks of them.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value

class LayerPosition(val above: String?, val below: String?, val at: Int?)

open class MapboxStyleManager {
    /** Layer id -> its properties, in the order the layers were added. */
    private val layers = LinkedHashMap<String, MutableMap<String, Value>>()
    private val sources = LinkedHashMap<String, MutableMap<String, Value>>()
    private val images = HashMap<String, Bitmap>()
    private val terrain = HashMap<String, Value>()
    private val atmosphere = HashMap<String, Value>()
    private val rain = HashMap<String, Value>()
    private val snow = HashMap<String, Value>()

    open var styleURI: String = ""

    fun styleLayerExists(layerId: String): Boolean = layers.containsKey(layerId)

    fun styleSourceExists(sourceId: String): Boolean = sources.containsKey(sourceId)

    fun styleLayerIds(): List<String> = layers.keys.toList()

    fun addStyleLayer(properties: Value, position: LayerPosition?): Expected<String, None> {
        @Suppress("UNCHECKED_CAST")
        val map = (properties.getContents() as? Map<String, Any?>).orEmpty()
        val id = map["id"] as? String ?: return Expected.error("layer has no id")
        if (layers.containsKey(id)) return Expected.error("layer $id already exists")
        layers[id] = map.mapValuesTo(LinkedHashMap()) { Value(it.value) }
        return Expected.value(None)
    }

    fun removeStyleLayer(layerId: String): Expected<String, None> =
        if (layers.remove(layerId) != null) Expected.value(None) else Expected.error("no layer $layerId")

    fun setStyleLayerProperty(layerId: String, property: String, value: Value): Expected<String, None> {
        val layer = layers[layerId] ?: return Expected.error("no layer $layerId")
        layer[property] = value
        return Expected.value(None)
    }

    fun getStyleLayerProperty(layerId: String, property: String): Value? = layers[layerId]?.get(property)

    fun addStyleSource(sourceId: String, properties: Value): Expected<String, None> {
        if (sources.containsKey(sourceId)) return Expected.error("source $sourceId already exists")
        @Suppress("UNCHECKED_CAST")
        val map = (properties.getContents() as? Map<String, Any?>).orEmpty()
        sources[sourceId] = map.mapValuesTo(LinkedHashMap()) { Value(it.value) }
        return Expected.value(None)
    }

    fun removeStyleSource(sourceId: String): Expected<String, None> =
        if (sources.remove(sourceId) != null) Expected.value(None) else Expected.error("no source $sourceId")

    fun setStyleGeoJSONSourceData(sourceId: String, dataId: String, data: Any?) {
        sources.getOrPut(sourceId) { LinkedHashMap() }["data"] = Value(data)
    }

    fun getStyleSourceProperty(sourceId: String, property: String): Value? = sources[sourceId]?.get(property)

    fun addImage(imageId: String, bitmap: Bitmap): Expected<String, None> {
        images[imageId] = bitmap
        return Expected.value(None)
    }

    fun hasStyleImage(imageId: String): Boolean = images.containsKey(imageId)

    fun getStyleImage(imageId: String): Bitmap? = images[imageId]

    fun removeStyleImage(imageId: String): Expected<String, None> =
        if (images.remove(imageId) != null) Expected.value(None) else Expected.error("no image $imageId")

    fun setStyleTerrain(properties: Value): Expected<String, None> = setAll(terrain, properties)

    fun setStyleTerrainProperty(property: String, value: Value): Expected<String, None> {
        terrain[property] = value
        return Expected.value(None)
    }

    fun setStyleAtmosphere(properties: Value): Expected<String, None> = setAll(atmosphere, properties)

    fun setStyleAtmosphereProperty(property: String, value: Value): Expected<String, None> {
        atmosphere[property] = value
        return Expected.value(None)
    }

    fun setStyleRain(properties: Value): Expected<String, None> = setAll(rain, properties)

    fun setStyleRainProperty(property: String, value: Value): Expected<String, None> {
        rain[property] = value
        return Expected.value(None)
    }

    fun setStyleSnow(properties: Value): Expected<String, None> = setAll(snow, properties)

    fun setStyleSnowProperty(property: String, value: Value): Expected<String, None> {
        snow[property] = value
        return Expected.value(None)
    }

    /** A null value clears the settings; a map replaces them. */
    private fun setAll(target: MutableMap<String, Value>, properties: Value): Expected<String, None> {
        target.clear()
        @Suppress("UNCHECKED_CAST")
        (properties.getContents() as? Map<String, Any?>)?.forEach { (k, v) -> target[k] = Value(v) }
        return Expected.value(None)
    }

    /** A new style drops what the old one held. */
    internal fun resetStyle(uri: String) {
        styleURI = uri
        layers.clear()
        sources.clear()
        images.clear()
        terrain.clear()
        atmosphere.clear()
        rain.clear()
        snow.clear()
    }
}

class Style internal constructor(private val map: MapboxMap) {
    val styleURI: String get() = map.styleURI

    val isStyleLoaded: Boolean get() = true

    fun styleLayerExists(layerId: String): Boolean = map.styleLayerExists(layerId)

    fun styleSourceExists(sourceId: String): Boolean = map.styleSourceExists(sourceId)

    fun addStyleLayer(properties: Value, position: LayerPosition?): Expected<String, None> =
        map.addStyleLayer(properties, position)

    fun removeStyleLayer(layerId: String): Expected<String, None> = map.removeStyleLayer(layerId)

    fun setStyleLayerProperty(layerId: String, property: String, value: Value): Expected<String, None> =
        map.setStyleLayerProperty(layerId, property, value)

    fun getStyleLayerProperty(layerId: String, property: String): Value? = map.getStyleLayerProperty(layerId, property)

    fun addStyleSource(sourceId: String, properties: Value): Expected<String, None> =
        map.addStyleSource(sourceId, properties)

    fun removeStyleSource(sourceId: String): Expected<String, None> = map.removeStyleSource(sourceId)

    fun setStyleGeoJSONSourceData(sourceId: String, dataId: String, data: Any?) =
        map.setStyleGeoJSONSourceData(sourceId, dataId, data)

    fun addImage(imageId: String, bitmap: Bitmap): Expected<String, None> = map.addImage(imageId, bitmap)

    fun hasStyleImage(imageId: String): Boolean = map.hasStyleImage(imageId)

    fun removeStyleImage(imageId: String): Expected<String, None> = map.removeStyleImage(imageId)

    companion object {
        const val STANDARD = "mapbox://styles/mapbox/standard"
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v12"
        const val LIGHT = "mapbox://styles/mapbox/light-v11"
        const val DARK = "mapbox://styles/mapbox/dark-v11"
        const val SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v12"
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}

enum class StyleDataLoadedType { STYLE, SPRITE, SOURCES }

class StyleDataLoaded(val type: StyleDataLoadedType, val timestamp: Long)
