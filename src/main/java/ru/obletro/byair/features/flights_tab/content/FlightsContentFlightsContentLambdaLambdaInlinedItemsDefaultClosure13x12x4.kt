/*
 * Renders the row at a given index of a lazy list of SearchScreenItem values, choosing a
 * composable by the item's runtime type inside its own replace group. Click handlers for several
 * row types are remembered action objects built around eventState. The action classes shown read
 * eventState.value only when clicked, so a cached action reaches the newest handler without being
 * rebuilt. Other rows receive onEvent as it was when this closure was made. Every index the list
 * requests must exist in items.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text_Z58ophY
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.norraren.android.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function4
import ru.obletro.byair.core.ui.ReportIssueButton
import ru.obletro.byair.core.ui.flight.FlightCard
import ru.obletro.uikit.components.divider.AppDivider_vJenqF0
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.mediumAppLoaderTheme_Iv8Zu3U
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AirlineSuggestionEvent
import unnamed.ComposeErrors
import unnamed.ComposeNodeFactory
import unnamed.ComposeNodeUpdater
import unnamed.AnnotatedTextRenderer
import unnamed.MiscCompatHelper
import unnamed.SearchScreenItem
import unnamed.SecondaryTextColor

// Item content of the flights list: draws one entry per item type.
class FlightsContentFlightsContentLambdaLambdaInlinedItemsDefaultClosure13x12x4(
    val items: List<SearchScreenItem>,
    val onEvent: (AirlineSuggestionEvent) -> Unit,
    val eventState: State<(AirlineSuggestionEvent) -> Unit>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Called by the lazy list for each row. The changed argument carries the caller's stability
     * bits for scope (mask 6) and index (mask 0x30), and every group and node below is recorded on
     * this composer.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller left the scope bits empty, the composer is asked directly: 4 marks scope
        // as changed and 2 marks it as the same.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The same check is made for index in the next bits: 32 means changed and 16 means the
        // same. For example, changed = 0 with both values equal to the last pass gives dirty = 2
        // or 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The first argument is false only when dirty masked by 0x93 equals 146 (scope same, index
        // same and the 128 bit set), and the low bit of dirty forces execution. With dirty = 18
        // the masked value is 18, not 146, so the body runs. When the composer skips instead,
        // control falls through to skipToGroupEnd below.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Trace events are only recorded while a trace is in progress. The matching
            // traceEventEnd comes after the outer group closes.
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // These are local copies of the closure fields. Remembered actions take the State,
            // while callees handed a handler directly take the plain lambda.
            val event = eventState
            val onEvent = onEvent
            // The index must lie in 0 until items.size, otherwise this throws
            // IndexOutOfBoundsException.
            val item = items[index]
            // This outer group wraps the type dispatch and is closed after the chain. Each branch
            // opens its own group with a distinct key, so when an index switches item type, the
            // old branch's remembered values and nodes are dropped rather than reused by the new
            // branch.
            composer.startReplaceGroup(-2007977846)
            if (item is SearchScreenItem.Separator) {
                composer.startReplaceGroup(-2008239270)
                val modifier = Modifier
                    .padding(horizontal = getLocalDimens(composer, 0).horizontalPadding)
                    .fillMaxWidth()
                // The value is remembered with no key, so the ReportIssueAction is built on the
                // first composition of this group and kept for as long as the group lives.
                var value: Any? = composer.rememberedValue()
                if (value === Composer.Empty) {
                    value = ReportIssueAction(event)
                    composer.updateRememberedValue(value)
                }
                ReportIssueButton(value as () -> Unit, modifier, composer, 6, 0)
                composer.endReplaceGroup()
            } else if (item is SearchScreenItem.AddManualFlight) {
                composer.startReplaceGroup(-2007825017)
                val it = item
                // The action is rebuilt when composer.changed reports a different AddManualFlight
                // than on the last pass, or when the slot is still Composer.Empty on first
                // composition; otherwise the cached EditAction is reused.
                val itemChanged = composer.changed(it)
                var value: Any? = composer.rememberedValue()
                if (itemChanged || value === Composer.Empty) {
                    value = EditAction(event)
                    composer.updateRememberedValue(value)
                }
                value = value as () -> Unit
                // The drawable and boolean differ by row type: the pencil with false here, and the
                // route and upload icons with true in the branches below.
                CommonNewItemWithIcon(
                    it.text,
                    it.description,
                    R.drawable.ic_svg_pencil,
                    false,
                    value,
                    composer,
                    24576
                )
                composer.endReplaceGroup()
            } else if (item is SearchScreenItem.FrequentAirline) {
                composer.startReplaceGroup(-2007225043)
                val it = item
                // FlightSelectAction reads its values from the airline item it holds, so without
                // this key a cached action would keep sending the earlier airline's code, id, name
                // and image.
                val itemChanged = composer.changed(it)
                var value: Any? = composer.rememberedValue()
                if (itemChanged || value === Composer.Empty) {
                    value = FlightSelectAction(it, event)
                    composer.updateRememberedValue(value)
                }
                value = value as () -> Unit
                // Airline rows show the airline's square image in place of a drawable resource.
                CommonNewItemWithText(
                    it.text,
                    it.description,
                    it.airlineSquareImage,
                    value,
                    composer,
                )
                composer.endReplaceGroup()
            } else if (item is SearchScreenItem.FrequentRoute) {
                composer.startReplaceGroup(-2006206476)
                val it = item
                // Routes use the same keying, because RouteClickAction sends the departure and
                // arrival IATA codes of the item it was built with.
                val itemChanged = composer.changed(it)
                var value: Any? = composer.rememberedValue()
                if (itemChanged || value === Composer.Empty) {
                    value = RouteClickAction(it, event)
                    composer.updateRememberedValue(value)
                }
                value = value as () -> Unit
                CommonNewItemWithIcon(
                    it.text,
                    it.description,
                    R.drawable.ic_svg_route,
                    true,
                    value,
                    composer,
                    27648
                )
                composer.endReplaceGroup()
            } else if (item is SearchScreenItem.ReturnFlight) {
                composer.startReplaceGroup(-2005319783)
                val it = item
                // SegmentClickAction likewise holds the ReturnFlight whose airport codes it sends,
                // so it is rebuilt whenever the item changes.
                val itemChanged = composer.changed(it)
                var value: Any? = composer.rememberedValue()
                if (itemChanged || value === Composer.Empty) {
                    value = SegmentClickAction(it, event)
                    composer.updateRememberedValue(value)
                }
                value = value as () -> Unit
                ReturnFlight(it.text, it.description, value, composer)
                composer.endReplaceGroup()
            } else {
                if (item is SearchScreenItem.AddManualFlightButton) {
                    composer.startReplaceGroup(-2004477792)
                    val modifier = Modifier.fillMaxWidth()
                    // This row gets onEvent directly rather than a State-backed action, so it
                    // calls the handler this closure was created with.
                    AddManualFlightButton(item as SearchScreenItem.AddManualFlightButton, onEvent, modifier, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.ImportFlights) {
                    composer.startReplaceGroup(-2004194576)
                    // UploadAction has no key because it holds no item data and reads eventState
                    // on each click, so one instance serves for the life of the group.
                    var value: Any? = composer.rememberedValue()
                    if (value === Composer.Empty) {
                        value = UploadAction(event)
                        composer.updateRememberedValue(value)
                    }
                    value = value as () -> Unit
                    val it = item as SearchScreenItem.ImportFlights
                    CommonNewItemWithIcon(
                        it.text,
                        it.description,
                        R.drawable.ic_svg_upload,
                        true,
                        value,
                        composer,
                        221184
                    )
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.SmallTitle) {
                    composer.startReplaceGroup(-2003628919)
                    // Only start padding is applied here, unlike most other rows, which use
                    // horizontal padding on both sides.
                    val modifier = Modifier.padding(start = getLocalDimens(composer, 0).horizontalPadding)
                    // The text is resolved through stringText and drawn in the secondary text
                    // colour with the theme's smallTitle style; the remaining arguments keep their
                    // defaults.
                    Text_Z58ophY(
                        (item as SearchScreenItem.SmallTitle).text.stringText(null, composer, 0, 1),
                        modifier,
                        SecondaryTextColor.color(composer, 0),
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        getLocalTypography(composer, 0).smallTitle(),
                        composer, 0, 0, 262136
                    )
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.SearchFilters) {
                    composer.startReplaceGroup(-2003269722)
                    val modifier = Modifier
                        .padding(horizontal = getLocalDimens(composer, 0).horizontalPadding)
                        .fillMaxWidth()
                    // The filters row gets onEvent directly and fills the padded width.
                    FlightsSearchFilters(item as SearchScreenItem.SearchFilters, onEvent, modifier, composer, 48, 0)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.Divider) {
                    composer.startReplaceGroup(-64610875)
                    val modifier = Modifier.padding(horizontal = getLocalDimens(composer, 0).horizontalPadding)
                    ResultsPlaceholder(composer, modifier)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.NoFreeSearchLeft) {
                    composer.startReplaceGroup(-2002717085)
                    // This row uses secondaryHorizontalPadding from the dimens instead of the
                    // horizontalPadding used by most other rows.
                    val modifier = Modifier
                        .padding(horizontal = getLocalDimens(composer, 0).secondaryHorizontalPadding())
                        .fillMaxWidth()
                    NoFreeSearch(item as SearchScreenItem.NoFreeSearchLeft, onEvent, modifier, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.Loader) {
                    composer.startReplaceGroup(-2002382843)
                    // Full-width box with the loader centered in it
                    val companion = Modifier
                    val modifier = companion.fillMaxWidth()
                    // This is the Box layout policy, which places children at top-start unless
                    // they align themselves; false means the box's minimum constraints are not
                    // passed down to the child.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The composite key hash and current composition locals are read before the
                    // node starts, so they can be written into it below.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // Emitting a UI node requires an applier, and invalidApplier throws when there
                    // is none.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode must be matched by endNode after the loader is emitted.
                    // The node is created on first insertion and reused on later passes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are written into the node before
                    // its modifier and children.
                    val setCompositeKeyHash = ComposeNodeFactory.setMeasurePolicyAndLocals(
                        ComposeUiNode,
                        nodeComposer,
                        measurePolicy,
                        nodeComposer,
                        compositionLocalMap
                    )
                    // The key hash is written only on insertion or when the stored hash differs,
                    // which avoids a redundant update on recomposition.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        ComposeNodeUpdater.applyCompositeKeyHash(
                            setCompositeKeyHash,
                            compositeKeyHash,
                            nodeComposer,
                            compositeKeyHash
                        )
                    }
                    Updater.set_impl_2(nodeComposer, materialized, ComposeUiNode.SetModifier)
                    // The loader is aligned to the centre of the full-width box, overriding the
                    // box's top-start default.
                    val loaderModifier = BoxScopeInstance.align(companion, Alignment.Center)
                    AppLoader(loaderModifier, mediumAppLoaderTheme_Iv8Zu3U(getLocalColors(composer, 0).loader.primary(), composer, 0, 0), composer, 0, 0)
                    // This closes the Box node; the replace group is closed on the next line.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.Spacer) {
                    composer.startReplaceGroup(-2001848000)
                    // This branch opens a group and closes it here.
                    AnnotatedTextRenderer.render((item as SearchScreenItem.Spacer).spaceDp, Modifier, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.SearchHistory) {
                    composer.startReplaceGroup(-2001698363)
                    val it = item as SearchScreenItem.SearchHistory
                    SearchHistory(it, onEvent, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.InitialFlightCode) {
                    composer.startReplaceGroup(-2001458981)
                    InitialFlightCode(item as SearchScreenItem.InitialFlightCode, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.EmptyResults) {
                    composer.startReplaceGroup(-2001278158)
                    ShowFlightsEmptyResults(item as SearchScreenItem.EmptyResults, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.WarningView) {
                    composer.startReplaceGroup(-2001147989)
                    WarningView(item as SearchScreenItem.WarningView, onEvent, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.HintPlaceholder) {
                    composer.startReplaceGroup(-2000917969)
                    ShowFlightsHintPlaceholder(item as SearchScreenItem.HintPlaceholder, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.SuggestionAirline) {
                    composer.startReplaceGroup(-2000778810)
                    SuggestionAirline(item as SearchScreenItem.SuggestionAirline, onEvent, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.SuggestionAirport) {
                    composer.startReplaceGroup(-2000538746)
                    AirportSuggestion(item as SearchScreenItem.SuggestionAirport, onEvent, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.SuggestionFlight) {
                    composer.startReplaceGroup(-2000299674)
                    SuggestionFlight(item as SearchScreenItem.SuggestionFlight, onEvent, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.SuggestionHeader) {
                    composer.startReplaceGroup(-2000063826)
                    SuggestionHeader(item as SearchScreenItem.SuggestionHeader, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.EmptySpace) {
                    composer.startReplaceGroup(-1999928356)
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = getLocalDimens(composer, 0).horizontalPadding)
                    // EmptySpace rows draw a 0.5 dp divider in the theme accent colour across the
                    // padded width.
                    AppDivider_vJenqF0(MiscCompatHelper.getThemeAccentColor(composer, 0), Dp.constructor_impl(0.5f), modifier, composer, 48, 0)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.Flight) {
                    composer.startReplaceGroup(-1999517296)
                    val it = item
                    val itemChanged = composer.changed(it)
                    // The action is keyed on the Flight item, like the other item-bound actions
                    // above, so a changed item gets a fresh action.
                    var value: Any? = composer.rememberedValue()
                    if (itemChanged || value === Composer.Empty) {
                        value = FlightCardClickAction(it, event)
                        composer.updateRememberedValue(value)
                    }
                    value = value as () -> Unit
                    // Only this branch uses scope: animateItem wraps the padded full-width
                    // modifier so the lazy list animates this card as it appears, disappears or
                    // moves.
                    val animateItem = scope.animateItem(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = getLocalDimens(composer, 0).horizontalPadding)
                    )
                    // FlightCard receives the item's state, the remembered click action and the
                    // animated modifier, with null passed for its four optional arguments.
                    FlightCard(
                        it.state,
                        value,
                        animateItem,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        120
                    )
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.EmptyFlightResultsTitle) {
                    composer.startReplaceGroup(-1998699826)
                    ShowEmptyFlightResultsTitle(item as SearchScreenItem.EmptyFlightResultsTitle, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.PlaceholderItemSearchByFlightCode) {
                    composer.startReplaceGroup(-1998543524)
                    PlaceholderItemSearchByFlightCode(item as SearchScreenItem.PlaceholderItemSearchByFlightCode, onEvent, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.PlaceholderItemSearchByRoute) {
                    composer.startReplaceGroup(-1998282783)
                    PlaceholderItemSearchByRoute(item as SearchScreenItem.PlaceholderItemSearchByRoute, onEvent, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.PlaceholderItemTextWithIcon) {
                    composer.startReplaceGroup(-1998031094)
                    PlaceholderItemTextWithIcon(item as SearchScreenItem.PlaceholderItemTextWithIcon, composer)
                    composer.endReplaceGroup()
                } else if (item is SearchScreenItem.ScanPlaceholderItem) {
                    composer.startReplaceGroup(-1997885270)
                    ScanPlaceholderItem(item as SearchScreenItem.ScanPlaceholderItem, onEvent, composer)
                    composer.endReplaceGroup()
                } else {
                    // This is the last type in the chain. Any SearchScreenItem not matched above
                    // throws here during composition, so each new item type needs its own branch.
                    if (item !is SearchScreenItem.FlightsResultHeader) {
                        throw ComposeErrors.noWhenBranchMatched(composer, -64773479)
                    }
                    composer.startReplaceGroup(-1997650414)
                    ResultHeader(item as SearchScreenItem.FlightsResultHeader, composer)
                    composer.endReplaceGroup()
                }
            }
            // This closes the outer group opened before the dispatch; every branch has already
            // closed its own group by this point.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Returning here means skipToGroupEnd runs only on the skipped path.
            return
        }
        // On the skipped path, the composer keeps this row's previous output unchanged.
        composer.skipToGroupEnd()
    }
}
