/*
 * Draws one lazy-list row for a given index by picking that CountryListItem and rendering the
 * matching component: a list title, the filter chips, a divider, a header, a country row or a
 * country header. It works directly with the Composer. It first folds whether scope and index
 * changed into a bit mask, then asks the composer whether to run the body or skip it. Each item
 * kind is wrapped in its own replace group. The CountryClickAction and FilterChangeListener
 * callbacks are kept in the composer's remembered slots, so the same instance is passed on until
 * onAction or the item changes.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.countries.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function4
import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullCountryContent
import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullCountryHeaderContent
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.theme.impl.DefaultDimensKt
import unnamed.CountryAction
import unnamed.CountryListItem
import unnamed.DividerColorProvider
import unnamed.FilterItem
import unnamed.ListHeaderText

class UserFlightStatsFullCountriesContentUserFlightStatsFullCountriesContentLambdaInlinedItemsDefaultClosure0x1x0x4(
    private val items: List<CountryListItem>,
    private val onAction: (CountryAction) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When bits 1–2 of changed are both zero, the composer is asked whether scope changed, and
        // the code sets 0b100 if it did or 0b010 if not. Otherwise the incoming bits are kept.
        val dirty = if ((changed and 0b110 == 0)) {
            changed or if (composer.changed(scope)) 0b100 else 0b010
        } else {
            changed
        }
        // Index is handled the same way in bits 4–5. Example: changed = 0 with scope and index
        // unchanged gives dirty = 0b010, then dirty1 = 0b010010.
        val dirty1 = if ((dirty and 0b110000 == 0)) {
            dirty or if (composer.changed(index)) 0b100000 else 0b010000
        } else {
            dirty
        }
        // In that example, dirty1 masked with 0b10010011 is 0b00010010, which differs from
        // 0b10010010, so the first argument is true. If shouldExecute returns false, the row is
        // skipped through skipToGroupEnd.
        if (composer.shouldExecute((dirty1 and 0b10010011 != 0b10010010), dirty1 and 0b1)) {
            // Trace start and end are both gated on tracing being active. The end event is sent
            // only after the row's groups are closed.
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    dirty1,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }

            // The index comes from a count taken from this same list, so the lookup stays in
            // bounds.
            val item = items[index]

            // Each branch opens its own group with a distinct key, so a change of item kind at
            // this index is treated as new content. Every startReplaceGroup must be matched by an
            // endReplaceGroup before the branch is left.
            composer.startReplaceGroup(596754441)
            when (item) {
                is CountryListItem.TitleItem -> {
                    composer.startReplaceGroup(-1227675431)
                    ListHeaderText(
                        text = item.title,
                        modifier = Modifier,
                        composer = composer,
                        changed = 0,
                    )
                    composer.endReplaceGroup()
                }

                is CountryListItem.FiltersItem -> {
                    composer.startReplaceGroup(596904759)
                    val modifier = Modifier.fillMaxWidth()
                    val filters = item.filters
                    val chipSpacing = DefaultDimensKt.getLocalDimens(composer, 0).contentPadding
                    // The listener is rebuilt only when onAction differs or nothing is stored yet.
                    // Otherwise AppFiltersList receives the same instance on every recomposition.
                    val actionChanged = composer.changed(onAction)
                    var onFilterClick = composer.rememberedValue()
                    if (actionChanged || onFilterClick == Composer.Empty) {
                        onFilterClick = FilterChangeListener(onAction)
                        composer.updateRememberedValue(onFilterClick)
                    }
                    AppFiltersList(
                        filtersList = filters,
                        onFilterClick = onFilterClick as (FilterItem) -> Unit,
                        modifier = modifier,
                        chipSpacing = chipSpacing,
                        composer = composer,
                        changed = 384
                    )
                    composer.endReplaceGroup()
                }

                is CountryListItem.DividerItem -> {
                    composer.startReplaceGroup(597571662)
                    AppDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = DividerColorProvider.getColorPrimary(composer, 0),
                        composer = composer,
                        changed = 432,
                    )
                    composer.endReplaceGroup()
                }

                is CountryListItem.HeaderItem -> {
                    composer.startReplaceGroup(597847376)
                    HeaderContent(
                        item = item,
                        modifier = Modifier
                            .padding(horizontal = DefaultDimensKt.getLocalDimens(composer, 0).contentPadding)
                            .fillMaxWidth(),
                        composer = composer,
                        changed = 0,
                    )
                    composer.endReplaceGroup()
                }

                is CountryListItem.CountryItem -> {
                    composer.startReplaceGroup(598159174)
                    val modifier = Modifier
                        .padding(horizontal = DefaultDimensKt.getLocalDimens(composer, 0).contentPadding)
                        .fillMaxWidth()
                    val country = item.country
                    // Both changed calls run on every pass, because actionChanged is computed
                    // first and the boolean or does not short-circuit. This keeps the remembered
                    // slots in a stable order.
                    val actionChanged = composer.changed(onAction)
                    val invalid = composer.changed(item) or actionChanged
                    var onClick = composer.rememberedValue()
                    // The click action captures both the item and onAction, so it is rebuilt when
                    // either of them changes.
                    if (invalid || onClick == Composer.Empty) {
                        onClick = CountryClickAction(onAction, item)
                        composer.updateRememberedValue(onClick)
                    }
                    UserFlightStatsFullCountryContent(
                        country = country,
                        onClick = onClick as () -> Unit,
                        modifier = modifier,
                        composer = composer,
                        changed = 0
                    )
                    composer.endReplaceGroup()
                }

                is CountryListItem.CountryHeaderItem -> {
                    composer.startReplaceGroup(598669155)
                    // Country headers are padded with headerPadding, while header and country rows
                    // use contentPadding.
                    UserFlightStatsFullCountryHeaderContent(
                        item.header,
                        false,
                        modifier = Modifier
                            .padding(
                                horizontal = DefaultDimensKt.getLocalDimens(composer, 0).headerPadding,
                            )
                            .fillMaxWidth(),
                        composer = composer,
                        changed = 48
                    )
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The composer reported no relevant change, so the row's earlier output is kept as it
            // is.
            composer.skipToGroupEnd()
        }
    }
}
