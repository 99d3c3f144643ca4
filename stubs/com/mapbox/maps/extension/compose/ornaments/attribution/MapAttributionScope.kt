// Stand-in for Mapbox maps' Compose ornament scope (com.mapbox.maps.extension.compose.ornaments.attribution),
// which no registry serves: the receiver of the map's attribution slot. The stand-in shows no ornaments.
package com.mapbox.maps.extension.compose.ornaments.attribution

interface MapAttributionScope
