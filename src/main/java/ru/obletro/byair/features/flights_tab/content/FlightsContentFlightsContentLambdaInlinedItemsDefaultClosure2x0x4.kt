/*
 * Draws one entry of a lazy flights list. It takes the element at the given index, tests its
 * subtype in a fixed order and calls the matching row composable. Each row sits in a replace group
 * with its own key, and all of them sit inside one outer group. Several rows get click handlers
 * that are small Function0 objects stored in remember slots. These objects keep the State of the
 * action callback and read its value only on click, so a newer callback is used without rebuilding
 * them. The changed flags first decide whether the body runs at all.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text_Z58ophY
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import ru.obletro.byair.core.ui.ReportIssueButton
import ru.obletro.common_ui.flight.FlightCard
import ru.obletro.uikit.components.divider.AppDivider_vJenqF0
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.mediumAppLoaderTheme_Iv8Zu3U
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.ComposeErrors
import unnamed.ComposeNodeSetter
import unnamed.CompositeKeySetter
import unnamed.DividerColorHelper
import unnamed.FlightsAction
import unnamed.SearchScreenItem as FlightsSearchItem
import unnamed.ListHeaderText
import unnamed.ThemeColorsHelper

/**
 * invoke indexes items directly, so items must cover every index the lazy list asks for. onAction
 * is handed to child composables as it is. state is the holder that the remembered click objects
 * keep and read on each click.
 */
