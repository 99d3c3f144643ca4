package ru.obletro.byair.features.flight_details.sub_features.share_with_family

import android.os.Bundle

import androidx.compose.runtime.Composable

// Content shown for the share-with-family route.
internal val shareFlightWithFamilyRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    ShareFlightWithFamilyScreen(id, bundle)
}
