// Stand-in for Mapbox maps' Compose ornament scope (com.mapbox.maps.extension.compose.ornaments.compass),
// which no registry serves: the receiver of the map's compass slot. The stand-in shows no ornaments.
package com.mapbox.maps.extension.compose.ornaments.compass

interface MapCompassScope
