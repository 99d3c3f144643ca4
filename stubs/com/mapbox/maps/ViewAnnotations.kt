// Stand-in for Mapbox maps' view annotation options (com.mapbox.maps), which no registry serves:
// where and how a view sits over the map, as plain values.
package com.mapbox.maps

import com.mapbox.geojson.Geometry

enum class ViewAnnotationAnchor { CENTER, TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

class ViewAnnotationAnchorConfig private constructor(
    val anchor: ViewAnnotationAnchor,
    val offsetX: Double,
    val offsetY: Double,
) {
    class Builder {
        private var anchor = ViewAnnotationAnchor.CENTER
        private var offsetX = 0.0
        private var offsetY = 0.0

        fun anchor(anchor: ViewAnnotationAnchor): Builder = apply { this.anchor = anchor }

        fun offsetX(offsetX: Double): Builder = apply { this.offsetX = offsetX }

        fun offsetY(offsetY: Double): Builder = apply { this.offsetY = offsetY }

        fun build(): ViewAnnotationAnchorConfig = ViewAnnotationAnchorConfig(anchor, offsetX, offsetY)
    }
}

class ViewAnnotationOptions private constructor(
    val geometry: Geometry?,
    val allowOverlap: Boolean?,
    val ignoreCameraPadding: Boolean?,
    val variableAnchors: List<ViewAnnotationAnchorConfig>?,
    val visible: Boolean?,
    val width: Double?,
    val height: Double?,
) {
    fun toBuilder(): Builder = Builder().also {
        it.geometry(geometry)
        it.allowOverlap(allowOverlap)
        it.ignoreCameraPadding(ignoreCameraPadding)
        it.variableAnchors(variableAnchors)
        it.visible(visible)
        it.width(width)
        it.height(height)
    }

    class Builder {
        private var geometry: Geometry? = null
        private var allowOverlap: Boolean? = null
        private var ignoreCameraPadding: Boolean? = null
        private var variableAnchors: List<ViewAnnotationAnchorConfig>? = null
        private var visible: Boolean? = null
        private var width: Double? = null
        private var height: Double? = null

        fun geometry(geometry: Geometry?): Builder = apply { this.geometry = geometry }

        fun allowOverlap(allowOverlap: Boolean?): Builder = apply { this.allowOverlap = allowOverlap }

        fun ignoreCameraPadding(ignore: Boolean?): Builder = apply { this.ignoreCameraPadding = ignore }

        fun variableAnchors(anchors: List<ViewAnnotationAnchorConfig>?): Builder = apply { this.variableAnchors = anchors }

        fun visible(visible: Boolean?): Builder = apply { this.visible = visible }

        fun width(width: Double?): Builder = apply { this.width = width }

        fun height(height: Double?): Builder = apply { this.height = height }

        fun build(): ViewAnnotationOptions =
            ViewAnnotationOptions(geometry, allowOverlap, ignoreCameraPadding, variableAnchors, visible, width, height)
    }
}
