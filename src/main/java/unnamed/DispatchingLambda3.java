/*
 * One two-argument function class serves as many different callbacks. caseIndex, fixed at
 * construction, selects the body that invoke runs, and firstArg and secondArg hold the values
 * captured for that body. Most cases take the call arguments as a Composer and a changed-flags
 * Integer. These cases either emit UI inside keyed groups or forward to another composable with a
 * constant flags value. Case 9 builds a TimestampedEntry for a callback, and the default case
 * computes grid slot sizes and positions from layout constraints. Callers must supply argument
 * types that match the case, because every cast is unchecked until it fails.
 */
package unnamed;

import android.os.Bundle;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda3 implements Function2 {
    /**
     * Values 0 to 28 each select a specific body in invoke. Every other value, negative ones
     * included, runs the default grid-layout body.
     */
    public final int caseIndex;
    /**
     * The first captured value. Its type depends on caseIndex, for example a Diverted in case 0, a
     * String in case 5 and a Function1 in case 9.
     */
    public final Object firstArg;
    /**
     * The second captured value. Most cases use it as a Modifier or a callback.
     */
    public final Object secondArg;

    // The leading int is not used.
    public DispatchingLambda3(int ignored, int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        // The cases follow three shapes. Some check the changed flags and either emit content or
        // call skipGroup. Some unbox the flags, drop them and forward with constant flags. Two
        // cases, 9 and the default, do not treat the arguments as a composer at all.
        switch (this.caseIndex) {
            case 0: {
                Diverted diverted = (Diverted) this.firstArg;
                Function0 onAction = (Function0) this.secondArg;
                Composer composer = (Composer) firstParam;
                int changed = ((Integer) secondParam).intValue();
                // dirty is false only when the low two bits of changed equal binary 10. For
                // example, changed = 6 gives 6 & 3 = 2, so dirty is false, and changed = 7 gives
                // 3, so dirty is true. mask keeps only bit 0, so 7 yields mask 1 and 6 yields mask
                // 0.
                boolean dirty = (changed & 3) != 2;
                int mask = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldCompose returns false, nothing is emitted and skipGroup runs instead.
                if (composerImpl.shouldCompose(mask, dirty)) {
                    boolean showProgress = diverted.showProgress;
                    FlightDetailsTimelineRules next = diverted.timelineRules;
                    // Both branches open and close a group, each with its own key, even when the
                    // group is empty. The slot structure therefore carries a distinct group for
                    // each outcome of showProgress.
                    if (showProgress) {
                        composerImpl.startGroup(-131113740);
                        float thickness = 1.0f;
                        // The divider has thickness 1.0 and takes its color from the current
                        // scope's divider color.
                        FlightCardParts.Divider(thickness, 6, ScopeKt.current(composer).colors().divider(), composer, null);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-130934033);
                        composerImpl.endGroup(false);
                    }
                    // The spacer and the detail row appear only when timelineRules is non-null.
                    // Otherwise an empty group with a different key is emitted.
                    if (next != null) {
                        composerImpl.startGroup(-130883937);
                        AppTheme2.current(composer).getClass();
                        // The spacer height comes from Dimens.itemSpacing and separates the
                        // divider group from the detail row.
                        float spacing = Dimens.itemSpacing;
                        Emitter.Spacer(composer, androidx.compose.foundation.layout.b.g(EmptyModifier.INSTANCE, spacing));
                        // onAction, captured as secondArg, is passed through unchanged as the
                        // row's action.
                        FlightStatusViews.DetailRowContainer(next, onAction, null, composer, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-130653297);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoardingCardState state = (BoardingCardState) this.firstArg;
                Function0 onAction = (Function0) this.secondArg;
                Composer composer = (Composer) firstParam;
                int changed = ((Integer) secondParam).intValue();
                boolean dirty = (changed & 3) != 2;
                int mask = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Case 1 mirrors case 0. The progress flag chooses between a progress row and an
                // empty group, and a non-null departure status adds a spacer followed by an image
                // button.
                if (composerImpl.shouldCompose(mask, dirty)) {
                    boolean progress = state.showProgress;
                    DepartureStatus status = state.departureStatus;
                    if (progress) {
                        composerImpl.startGroup(1557634524);
                        // The progress row receives the state's start, end, current value and
                        // label in that order.
                        FlightCardParts.ProgressRow(state.progressStart, state.progressEnd, state.progressCurrent, state.progressLabel, null, composer, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1557885345);
                        composerImpl.endGroup(false);
                    }
                    if (status != null) {
                        composerImpl.startGroup(1557935224);
                        AppTheme2.current(composer).getClass();
                        float spacing = Dimens.itemSpacing;
                        Emitter.Spacer(composer, androidx.compose.foundation.layout.b.g(EmptyModifier.INSTANCE, spacing));
                        // The button receives the status together with the captured onAction.
                        FlightStatusViews.ImageButton(status, onAction, null, composer, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1558159137);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FlightTimezoneInfo timezoneInfo = (FlightTimezoneInfo) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                // The flags passed onward come from ArrayUtils.spreadBits with a constant, not
                // from the caller. This case and most other forwarding cases use 1, while cases 8,
                // 24, 25 and 26 use 49 and case 18 uses 7.
                int changed = ArrayUtils.spreadBits(1);
                // Forwards the captured item and modifier together with the current composer.
                FlightTimezoneItems.TimezoneInfoItem(timezoneInfo, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                FlightTimezoneEntry item = (FlightTimezoneEntry) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                FlightTimezoneItems.TimezoneEntryItem(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                PointInfo pointInfo = (PointInfo) this.firstArg;
                SelectedRouteToken selectedRouteToken = (SelectedRouteToken) this.secondArg;
                Composer composer = (Composer) firstParam;
                int changed = ((Integer) secondParam).intValue();
                boolean dirty = (changed & 3) != 2;
                int mask = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Case 4 draws a map label only when composing is needed. The label shows the
                // point's IATA text in the selected route's completed color.
                if (composerImpl.shouldCompose(mask, dirty)) {
                    String iata = pointInfo.iata;
                    int changed2 = 0;
                    // Passes changed2 = 0 as the first argument and 2 as the second, with a null
                    // slot between the composer and the text.
                    MapOverlayComposablesKt.MapLabelColored(changed2, 2, selectedRouteToken.completedColor, composer, null, iata);
                } else {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String sessionId = (String) this.firstArg;
                Bundle bundle = (Bundle) this.secondArg;
                Composer composer = (Composer) firstParam;
                int changed = ((Integer) secondParam).intValue();
                boolean dirty = (changed & 3) != 2;
                int mask = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompose(mask, dirty)) {
                    // The type key for SessionStateController is computed on every composition. It
                    // is not remembered.
                    TypeKey key = ReflectionTypeFactory.INSTANCE.keyFor(SessionStateController.class);
                    boolean changedBundle = composerImpl.changedInstance(bundle);
                    Object value = composerImpl.rememberedValue();
                    // The remembered accessor is rebuilt only when the bundle instance has changed
                    // or the slot still holds the empty marker ComposeEmptyKey.POOL. On later
                    // compositions with the same bundle, the stored accessor is reused.
                    if (changedBundle || value == ComposeEmptyKey.POOL) {
                        // The NavArgAccessor built here with code 29 and the bundle is the
                        // Function0 handed to ScreenHost.
                        value = new NavArgAccessor(29, bundle);
                        composerImpl.updateRememberedValue(value);
                    }
                    // The session id, the type key, the remembered accessor and the content lambda
                    // from Preconditions are passed along with fixed trailing ints.
                    CoroutineUtils2.ScreenHost(sessionId, key, null, (Function0) value, null, Preconditions.contentLambda06, composer, 196608, 20);
                } else {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ManualLayoverInfo item = (ManualLayoverInfo) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                TripItemsKt.ManualLayoverItem(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                StayLayoverInfo item = (StayLayoverInfo) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                TripItemsKt.StayLayoverItem(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                FlightTripDetailsHeaderState state = (FlightTripDetailsHeaderState) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(49);
                TextScanner.Header(state, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 callback = (Function1) this.firstArg;
                String extra = (String) this.secondArg;
                // In case 9, firstParam must be a boxed Long time and secondParam the String id.
                // No composer is involved.
                long time = ((Long) firstParam).longValue();
                String id = (String) secondParam;
                // The entry combines the call's id and time with the captured extra string, and
                // its last field is always false.
                TimestampedEntry result = new TimestampedEntry(id, time, extra, false);
                // The captured callback receives the new entry, and invoke then returns Unit.
                callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 10: {
                EmptyFlightResultsTitle title = (EmptyFlightResultsTitle) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                TypefaceTarget.EmptyResultsTitleRow(title, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                ResultsCountItem item = (ResultsCountItem) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                TypefaceTarget.ResultsCountRow(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                FlightCodeExampleItem item = (FlightCodeExampleItem) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                TypefaceTarget.FlightCodeExampleRow(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                EmptyResults item = (EmptyResults) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                TypefaceTarget.EmptyResultsRow(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                HintPlaceholder item = (HintPlaceholder) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                TypefaceTarget.HintPlaceholderRow(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                SectionHeaderItem item = (SectionHeaderItem) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                TypefaceTarget.SectionHeaderRow(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                PlaceholderTextWithIcon item = (PlaceholderTextWithIcon) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                TypefaceTarget.PlaceholderTextWithIconRow(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                LocalDate date = (LocalDate) this.firstArg;
                Function1 onDateSelected = (Function1) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                CharCodec.DateItem(date, onDateSelected, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Modifier modifier = (Modifier) this.firstArg;
                PaddingKey padding = (PaddingKey) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                // Case 18 puts the flags first and the captured modifier before the padding key.
                // This argument order differs from the other forwarding cases.
                int changed = ArrayUtils.spreadBits(7);
                PaddingViews.PaddedContent(changed, composer, modifier, padding);
                return Unit.INSTANCE;
            }
            case 19: {
                TripsListScreenState state = (TripsListScreenState) this.firstArg;
                Function1 onItemClick = (Function1) this.secondArg;
                Composer composer = (Composer) firstParam;
                int changed = ((Integer) secondParam).intValue();
                boolean dirty = (changed & 3) != 2;
                int mask = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompose(mask, dirty)) {
                    // The background uses the surface background color and
                    // CoroutineUtils2.defaultShape, applied to the modifier from layout.b.c.
                    Modifier backgroundModifier = ComposableUtils.background(androidx.compose.foundation.layout.b.c, ScopeKt.current(composer).surfaces().background(), CoroutineUtils2.defaultShape);
                    TripsListActionsBarState listState = state.actionsBarState;
                    // Five remembered Function0 wrappers follow, with codes 12 to 16, all wrapping
                    // onItemClick. Each block reads and updates its own remembered slot in
                    // sequence, so reordering the blocks would pair a slot with a different
                    // wrapper code. A wrapper is rebuilt only when onItemClick has changed or its
                    // slot is empty.
                    boolean keyChanged1 = composerImpl.changed(onItemClick);
                    Object rememberedClose = composerImpl.rememberedValue();
                    if (keyChanged1 || rememberedClose == ComposeEmptyKey.POOL) {
                        rememberedClose = new BuilderInvoker(12, onItemClick);
                        composerImpl.updateRememberedValue(rememberedClose);
                    }
                    Function0 onClose = (Function0) rememberedClose;
                    boolean keyChanged2 = composerImpl.changed(onItemClick);
                    Object rememberedSubmit = composerImpl.rememberedValue();
                    if (keyChanged2 || rememberedSubmit == ComposeEmptyKey.POOL) {
                        rememberedSubmit = new BuilderInvoker(13, onItemClick);
                        composerImpl.updateRememberedValue(rememberedSubmit);
                    }
                    Function0 onSubmit = (Function0) rememberedSubmit;
                    boolean keyChanged3 = composerImpl.changed(onItemClick);
                    Object rememberedReset = composerImpl.rememberedValue();
                    if (keyChanged3 || rememberedReset == ComposeEmptyKey.POOL) {
                        rememberedReset = new BuilderInvoker(14, onItemClick);
                        composerImpl.updateRememberedValue(rememberedReset);
                    }
                    Function0 onReset = (Function0) rememberedReset;
                    boolean keyChanged4 = composerImpl.changed(onItemClick);
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    if (keyChanged4 || rememberedDismiss == ComposeEmptyKey.POOL) {
                        rememberedDismiss = new BuilderInvoker(15, onItemClick);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    boolean keyChanged5 = composerImpl.changed(onItemClick);
                    Object rememberedAction1 = composerImpl.rememberedValue();
                    if (keyChanged5 || rememberedAction1 == ComposeEmptyKey.POOL) {
                        rememberedAction1 = new BuilderInvoker(16, onItemClick);
                        composerImpl.updateRememberedValue(rememberedAction1);
                    }
                    Function0 onAction1 = (Function0) rememberedAction1;
                    // The five wrappers are passed in the order close, submit, reset, dismiss,
                    // action, with the background modifier last.
                    TripsListActionsBar.ActionsBar(listState, onClose, onSubmit, onReset, onDismiss, onAction1, backgroundModifier, composer, 0);
                } else {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                EventMarker4 item = (EventMarker4) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                ImageContent.EventMarkerItem(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Scheduled item = (Scheduled) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                SettingsItemsKt.ScheduledItem(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                TripStatus item = (TripStatus) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                SettingsItemsKt.TripStatusItem(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                AirportHeader airportHeader = (AirportHeader) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                WeatherCards.AirportHeaderCard(airportHeader, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                HeaderCurrencyInfo item = (HeaderCurrencyInfo) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(49);
                WeatherCards.CurrencyCard(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                DateTimeItem item = (DateTimeItem) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(49);
                WeatherCards.DateTimeCard(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                HeaderWeatherInfo item = (HeaderWeatherInfo) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(49);
                WeatherCards.WeatherCard(item, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                LabeledEntry item = (LabeledEntry) this.firstArg;
                String label = (String) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                BaseEvent.LabeledRow(item, label, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                List items = (List) this.firstArg;
                ItemClickHandler onItemClick = (ItemClickHandler) this.secondArg;
                Composer composer = (Composer) firstParam;
                ((Integer) secondParam).intValue();
                int changed = ArrayUtils.spreadBits(1);
                UiHelpers.ItemList(items, onItemClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // The default case handles every caseIndex outside 0 to 28. Here the arguments are
                // a density converter and packed constraints rather than a composer.
                GridSlotSizes slotSizesSums = (GridSlotSizes) this.firstArg;
                NestedScrollDelegate spacing = (NestedScrollDelegate) this.secondArg;
                DensityConversions density = (DensityConversions) firstParam;
                ConstraintsUtil constraints = (ConstraintsUtil) secondParam;
                long rawConstraints = constraints.value;
                int maxWidth = ConstraintsUtil.getMaxWidth(rawConstraints);
                // An unbounded width arrives as Integer.MAX_VALUE. It is reported through
                // LayoutChecks.fail, because slot sizes cannot be split across an infinite width.
                if (maxWidth == Integer.MAX_VALUE) {
                    LayoutChecks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                // The max width is read again from the same raw constraints, so it yields the same
                // value as the check above.
                int maxWidth2 = ConstraintsUtil.getMaxWidth(rawConstraints);
                // The base spacing is converted to whole pixels before slot sizes are computed, so
                // sizes and gaps use the same units.
                int spacingPx = density.roundToPx(spacing.getBaseValue());
                // The slot sizes are computed from density, width and spacing, then copied into an
                // int array. The array length fixes the number of columns.
                int[] result = CollectionsKt.toIntArray(slotSizesSums.calculate(density, maxWidth2, spacingPx));
                int i = result.length;
                // positions has one entry per slot and is filled in place by arrange.
                int[] positions = new int[i];
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                // Arrangement always uses left-to-right direction, whatever the ambient layout
                // direction.
                spacing.arrange(density, maxWidth2, result, layoutDirection, positions);
                // Returns the sizes and their start positions bundled in a NameList with code 11.
                return new NameList(11, result, positions);
            }
        }
    }

    /**
     * Equivalent to the four-argument constructor, without the unused leading int.
     */
    public DispatchingLambda3(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
