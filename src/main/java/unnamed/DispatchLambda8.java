/*
 * Packs a composable call and its arguments into one (Composer, Int) function object, so many UI
 * sections can share this class. A constructor stores up to three captured values in subject,
 * context and body, plus a variant number. invoke() switches on variant, casts the three values to
 * the types that variant's target expects, and calls it with the incoming Composer. Variant 28
 * differs: it builds a layout node in place instead of calling another composable. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda that forwards to one of several content functions, chosen by {@code variant}.
 */
public final class DispatchLambda8 implements Function2 {
    /**
     * Selects the branch in invoke(). Values 0 to 28 have their own branches; any other value
     * falls through to the ForceUpdateViewState branch.
     */
    public final int variant;
    /**
     * First argument of the target call. Its runtime type must match what the chosen branch casts
     * it to, or invoke() throws ClassCastException.
     */
    public final Object subject;
    /**
     * Usually the Modifier handed to the target. In variant 18 it holds a ThemeColor instead.
     */
    public final Object context;
    /**
     * Usually a Function1 callback. Variants 19 and 20 expect a Function0, variant 15 a second
     * AircraftDetailsCardState, and variants 21 and 28 a ComposeKey.
     */
    public final Object body;

    /**
     * Takes its values in subject, context, body order. The constructor further down takes
     * subject, body, context, so callers must match the one they use.
     */
    public DispatchLambda8(Object subject, Object context, ContentSlot body, int unusedFlag, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.context = context;
        this.body = body;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerRef, Object changedFlags) {
        // In every branch except 28, the incoming Int is only cast, and getClass() makes a null
        // value throw. Each target instead gets a fixed constant run through updateChangedFlags.
        switch (this.variant) {
            // Variants 0 and 16 both call AddFlightsComposables, but variant 0 passes 385 to
            // updateChangedFlags and variant 16 passes 1.
            case 0: {
                AddFlightsDetailsViewState addFlightsDetailsViewState = (AddFlightsDetailsViewState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                // Variants 0, 13, 14, 15, 17, 20, 21, 22, 23, 25, 27 and the default branch pass
                // 385. Variants 1 to 12, 16, 18, 19, 24 and 26 pass 1.
                AddFlightsComposables.addFlightsDetails(addFlightsDetailsViewState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Variants 1 through 12 share one shape: a state object, a Function1 callback and a
            // Modifier, all handed to a ContentRenderer method with flags 1. Only the subject's
            // type and the method called differ.
            case 1: {
                FlightSummaryState flightSummaryState = (FlightSummaryState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderFlightSummary(flightSummaryState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                FlightHeaderState flightHeaderState = (FlightHeaderState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderFlightHeader(flightHeaderState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                FlightProgressState flightProgressState = (FlightProgressState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderFlightProgress(flightProgressState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                Status2 status2 = (Status2) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderStatus(status2, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                FlightRouteState flightRouteState = (FlightRouteState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderFlightRoute(flightRouteState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                Aircraft aircraft = (Aircraft) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderAircraft(aircraft, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                FlightTimesState flightTimesState = (FlightTimesState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderFlightTimes(flightTimesState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                DepartureScheduledTime departureScheduledTime = (DepartureScheduledTime) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderDepartureScheduledTime(departureScheduledTime, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                FlightGateState flightGateState = (FlightGateState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderFlightGate(flightGateState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                Airline2 airline2 = (Airline2) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderAirline(airline2, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 11: {
                DepartureTerminalGate departureTerminalGate = (DepartureTerminalGate) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderDepartureTerminalGate(departureTerminalGate, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                FlightNotesState flightNotesState = (FlightNotesState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentRenderer.renderFlightNotes(flightNotesState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 13: {
                DataSource2 dataSource2 = (DataSource2) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                DataSourceComposables.dataSourceSection(dataSource2, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Variants 14, 15 and 20 all call DetailsCards, each with flags 385.
            case 14: {
                ModelWithNumberState modelWithNumberState = (ModelWithNumberState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                DetailsCards.modelWithNumberCard(modelWithNumberState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Here body holds a second AircraftDetailsCardState rather than a callback, so code
            // that builds variant 15 must supply two states.
            case 15: {
                AircraftDetailsCardState aircraftDetailsCardState = (AircraftDetailsCardState) this.subject;
                AircraftDetailsCardState aircraftDetailsCardState2 = (AircraftDetailsCardState) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                DetailsCards.aircraftDetailsCard(aircraftDetailsCardState, aircraftDetailsCardState2, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 16: {
                AddFlightsRowState addFlightsRowState = (AddFlightsRowState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                AddFlightsComposables.addFlightsRow(addFlightsRowState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 17: {
                SectionListData sectionListData = (SectionListData) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ComposeUtils.ProvideContent(sectionListData, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Variant 18 has no Modifier. Context holds a ThemeColor, and the callback is passed
            // after it, so this call's argument order differs from the other variants.
            case 18: {
                ContentItem contentItem = (ContentItem) this.subject;
                ThemeColor themeColor = (ThemeColor) this.context;
                Function1 function1 = (Function1) this.body;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentCards.renderItem(contentItem, themeColor, function1, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Variants 19 and 20 expect a Function0 as body, so the stored action takes no
            // argument. A body that is not a Function0 fails the cast.
            case 19: {
                DelayIndexSection delayIndexSection = (DelayIndexSection) this.subject;
                Function0 function0 = (Function0) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ContentCards.linkRow(delayIndexSection, function0, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 20: {
                AirportAddress airportAddress = (AirportAddress) this.subject;
                Function0 function0 = (Function0) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                DetailsCards.airportAddressCard(airportAddress, function0, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Variant 21 swaps the usual roles: subject holds the Function0 action and body holds
            // the ComposeKey content, and they are passed in that order ahead of the composer.
            case 21: {
                Function0 function0 = (Function0) this.subject;
                Modifier chainableElement = (Modifier) this.context;
                ComposeKey composeKey = (ComposeKey) this.body;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                SearchComposables.contentBox(function0, chainableElement, composeKey, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 22: {
                ToolbarContent toolbarContent = (ToolbarContent) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ComposeThemeHelpers.renderByType(toolbarContent, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Variants 23 and 24 call AirportTransportComposables, 25 calls
            // TransportOptionComposables and 26 calls ArrowRowComposables. Variants 23 and 25 pass
            // flags 385, while 24 and 26 pass 1.
            case 23: {
                AirportTransportViewState airportTransportViewState = (AirportTransportViewState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                AirportTransportComposables.airportTransportScreen(airportTransportViewState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 24: {
                TransportPayload transportPayload = (TransportPayload) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                AirportTransportComposables.transportPayloadSection(transportPayload, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 25: {
                TransportOptionState transportOptionState = (TransportOptionState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                TransportOptionComposables.transportOption(transportOptionState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 26: {
                AirportTransportItemState airportTransportItemState = (AirportTransportItemState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                ArrowRowComposables.arrowRow(airportTransportItemState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 27: {
                CardSectionState cardSectionState = (CardSectionState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                CardSectionComposables.cardSection(cardSectionState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Variant 28 is built only by the three-argument constructor and emits a layout node
            // itself. It remembers a callback that wraps the ValueSetter and attaches it to the
            // modifier. It then creates or reuses a node, sets the node's properties, and runs the
            // ComposeKey as the node's content.
            case 28: {
                Modifier chainableElement = (Modifier) this.context;
                ValueSetter valueSetter = (ValueSetter) this.subject;
                ComposeKey composeKey = (ComposeKey) this.body;
                Composer composer = (Composer) composerRef;
                // Unlike the other branches, this one reads the incoming Int. An input of 2 gives
                // changed false and skipFlag 0; an input of 3 gives changed true and skipFlag 1.
                int intValue = (Integer) changedFlags;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                SlotComposer slotComposer = (SlotComposer) composer;
                // All work below, including reading the remembered slot, happens only when the
                // composer says to execute. Otherwise the else branch skips the group.
                if (slotComposer.shouldExecute(changed, skipFlag)) {
                    Object value = slotComposer.rememberedValue();
                    // The callback is created only on the first pass, when the slot still holds
                    // the EMPTY marker. It is then stored, so later passes reuse the same instance
                    // instead of allocating a new one.
                    if (value == ComposerSlots.EMPTY) {
                        value = new ValueSetterCallback(valueSetter, 0);
                        slotComposer.updateRememberedValue(value);
                    }
                    Modifier withCallback = ModifierExtensions.withCallback(chainableElement, (Function1) value);
                    // Default alignment with the flag true. The resulting policy is applied below
                    // as the node's measure policy.
                    LayoutPolicy layoutPolicy = LayoutPolicies.forAlignment(Alignments.defaultAlignment, true);
                    // The long compound key hash is reduced to an int with Long.hashCode before it
                    // is stored on the node.
                    int hashCode = Long.hashCode(slotComposer.getCompoundKeyHash());
                    LocalValueMap localValueMap = slotComposer.currentLocalMap();
                    // The node stores this materialized modifier, not withCallback itself.
                    Modifier materialized = ModifierMaterializer.materialize(composer, withCallback);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    // startReusableNode must come before createNode or useNode. Every setter after
                    // that targets the node just started, so the setters must not move above this
                    // block.
                    slotComposer.startReusableNode();
                    // A new node is created while inserting, otherwise the existing one is reused.
                    if (slotComposer.getInserting()) {
                        slotComposer.createNode(constructor);
                    } else {
                        slotComposer.useNode();
                    }
                    // Each setValue pairs a value with the setter that applies it to the current
                    // node, and the content is run only after all of them.
                    NodeUpdater.setValue(composer, layoutPolicy, NodeSetters.measurePolicySetter);
                    NodeUpdater.setValue(composer, localValueMap, NodeSetters.localMapSetter);
                    NodeUpdater.setValue(composer, hashCode, NodeSetters.keyHashSetter);
                    NodeUpdater.applySetter(composer, NodeSetters.defaultSetter);
                    NodeUpdater.setValue(composer, materialized, NodeSetters.modifierSetter);
                    // The content is invoked with flags 0. end(true) then closes the node group
                    // that startReusableNode opened.
                    composeKey.invoke(composer, Integer.valueOf(0));
                    slotComposer.end(true);
                } else {
                    // Reached when shouldExecute returns false; no remembered value is read and no
                    // node is started.
                    slotComposer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Every variant without its own case, including numbers above 28, casts subject to
            // ForceUpdateViewState. If the captured values have other types, this fails with
            // ClassCastException.
            default: {
                ForceUpdateViewState forceUpdateViewState = (ForceUpdateViewState) this.subject;
                Function1 function1 = (Function1) this.body;
                Modifier chainableElement = (Modifier) this.context;
                Composer composer = (Composer) composerRef;
                ((Integer) changedFlags).getClass();
                TextLayoutFunctions.renderForceUpdate(forceUpdateViewState, function1, chainableElement, composer, ComposeFlags.updateChangedFlags(385));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    /**
     * Used for variants whose Modifier comes third. Here the order is subject, body, then the
     * Modifier for context, with the variant number last.
     */
    public DispatchLambda8(Object obj, Object obj2, Modifier chainableElement, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.body = obj2;
        this.context = chainableElement;
    }

    /**
     * Sets variant 28 and stores the Modifier, ValueSetter and ComposeKey that the node-building
     * branch casts them back to.
     */
    public DispatchLambda8(Modifier chainableElement, ValueSetter valueSetter, ComposeKey composeKey) {
        this.variant = 28;
        this.context = chainableElement;
        this.subject = valueSetter;
        this.body = composeKey;
    }
}
