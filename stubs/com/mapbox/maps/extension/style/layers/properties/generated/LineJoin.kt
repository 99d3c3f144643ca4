// Stand-in for Mapbox maps' style property values (com.mapbox.maps.extension.style.layers.properties
// .generated), which no registry serves: the values that the app's map code sets.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineJoin(val value: String) { BEVEL("bevel"), ROUND("round"), MITER("miter"), NONE("none") }

enum class IconAnchor(val value: String) {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom"),
    TOP_LEFT("top-left"), TOP_RIGHT("top-right"), BOTTOM_LEFT("bottom-left"), BOTTOM_RIGHT("bottom-right");
}
