// Stand-in for Mapbox maps' Compose ornament scope (com.mapbox.maps.extension.compose.ornaments.logo),
// which no registry serves: the receiver of the map's logo slot. The stand-in shows no ornaments.
package com.mapbox.maps.extension.compose.ornaments.logo

interface MapLogoScope
