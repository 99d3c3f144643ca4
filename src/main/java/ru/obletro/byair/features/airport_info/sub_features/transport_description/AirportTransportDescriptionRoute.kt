package ru.obletro.byair.features.airport_info.sub_features.transport_description

import androidx.navigation.NavGraphBuilder

/**
 * Registers the screen, passing the key and the optional argument bundle straight through.
 */
fun NavGraphBuilder.airportTransportDescriptionRoute() = screenWithArguments<String> { screenKey, arguments ->
    AirportTransportDescriptionScreen(
        screenKey = screenKey,
        arguments = arguments
    )
}
