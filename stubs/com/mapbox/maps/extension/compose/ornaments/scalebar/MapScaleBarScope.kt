// Stand-in for Mapbox maps' Compose ornament scope (com.mapbox.maps.extension.compose.ornaments.scalebar),
// which no registry serves: the receiver of the map's scalebar slot. The stand-in shows no ornaments.
package com.mapbox.maps.extension.compose.ornaments.scalebar

interface MapScaleBarScope