class FlightsContentFlightsContentLambdaInlinedItemsDefaultClosure2x0x4(
    val items: List<FlightsSearchItem>,
    val onAction: (FlightsAction) -> Unit,
    val state: State<(FlightsAction) -> Unit>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  /**
   * Called for each visible index with the item scope. changed carries what the caller already
   * knows about scope and index. The composer records groups and remembered values in call order,
   * so each branch must open and close its groups the same way on every pass.
   */
  @Composable
  override operator fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    // dirty starts from the caller's flags and is filled in below for any parameter the caller
    // left undecided.
    var dirty = changed
    // When the caller gave no verdict on scope (both low flag bits are zero), the composer is
    // asked whether scope differs from last time, and scope is marked 4 for changed or 2 for same.
    if ((changed and 6) == 0) {
      dirty = changed or if (composer.changed(scope)) 4 else 2
    }
    // Index is handled the same way in the next bit field, where 32 means changed and 16 means
    // same.
    if ((changed and 48) == 0) {
      dirty = dirty or if (composer.changed(index)) 32 else 16
    }
    // Worked example: with changed 0 and the same scope and index, dirty is 2 or 16 = 18. Then 18
    // and 147 = 18, which is not 146, so the body runs. Reaching 146 also needs bit 128, which
    // only the incoming changed value can supply, because the steps above add only 2, 4, 16 or 32.
    // If shouldExecute returns false, the group is skipped below.
    if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
      if (isTraceInProgress()) {
        // Trace hooks run only while a trace is recording, and this start is paired with
        // traceEventEnd after the outer group closes.
        traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
      }
      // List indexing throws IndexOutOfBoundsException when index falls outside items.
      val item = items[index]
      // This outer group wraps the whole type dispatch. Because every branch opens its own group
      // with a distinct constant key, an item that changes type at this index drops the old
      // branch's remembered values instead of letting another branch reuse them.
      composer.startReplaceGroup(-2007970282)
      if (item is FlightsSearchItem.Skeleton) {
        composer.startReplaceGroup(-2008239301)
        val modifier = Modifier
            .padding(horizontal = getLocalDimens(composer, 0).medium)
            .fillMaxWidth()
        // This slot is remembered without an item key because the action holds only state. One
        // instance therefore lasts across recompositions, and it still follows callback changes
        // because it reads state.value at click time.
        var rememberedValue = composer.rememberedValue()
        if (rememberedValue === Composer.Companion.Empty) {
          rememberedValue = ReportIssueAction(state)
          composer.updateRememberedValue(rememberedValue)
        }
        ReportIssueButton(
          onClick = rememberedValue as Function0<Unit>,
          modifier = modifier,
          composer,
          6,
          0,
        )
        composer.endReplaceGroup()
      } else {
        if (item is FlightsSearchItem.AddManualFlight) {
          composer.startReplaceGroup(-2007826009)
          // composer.changed compares item with the value stored on the last pass. A different
          // item, or an empty slot on first composition, creates and stores a new action;
          // otherwise the stored one is reused.
          val itemChanged = composer.changed(item)
          var rememberedValue = composer.rememberedValue()
          if (itemChanged || rememberedValue === Composer.Companion.Empty) {
            rememberedValue = ErrorRetryAction(state)
            composer.updateRememberedValue(rememberedValue)
          }
          val onClick = rememberedValue as Function0<Unit>
          // The icon is an integer resource id. This is the only ActionRow call here that passes
          // isDashedIcon false.
          ActionRow(
            text = item.text,
            description = item.description,
            icon = 2131231926,
            isDashedIcon = false,
            onClick = onClick,
            composer,
            24576,
          )
          composer.endReplaceGroup()
        } else if (item is FlightsSearchItem.FrequentAirline) {
          composer.startReplaceGroup(-2007226035)
          // The slot is keyed on item, so a different airline at this index gets a
          // FlightClickAction that holds the new airline's fields.
          val itemChanged = composer.changed(item)
          var rememberedValue = composer.rememberedValue()
          if (itemChanged || rememberedValue === Composer.Companion.Empty) {
            rememberedValue = FlightClickAction(item, state)
            composer.updateRememberedValue(rememberedValue)
          }
          val onClick = rememberedValue as Function0<Unit>
          FrequentAirline(
            text = item.text,
            description = item.description,
            icon = item.airlineSquareImage,
            onClick = onClick,
            composer,
          )
          composer.endReplaceGroup()
        } else if (item is FlightsSearchItem.FrequentRoute) {
          composer.startReplaceGroup(-2006207468)
          val itemChanged = composer.changed(item)
          var rememberedValue = composer.rememberedValue()
          if (itemChanged || rememberedValue === Composer.Companion.Empty) {
            // The action is rebuilt whenever the route item changes, and a click sends
            // ToggleFilter through the current callback.
            rememberedValue = ToggleFilterAction(item, state)
            composer.updateRememberedValue(rememberedValue)
          }
          val onClick = rememberedValue as Function0<Unit>
          ActionRow(
            text = item.text,
            description = item.description,
            icon = 2131231937,
            isDashedIcon = true,
            onClick = onClick,
            composer,
            27648,
          )
          composer.endReplaceGroup()
        } else if (item is FlightsSearchItem.ReturnFlight) {
          composer.startReplaceGroup(-2005320775)
          val itemChanged = composer.changed(item)
          var rememberedValue = composer.rememberedValue()
          if (itemChanged || rememberedValue === Composer.Companion.Empty) {
            // A new ShowDetailsAction replaces the stored one whenever the return-flight item
            // differs from the last pass.
            rememberedValue = ShowDetailsAction(item, state)
            composer.updateRememberedValue(rememberedValue)
          }
          val onClick = rememberedValue as Function0<Unit>
          ReturnFlight(
            text = item.text,
            description = item.description,
            onClick = onClick,
            composer,
          )
          composer.endReplaceGroup()
        } else {
          if (item is FlightsSearchItem.AddManualFlightButton) {
            composer.startReplaceGroup(-2004478784)
            val modifier = Modifier.fillMaxWidth()
            // This row receives onAction itself rather than a remembered wrapper, as do several
            // rows below, so what each click sends is decided inside that composable.
            AddManualFlightButton(item, onAction, modifier, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.AutoScanEmailUpsell) {
            composer.startReplaceGroup(-2004200001)
            AutoScanEmailUpsell(item, onAction, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.ImportFlights) {
            composer.startReplaceGroup(-2003946576)
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue === Composer.Companion.Empty) {
              // Like the skeleton branch, this slot is not keyed on item because RetryLoadAction
              // depends only on state.
              rememberedValue = RetryLoadAction(state)
              composer.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as Function0<Unit>
            ActionRow(
              text = item.text,
              description = item.description,
              icon = 2131231998,
              isDashedIcon = true,
              onClick = onClick,
              composer,
              221184,
            )
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.SmallTitle) {
            composer.startReplaceGroup(-2003380950)
            val modifier = Modifier.padding(start = getLocalDimens(composer, 0).medium)
            // Renders item.text, resolved through stringText during composition, with start
            // padding, the theme colour and the body text style.
            Text_Z58ophY(
              item.text.stringText(null, composer, 0, 1),
              modifier,
              ThemeColorsHelper.getThemeColor(composer, 0),
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              getLocalTypography(composer, 0).body,
              composer,
              0,
              0,
              262136,
            )
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.SearchFilters) {
            composer.startReplaceGroup(-2003022745)
            val modifier = Modifier.padding(horizontal = getLocalDimens(composer, 0).medium).fillMaxWidth()
            // The search filters row gets medium horizontal padding, full width and onAction for
            // its own events.
            FlightsSearchFilters(item, onAction, modifier, composer, 48, 0)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.Shimmer) {
            composer.startReplaceGroup(-64602940)
            Shimmer(composer, Modifier.padding(horizontal = getLocalDimens(composer, 0).medium))
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.NoFreeSearchLeft) {
            composer.startReplaceGroup(-2002472092)
            val modifier = Modifier
                .padding(horizontal = getLocalDimens(composer, 0).large)
                .fillMaxWidth()
            // This row uses the large horizontal padding, where most other padded rows here use
            // medium.
            NoFreeSearchLeft(item, onAction, modifier, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.Loading) {
            composer.startReplaceGroup(-2002138811)
            // Full-width box with the loader centered inside
            val modifier = Modifier.fillMaxWidth()
            val alignment = Alignment.Companion
            // Box measure policy with TopStart alignment, where the second argument false keeps
            // the box's minimum constraints from being passed down to its child.
            val measurePolicy = maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
            // The composite key hash, the composition locals and the materialized modifier are
            // gathered before the node is opened and are applied to it below.
            val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val factory = nodeCompanion.Constructor
            // A UI node can only be emitted when the composer has an applier, and invalidApplier
            // throws otherwise.
            if (composer.applier == null) {
              invalidApplier()
            }
            // On first insertion a new ComposeUiNode is created from the constructor factory. On
            // later passes the existing node is taken with useNode, so the layout node survives
            // recomposition.
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(factory)
            } else {
              composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            // These helpers push the measure policy, locals, modifier and composite key hash onto
            // the node opened above.
            ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, localMap)
            updater.set(
              materialized,
              CompositeKeySetter.setCompositeKeyHash(nodeCompanion, composer, compositeKeyHash, composer),
            )
            // The loader is centred through BoxScopeInstance even though the box's own policy
            // aligns to TopStart. Its theme is built from the accent main colour.
            AppLoader(
              with(BoxScopeInstance) { Modifier.align(alignment.Center) },
              mediumAppLoaderTheme_Iv8Zu3U(
                getLocalColors(composer, 0).accent.main,
                composer,
                0,
                0,
              ),
              composer,
              0,
              0,
            )
            // endNode closes the node begun by startReusableNode and has to run before this
            // branch's replace group ends.
            composer.endNode()
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.Spacer) {
            composer.startReplaceGroup(-2001603968)
            val modifier = Modifier
            // The spacer height comes straight from the item, and the spacer gets a bare modifier
            // with no padding.
            val spaceDp = item.spaceDp
            // This branch opens a replace group and closes it before the shared group end below.
            ListHeaderText.Spacer(
              spaceDp = spaceDp,
              modifier = modifier,
              composer,
              0,
            )
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.SearchHistory) {
            composer.startReplaceGroup(-2001454331)
            SearchHistory(item, onAction, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.InitialFlightCode) {
            composer.startReplaceGroup(-2001214949)
            InitialFlightCode(item, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.EmptyResults) {
            composer.startReplaceGroup(-2001034126)
            EmptyResults(item, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.WarningView) {
            composer.startReplaceGroup(-2000903957)
            WarningView(item, onAction, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.HintPlaceholder) {
            composer.startReplaceGroup(-2000673937)
            HintPlaceholder(item, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.SuggestionAirline) {
            composer.startReplaceGroup(-2000534778)
            SuggestionAirline(item, onAction, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.SuggestionAirport) {
            composer.startReplaceGroup(-2000294714)
            SuggestionAirport(item, onAction, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.SuggestionFlight) {
            composer.startReplaceGroup(-2000055642)
            SuggestionFlight(item, onAction, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.SuggestionHeader) {
            composer.startReplaceGroup(-1999819794)
            SuggestionHeader(item, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.Divider) {
            composer.startReplaceGroup(-1999663771)
            val modifier = Modifier.fillMaxWidth().padding(horizontal = getLocalDimens(composer, 0).medium)
            // The divider is a half-dp line across the full width, inset by medium horizontal
            // padding and drawn in the divider theme colour.
            val width = 0.5.dp
            AppDivider_vJenqF0(
              DividerColorHelper.getDividerColor(composer, 0),
              width,
              modifier,
              composer,
              48,
              0,
            )
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.Flight) {
            composer.startReplaceGroup(-1999274287)
            val itemChanged = composer.changed(item)
            var rememberedValue = composer.rememberedValue()
            if (itemChanged || rememberedValue === Composer.Companion.Empty) {
              rememberedValue = FlightCardClickAction(item, state)
              composer.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as Function0<Unit>
            // animateItem is a LazyItemScope modifier, which is why the scope parameter is needed
            // here. It animates the card appearing, disappearing and moving when the list changes.
            val modifier = with(scope) {
              Modifier.fillMaxWidth().padding(horizontal = getLocalDimens(composer, 0).medium).animateItem()
            }
            // The card draws item.state, and the nulls leave its optional arguments unset.
            FlightCard(
              item.state,
              onClick,
              modifier,
              null,
              null,
              null,
              null,
              composer,
              0,
              0x78,
            )
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.EmptyFlightResultsTitle) {
            composer.startReplaceGroup(-1998457778)
            EmptyFlightResultsTitle(item, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.PlaceholderItemSearchByFlightCode) {
            composer.startReplaceGroup(-1998301476)
            PlaceholderByFlightCode(item, onAction, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.PlaceholderItemSearchByRoute) {
            composer.startReplaceGroup(-1998040735)
            PlaceholderByRoute(item, onAction, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.PlaceholderItemTextWithIcon) {
            composer.startReplaceGroup(-1997789046)
            PlaceholderTextWithIcon(item, composer)
            composer.endReplaceGroup()
          } else if (item is FlightsSearchItem.ScanPlaceholderItem) {
            composer.startReplaceGroup(-1997643222)
            ScanPlaceholder(item, onAction, composer)
            composer.endReplaceGroup()
          } else {
            // Every other known subtype has been tested above, so only FlightsResultHeader should
            // remain here. Any other SearchScreenItem subtype throws the no-branch error instead
            // of drawing nothing.
            if (item !is FlightsSearchItem.FlightsResultHeader) {
              throw ComposeErrors.noBranchMatched(composer, -64773235)
            }
            composer.startReplaceGroup(-1997408366)
            FlightsResultHeader(item, composer)
            composer.endReplaceGroup()
          }
        }
      }
      // This closes the outer group opened before the dispatch, after every branch has closed its
      // own group.
      composer.endReplaceGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      return
    }
    // When the parameters are unchanged and execution is not forced, the composer keeps this
    // item's earlier output.
    composer.skipToGroupEnd()
  }
}
