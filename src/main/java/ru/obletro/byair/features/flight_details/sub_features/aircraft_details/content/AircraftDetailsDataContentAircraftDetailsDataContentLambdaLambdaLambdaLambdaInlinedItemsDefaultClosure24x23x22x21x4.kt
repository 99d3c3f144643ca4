/*
 * Draws a single row of a lazy list from a list of aircraft detail items. The index picks an item,
 * and a chain of type checks picks how it is drawn: annotated or plain text, the find-my-plane
 * card, one or two detail cards, or a fallback view. The onAction callback given at construction
 * is the only route for user input. It is wrapped in small no-argument adapters, each sending one
 * fixed AircraftDetailsAction, while single and paired cards get do-nothing callbacks instead.
 * Beyond its two constructor values the class holds no state.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.obletro.byair.features.flight_details.content.data.FindMyPlaneCardContent
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AircraftDetailsAction
import unnamed.AircraftDetailsListItem
import unnamed.AnnotatedTextRenderer
import unnamed.HorizontalSpacer
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

// Renders one entry of the aircraft details list, choosing the layout by the entry's type.
internal class AircraftDetailsDataContentAircraftDetailsDataContentLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure24x23x22x21x4(
    private val items: List<AircraftDetailsListItem>,
    private val onAction: (AircraftDetailsAction) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * Invoked with the position of the row being drawn; each branch emits one top-level element
     * for that position.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within 0 until items.size; any other value makes the list lookup throw
        // instead of drawing an empty row.
        val item = this.items[index]
        // Headers hand their text object to AnnotatedTextRenderer unchanged, without the
        // stringText() conversion that the two plain text branches below use.
        if (item is AircraftDetailsListItem.SectionHeaderItem) {
            AnnotatedTextRenderer(
                item.text,
                Modifier,
            )
        } else {
            // Primary and secondary lines differ only in the color and text style taken from the
            // theme helpers.
            if (item is AircraftDetailsListItem.PrimaryTextItem) {
                Text(
                    text = item.text.stringText(),
                    color = primaryTextColor(),
                    style = getLocalTypography().primaryTextStyle,
                )
            } else {
                if (item is AircraftDetailsListItem.SecondaryTextItem) {
                    Text(
                        text = item.text.stringText(),
                        color = secondaryTextColor(),
                        style = getLocalTypography().secondaryTextStyle,
                    )
                } else {
                    // Of all the branches, only the find-my-plane card wires six separate
                    // callbacks, one for each interaction it exposes.
                    if (item is AircraftDetailsListItem.FindMyPlaneItem) {
                        // Each adapter is remembered with onAction as its key, so the same wrapper
                        // object is passed across recompositions. It is rebuilt only when a
                        // different onAction instance arrives; without remember, every pass would
                        // create a new object.
                        val onOpenDetails = remember(this.onAction) { OpenAircraftDetailsAction(this.onAction) }
                        val onOpenSeats = remember(this.onAction) { OpenAircraftSeatsAction(this.onAction) }
                        val onOpenEngine = remember(this.onAction) { OpenAircraftEngineAction(this.onAction) }
                        val onOpenFuel = remember(this.onAction) { OpenAircraftFuelAction(this.onAction) }
                        // Unlike the other five adapters, this one takes a Long id and forwards it
                        // inside SelectIdAction.
                        val onSelectId = remember(this.onAction) { SelectAircraftIdAction(this.onAction) }
                        val onOpenInfo = remember(this.onAction) { OpenAircraftInfoAction(this.onAction) }
                        FindMyPlaneCardContent(
                            state = item.state,
                            onOpenDetails = onOpenDetails,
                            onOpenSeats = onOpenSeats,
                            onOpenEngine = onOpenEngine,
                            onOpenFuel = onOpenFuel,
                            onSelectId = onSelectId,
                            onOpenInfo = onOpenInfo,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    } else {
                        // A standalone details card is the only card item whose callback reaches
                        // onAction, sending OpenCabinAction when triggered.
                        if (item is AircraftDetailsListItem.AircraftDetailsCardItem) {
                            AircraftDetailsCard(
                                state = item.state,
                                onAction = remember(this.onAction) { OpenAircraftCabinAction(this.onAction) },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        } else {
                            // A single card reuses AircraftDetailsCard, but its callback does
                            // nothing, so interacting with it sends no action.
                            if (item is AircraftDetailsListItem.SingleCardItem) {
                                AircraftDetailsCard(
                                    state = item.state,
                                    onAction = remember { NoOpCardCallback },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            } else {
                                if (item is AircraftDetailsListItem.TwoCardRowItem) {
                                    // Both cards get weight 1, so they split the width left over
                                    // after the spacer equally. For example, if the spacer took 8
                                    // dp of a 360 dp row, each card would get 176 dp. Top
                                    // alignment lines up cards of different heights at their top
                                    // edges.
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        AircraftDetailsCard(
                                            state = item.first,
                                            onAction = remember { NoOpLeftCallback },
                                            modifier = Modifier.weight(
                                                weight = 1.0f,
                                            ),
                                        )
                                        // The spacer is measured first and its width subtracted
                                        // before the weights share out the rest.
                                        HorizontalSpacer(
                                            Modifier,
                                        )
                                        AircraftDetailsCard(
                                            state = item.second,
                                            onAction = remember { NoOpRightCallback },
                                            modifier = Modifier.weight(
                                                weight = 1.0f,
                                            ),
                                        )
                                    }
                                } else {
                                    // The layout matches TwoCardRowItem exactly; only the
                                    // do-nothing callbacks differ.
                                    if (item is AircraftDetailsListItem.PairedCardItem) {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top,
                                        ) {
                                            AircraftDetailsCard(
                                                state = item.first,
                                                onAction = remember { NoOpPrimaryCallback },
                                                modifier = Modifier.weight(
                                                    weight = 1.0f,
                                                ),
                                            )
                                            HorizontalSpacer(
                                                Modifier,
                                            )
                                            AircraftDetailsCard(
                                                state = item.second,
                                                onAction = remember { NoOpSecondaryCallback },
                                                modifier = Modifier.weight(
                                                    weight = 1.0f,
                                                ),
                                            )
                                        }
                                    } else {
                                        // This check comes last; an item matching none of the
                                        // types above falls through every branch and draws nothing
                                        // for this index.
                                        if (item is AircraftDetailsListItem.FallbackItem) {
                                            // This view receives the whole item rather than a
                                            // state field, unlike the card branches.
                                            RegistrationYearContentDefault(
                                                item,
                                                Modifier.fillMaxWidth(),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
