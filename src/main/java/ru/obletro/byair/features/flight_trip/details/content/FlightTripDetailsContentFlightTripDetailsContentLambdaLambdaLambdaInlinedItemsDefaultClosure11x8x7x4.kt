/*
 * Draws one row of a lazy list of trip connection items. The item at the given index is looked up
 * and passed, by its subtype, to a matching composable. Click handlers wrap the item into a
 * TripDetailsAction and hand it to onAction, so the caller decides what each tap does. Most rows
 * get horizontal screen padding, but header and spacer rows do not.
 */
package ru.obletro.byair.features.flight_trip.details.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.ui.flight.TripOverviewFlightCard
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.PrimaryTextColor
import unnamed.SecondaryTextColor
import unnamed.TripConnectionItem
import ru.obletro.byair.features.flight_trip.details.TripDetailsAction
import unnamed.VerticalSpace

internal class FlightTripDetailsContentFlightTripDetailsContentLambdaLambdaLambdaInlinedItemsDefaultClosure11x8x7x4(
    val items: List<TripConnectionItem>,
    val onAction: (TripDetailsAction) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be valid for items; an out-of-range index
        // throws IndexOutOfBoundsException.
        when (val item = items[index]) {
            is TripConnectionItem.Spacer -> {
                // Spacer rows take their height from spaceDp and get no padding or width modifier.
                VerticalSpace(item.spaceDp, Modifier)
            }

            is TripConnectionItem.Title -> {
                Text(
                    text = item.text,
                    style = localTypography.titleMedium,
                    color = PrimaryTextColor,
                    modifier = Modifier
                        .padding(horizontal = localDimens.screenPadding),
                )
            }

            is TripConnectionItem.Subtitle -> {
                Text(
                    text = item.text,
                    style = localTypography.bodyMedium,
                    color = SecondaryTextColor,
                    modifier = Modifier
                        .padding(horizontal = localDimens.screenPadding),
                )
            }

            is TripConnectionItem.LayoverLockedInfo -> {
                // Locked layover info gets the raw onAction callback rather than a single prebuilt
                // click lambda.
                LayoverLockedInfoContent(
                    item = item,
                    onAction = onAction,
                    modifier = Modifier
                        .padding(horizontal = localDimens.screenPadding)
                        .fillMaxWidth(),
                )
            }

            is TripConnectionItem.FlightWithConnection -> {
                // A card tap sends TripCardClick with the whole connection item, not just its card
                // model.
                TripOverviewFlightCard(
                    item = item.card,
                    onClick = { onAction(TripDetailsAction.TripCardClick(item)) },
                    modifier = Modifier
                        .padding(horizontal = localDimens.screenPadding)
                        .fillMaxWidth(),
                )
            }

            is TripConnectionItem.CommonLayoverInfo -> {
                // Common layover taps send InfoClick with the item; manual and stay layover rows
                // below get no click handler at all.
                CommonLayoverInfoContent(
                    item = item,
                    onClick = { onAction(TripDetailsAction.InfoClick(item)) },
                    modifier = Modifier
                        .padding(horizontal = localDimens.screenPadding)
                        .fillMaxWidth(),
                )
            }

            is TripConnectionItem.ManualLayoverInfo -> {
                ManualLayoverInfoContent(
                    item = item,
                    modifier = Modifier
                        .padding(horizontal = localDimens.screenPadding)
                        .fillMaxWidth(),
                )
            }

            is TripConnectionItem.Divider -> {
                // Divider items draw the report-issue block, and a tap on it sends a new
                // ButtonClick action.
                ReportIssueContent(
                    onClick = { onAction(TripDetailsAction.ButtonClick()) },
                    modifier = Modifier
                        .padding(horizontal = localDimens.screenPadding)
                        .fillMaxWidth(),
                )
            }

            is TripConnectionItem.StayLayoverInfo -> {
                StayLayoverInfoContent(
                    item = item,
                    modifier = Modifier
                        .padding(horizontal = localDimens.screenPadding)
                        .fillMaxWidth(),
                )
            }

            is TripConnectionItem.Header -> {
                // The header is the only row drawn at full width without horizontal screen
                // padding.
                HeaderContent(
                    header = item,
                    onAction = onAction,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            }
        }
    }
}
