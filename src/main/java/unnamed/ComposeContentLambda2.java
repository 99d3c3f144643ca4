/*
 * Adapts many two-argument callbacks to one Function2 class, choosing the body by caseId and
 * reading the two captured objects first and second. Most branches treat arg0 as a Composer and
 * arg1 as an Integer mask. They cast first and second to a model plus a Modifier or callback, then
 * call a composable with BitUtils.updateChangedFlags of a fixed value instead of the incoming
 * mask. Cases 9, 12, 14, 24 and the default build their content inline, first asking shouldExecute
 * whether to run or skip the group. Case 16 instead passes two floats to a drag handler, and every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fields are final and invoke never writes them, so one instance can be invoked repeatedly and
 * each call reads the same first and second.
 */
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Picks the branch in invoke: 0 through 28 each have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int caseId;
    /**
     * Cast in invoke to the type the chosen case expects, such as a model item, a Function1, a
     * DragHandler or a Function0; a mismatch fails with ClassCastException at that cast.
     */
    public final Object first;
    /**
     * Usually a Modifier, but some cases read it as a callback, view or scale state, slot content,
     * input colors, a ComponentScope or a PurposeTag; it is cast the same way as first.
     */
    public final Object second;

    /**
     * Stores the three values as given with no checks, so a caseId paired with wrongly typed
     * objects shows up only when invoke casts them.
     */
    public ComposeContentLambda2(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    // The leading int is not used.
    public ComposeContentLambda2(int ignored, int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch for caseId with the two call arguments; composable branches need arg0 to be
     * a Composer and arg1 an Integer, while case 16 needs two Floats.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseId) {
            // Cases 0 to 8 and the other plain forwarding cases unbox arg1 but discard the value,
            // then call the target composable with the same captured item and modifier.
            case 0: {
                TopDisclaimerItem item = (TopDisclaimerItem) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ScreenBackHandler.topDisclaimerItem(item, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ScreenItem item = (ScreenItem) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ScreenBackHandler.screenItem(item, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                ScreenSection item = (ScreenSection) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ScreenBackHandler.screenSection(item, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                SelectableItem item = (SelectableItem) first;
                // Here second is the selection callback rather than a Modifier.
                Function1 onSelect = (Function1) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ScreenBackHandler.selectableItem(item, onSelect, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Band band = (Band) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // This case passes 49 to updateChangedFlags where most forwarding cases pass 1;
                // cases 7, 20 and 28 also pass 49.
                BandComposables.band(band, modifier, composer, BitUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 5: {
                DelayIndexIcon delayInfo = (DelayIndexIcon) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                TypeNames.delayIndexIcon(delayInfo, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                PanelState state = (PanelState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                PanelComposables.panel(state, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                DelayInfo item = (DelayInfo) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                PanelComposables.delayInfo(item, modifier, composer, BitUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 8: {
                ActionItem action = (ActionItem) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ScreenBackHandler.actionItem(action, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                // Builds a layout node inline that holds a tab bar and then a tab list, both wired
                // to onTabSelected.
                ListHolder2 holder = (ListHolder2) first;
                Function1 onTabSelected = (Function1) second;
                Composer composer = (Composer) arg0;
                int intValue = ((Integer) arg1).intValue();
                Composer composerImpl = (Composer) composer;
                // Bit 0 of the mask is passed through, and (mask & 3) != 2 is true unless the low
                // two bits are exactly 10. For example, mask 2 gives (false, 0). When
                // shouldExecute returns false, the group is skipped and nothing below runs.
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion companion = Modifier.Companion;
                Modifier then = androidx.compose.foundation.layout.b.e(companion, 1.0f);
                // The node's measure policy comes from StyleCache.columnMeasurePolicy with
                // Arrangement.top and Alignment.start.
                BoxMeasurePolicy measurePolicy = StyleCache.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                // Key hash, composition local map and materialized modifier are read before the
                // node starts, because the setters below write them into it.
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositeSource localMap = composerImpl.currentCompositionLocalMap();
                Modifier modifier = ModifierComposeUtil.materialize(composer, then);
                ComposeNodeInfo.Companion.getClass();
                ComposeNodeFunctions0 composeNodeFunctions0 = ComposeNodeFunctions.nodeFactory;
                // On first insertion the composer creates a fresh node from the node factory; on
                // later compositions useNode takes the existing one, so the setters below update
                // that node instead of building another.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNodeFunctions0);
                } else {
                    composerImpl.useNode();
                }
                // The setters run in this order right after the node is obtained and before tabBar
                // and tabList are called, so the node is configured before its children are
                // composed.
                FlowBuilder.set(composer, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                FlowBuilder.set(composer, localMap, ComposeNodeFunctions.setLocalMap);
                FlowBuilder.set(composer, hashCode, ComposeNodeFunctions.setCompositeKeyHash);
                ParcelReader.update(composer, ComposeNodeFunctions.applyOnAttach);
                FlowBuilder.set(composer, modifier, ComposeNodeFunctions.setModifier);
                // The tab bar's slot is a composable lambda wrapping onTabSelected, keyed by
                // -1504365935 so the same lambda group is found again on recomposition.
                ComposeLambda5 composeLambda4 = new ComposeLambda5(7, onTabSelected);
                UiComponents.tabBar(holder.items, null, 0, null, null, ComposableLambdaKt.composableLambda(composer, -1504365935, true, composeLambda4), null, null, null, composer, 197040, 472);
                AppTheme2.current(composer).getClass();
                Modifier then2 = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.contentPadding, 0.0f, 2, companion), 1.0f);
                TabListState tabState = holder.state;
                // The wrapper around onTabSelected is rebuilt only when the callback changed or
                // the slot is still empty, as on the first composition; otherwise tabList gets the
                // stored instance again.
                boolean changed = composerImpl.changed(onTabSelected);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ValueWrapperFunction(15, onTabSelected);
                    composerImpl.updateRememberedValue(remembered);
                }
                ListComposables.tabList(tabState, (Function1) remembered, then2, null, composer, 0);
                AppTheme2.current(composer).getClass();
                LayoutHelpers.endWithSpacer(companion, Dimens.bottomSpacing, composer, composerImpl, true);
                return Unit.INSTANCE;
            }
            case 10: {
                CardViewState viewState = (CardViewState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                Preconditions.cardView(viewState, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                SectionTitle sectionTitle = (SectionTitle) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ContentCards.sectionTitle(sectionTitle, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Gate gate = (Gate) first;
                AirportMapViewState mapViewState = (AirportMapViewState) second;
                Composer composer = (Composer) arg0;
                int intValue = ((Integer) arg1).intValue();
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The selected marker is drawn only when a gate is selected and its id equals this
                // gate's id: selected id 5 with gate id 5 picks selectedGateMarker, gate id 7
                // picks gateMarker, and no selection always picks gateMarker.
                Gate gate2 = mapViewState.selectedGate;
                if (gate2 == null || gate.id != gate2.id) {
                    // Each branch has its own replace group key, so switching between the plain
                    // and selected marker replaces the group's content instead of reusing the
                    // other branch's slots.
                    composerImpl.startReplaceGroup(-280570693);
                    MapOverlayComposablesKt.gateMarker(gate.name, null, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-280658113);
                    MapOverlayComposablesKt.selectedGateMarker(0, 6, 0L, composer, null, gate.name);
                    composerImpl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TitleValue titleValue = (TitleValue) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                TitleValueComposables.titleValue(titleValue, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 function1 = (Function1) first;
                SlotContent bySlot = (SlotContent) second;
                Composer composer = (Composer) arg0;
                int intValue2 = ((Integer) arg1).intValue();
                Composer composerImpl2 = (Composer) composer;
                if (!composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion companion2 = Modifier.Companion;
                // Content scrolls vertically using a scroll state from
                // ScrollModifiers.rememberScrollState.
                Modifier scrolled = ScrollModifiers.verticalScroll(companion2, ScrollModifiers.rememberScrollState(composer), true, true);
                Modifier filled = androidx.compose.foundation.layout.b.e(scrolled, 1.0f);
                // With weight 1.0 the positive check passes and the clamp to Float.MAX_VALUE
                // leaves 1.0, so WeightModifier receives 1.0 with its flag true.
                if ((1.0f > 0.0d) != true) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier then3 = filled.then(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                // Same remember rule as case 9: the wrapper around function1 is rebuilt only when
                // function1 changed or nothing is stored yet.
                boolean changed2 = composerImpl2.changed(function1);
                Object remembered2 = composerImpl2.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new ValueWrapperFunction(20, function1);
                    composerImpl2.updateRememberedValue(remembered2);
                }
                Function1 function12 = (Function1) remembered2;
                // bySlot goes into a composable lambda keyed by -362130026, which
                // ContentComposable3.content receives along with the weighted modifier and the
                // remembered callback.
                SlotContentLambda slotLambda = new SlotContentLambda(bySlot, 2);
                ContentComposable3.content(3072, ComposableLambdaKt.composableLambda(composer, -362130026, true, slotLambda), composer, then3, function12);
                return Unit.INSTANCE;
            }
            case 15: {
                SummaryViewState viewState = (SummaryViewState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                UiPanelUtils.summary(viewState, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                DragHandler dragHandler = (DragHandler) first;
                ScaleState scaleState = (ScaleState) second;
                // Not composable: arg0 and arg1 are floats. The drag handler is called first with
                // both values, then the first is stored as scaleState.lastValue, so the state
                // holds the value from the latest call.
                float floatValue = ((Float) arg0).floatValue();
                dragHandler.onDrag(floatValue, (Float) arg1);
                scaleState.lastValue = floatValue;
                return Unit.INSTANCE;
            }
            case 17: {
                NoneReminderUi noneReminderUi = (NoneReminderUi) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ListComposables.noneReminder(noneReminderUi, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                EmailsCount emailsCount = (EmailsCount) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ContentLayout.emailsCount(emailsCount, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                DetailsViewState viewState = (DetailsViewState) first;
                PurposeTag purposeTag = (PurposeTag) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Here second is a PurposeTag, passed where other cases pass a Modifier.
                ContentLayout.details(viewState, purposeTag, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                FloatRect floatRect = (FloatRect) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                WidgetUtils.floatRect(floatRect, modifier, composer, BitUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 21: {
                BaggagePriceDetailsViewState data = (BaggagePriceDetailsViewState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                UiPanelUtils.baggagePriceDetails(data, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                PriceSection priceSection = (PriceSection) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                UiPanelUtils.priceSection(priceSection, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                PriceLine priceLine = (PriceLine) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                UiPanelUtils.priceLine(priceLine, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                String fieldState = (String) first;
                AppInputColors inputColors = (AppInputColors) second;
                Composer composer = (Composer) arg0;
                int intValue3 = ((Integer) arg1).intValue();
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Shows fieldState in inputColors.textColor with the body style from the local
                // typography; the remaining arguments are left null or zero.
                TextComposable.text(fieldState, null, inputColors.textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composer, 0).getBody(), composer, 0, 0, 131066);
                return Unit.INSTANCE;
            }
            case 25: {
                BaseFlightListItemTimeState timeContent = (BaseFlightListItemTimeState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                FlightTimeComposables.flightTime(timeContent, modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                SliderComponent sliderState = (SliderComponent) first;
                ComponentScope modifier = (ComponentScope) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Cases 26 and 27 call content on the captured component itself, with second cast
                // to ComponentScope instead of a Modifier.
                sliderState.content(modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                SlideComponent slideComponent = (SlideComponent) first;
                ComponentScope modifier = (ComponentScope) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                slideComponent.content(modifier, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                ReferenceItem reference = (ReferenceItem) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                NavDestinationKey.reference(reference, modifier, composer, BitUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // Reached for any caseId other than 0 to 28; unlike the other inline branches it draws
            // inside the positive shouldExecute branch and skips the group otherwise.
            default: {
                Function0 onClick = (Function0) first;
                MapViewState mapViewState2 = (MapViewState) second;
                Composer composer2 = (Composer) arg0;
                int intValue4 = ((Integer) arg1).intValue();
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The button color is the value field of mapViewState2.getValue(), which must
                    // be a ColorValue2.
                    UiComponents.clickableButton(onClick, null, 0, ((ColorValue2) mapViewState2.getValue()).value, composer2, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
