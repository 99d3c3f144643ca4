/*
 * Draws the screen body for the current state by sending each of the three state kinds to its own
 * composable. The same event callback and modifier are passed through unchanged.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import unnamed.CountryPicker
import unnamed.ShareFlightWithFamilyState
import unnamed.ShareFlightWithFamilyViewOutEvent

@Composable
fun ShareFlightWithFamilyContent(
    state: ShareFlightWithFamilyState,
    onViewEvent: (ShareFlightWithFamilyViewOutEvent) -> Unit,
    countryPicker: CountryPicker,
    modifier: Modifier = Modifier,
) {
    // Because the state is matched by type, each branch receives the state already narrowed to its
    // subtype.
    when (state) {
        is ShareFlightWithFamilyState.Loading -> {
            ShareFlightWithFamilyLoadingContent(
                state = state,
                onViewEvent = onViewEvent,
                modifier = modifier,
            )
        }

        is ShareFlightWithFamilyState.Content -> {
            // The data branch is the only one that also receives the country picker.
            ShareFlightWithFamilyDataContent(
                state = state,
                onViewEvent = onViewEvent,
                countryPicker = countryPicker,
                modifier = modifier,
            )
        }

        is ShareFlightWithFamilyState.Error -> {
            ShareFlightWithFamilyErrorContent(
                state = state,
                onViewEvent = onViewEvent,
                modifier = modifier,
            )
        }
    }
}
