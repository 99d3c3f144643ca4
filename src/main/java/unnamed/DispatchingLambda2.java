/*
 * Renders one of thirty UI items as a two-argument Compose lambda: kind, fixed at construction,
 * picks which composable function receives the stored target, callback and modifier. invoke takes
 * its first argument as the Composer, passes a flags value from ArrayUtils.O to the chosen
 * function and returns Unit. The target and callback are stored untyped and cast per case, so the
 * caller must pair each kind with the matching state type and callback arity. A mismatch fails
 * with ClassCastException only when invoke runs, not at construction. Any kind outside 0 to 28
 * falls through to the profile item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DispatchingLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case, and every other value
     * renders a ProfileState.
     */
    public final int kind;
    public final Object target;
    /**
     * Typed only as ItemCallback; each case casts it to Function1, except kinds 10 and 26, which
     * cast it to Function0, so the stored object must implement the interface its kind expects.
     */
    public final ItemCallback callback;
    /**
     * Passed unchanged to whichever composable kind selects, so one instance always renders with
     * the same modifier.
     */
    public final Modifier modifier;

    public DispatchingLambda2(Object target, ItemCallback callback, Modifier modifier, int unusedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is never read; only p1, the Composer, reaches the composable.
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 11 all render list rows from TypefaceTarget, and every one of them
                // except kind 10 takes a Function1 click handler.
                TryRouteItem routeItem = (TryRouteItem) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                // Each case computes its own flags value: most use 49, 385 or 1, and kind 8 alone
                // uses 433, so changing one value affects only that case's call.
                int flags = ArrayUtils.O(49);
                TypefaceTarget.TryRouteItemRow(routeItem, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                NoFreeSearchLeft freeSearchLeft = (NoFreeSearchLeft) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(49);
                TypefaceTarget.NoFreeSearchLeftRow(freeSearchLeft, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                SuggestionAirline airline = (SuggestionAirline) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(49);
                TypefaceTarget.SuggestionAirlineRow(airline, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                RecentRoutesItem recentRoutesItem = (RecentRoutesItem) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(49);
                TypefaceTarget.RecentRoutesItemRow(recentRoutesItem, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                FlightCodeResultItem resultItem = (FlightCodeResultItem) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(49);
                TypefaceTarget.FlightCodeResultItemRow(resultItem, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                AutoScanUpsellItem upsellItem = (AutoScanUpsellItem) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(49);
                TypefaceTarget.AutoScanUpsellItemRow(upsellItem, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                ScanEmailItem scanEmailItem = (ScanEmailItem) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(49);
                TypefaceTarget.ScanEmailItemRow(scanEmailItem, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                EmptyHintItem hintItem = (EmptyHintItem) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(49);
                TypefaceTarget.EmptyHintItemRow(hintItem, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                AddManualFlightButton addManualFlightButton = (AddManualFlightButton) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                // The only case that passes 433 to ArrayUtils.O; the other row cases of this group
                // pass 49 or 385.
                int flags = ArrayUtils.O(433);
                TypefaceTarget.AddManualFlightButtonRow(addManualFlightButton, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                PlaceholderItemSearchByFlightCode flightCode = (PlaceholderItemSearchByFlightCode) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(49);
                TypefaceTarget.PlaceholderItemSearchByFlightCodeRow(flightCode, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                TimeFilterItem timeFilterItem = (TimeFilterItem) this.target;
                // Kind 10 is the first case with a no-argument callback; a Function1 stored for
                // this kind fails the cast here.
                Function0 onClick = (Function0) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                TypefaceTarget.TimeFilterItemRow(timeFilterItem, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                SuggestionAirport airport = (SuggestionAirport) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(49);
                TypefaceTarget.SuggestionAirportRow(airport, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                ResultsFilterItem filterItem = (ResultsFilterItem) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(49);
                // Kind 12 leaves TypefaceTarget and renders a results filter through
                // FlightUiHelper.ContentPair.
                FlightUiHelper.ContentPair(filterItem, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                SearchScreenState state = (SearchScreenState) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                // Kind 13 hands over a whole screen state rather than a single list item, together
                // with its click handler.
                ShareRenderer.SearchScreen(state, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                EmptyStateItem emptyStateItem = (EmptyStateItem) this.target;
                Function1 onRetryClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(1);
                // The callback here is the retry handler for the empty state, still cast as a
                // Function1.
                ShareRenderer.EmptyStateContent(emptyStateItem, onRetryClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                SignInFormState state = (SignInFormState) this.target;
                Function1 onEvent = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(1);
                // Kinds 15 to 17 cover the sign-in form, signed-out and signed-in states, and each
                // forwards its events through one Function1.
                SignInRenderer.SignInForm(state, onEvent, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                SignedOutState state = (SignedOutState) this.target;
                Function1 onEvent = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(1);
                SignInRenderer.SignedOutContent(state, onEvent, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                SignedIn state = (SignedIn) this.target;
                Function1 onEvent = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(1);
                SignInRenderer.SignedInContent(state, onEvent, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                BooleanCheck state = (BooleanCheck) this.target;
                Function1 onClicked = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                // Kind 18 renders a boolean check whose click handler is a Function1.
                BooleanCheckRenderer.BooleanCheckContent(state, onClicked, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                DialogButtonState state = (DialogButtonState) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(1);
                // Kinds 19 and 20 both render through SharedComposables, a dialog button and an
                // email copy card.
                SharedComposables.DialogButton(state, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                EmailCopyState state = (EmailCopyState) this.target;
                Function1 onEvent = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                SharedComposables.EmailCopyCard(state, onEvent, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                SharedMarker marker = (SharedMarker) this.target;
                Function1 onEvent = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                MarkerComposables.SharedMarkerContent(marker, onEvent, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                IconState state = (IconState) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                // Kind 22 renders an icon state through the sync settings composables.
                SyncSettingsComposablesKt.IconContent(state, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                ImportFlightsFromAppViewState state = (ImportFlightsFromAppViewState) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                // Kinds 23 and 24 render the two flight import views, one through
                // ImportFlightsComposables and one through BaseEvent.
                ImportFlightsComposables.ImportFromAppContent(state, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                ImportFlightsMainViewState state = (ImportFlightsMainViewState) this.target;
                Function1 onClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                BaseEvent.ImportFlightsMainContent(state, onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                KeyedItem keyedItem = (KeyedItem) this.target;
                Function1 function1 = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                // Kind 25 passes a keyed item with a generic Function1 callback.
                ItemComposables.KeyedItemContent(keyedItem, function1, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                ActionState item = (ActionState) this.target;
                // Kind 26 takes a Function0 header handler, the second and last no-argument
                // callback.
                Function0 onHeaderClicked = (Function0) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(1);
                ComposeHelpers.ActionContent(item, onHeaderClicked, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                TabState state = (TabState) this.target;
                Function1 onTabClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                // Kinds 27 and 28 render tabs and detail statistics, each with a Function1
                // handler.
                TabComposables.TabsContent(state, onTabClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                DetailStatsState state = (DetailStatsState) this.target;
                Function1 onDetailsClick = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                SelectorRowsKt.DetailStatsItem(state, onDetailsClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 29 and for any other value without its own case, including
                // negative ones.
                ProfileState state = (ProfileState) this.target;
                Function1 onEvent = (Function1) this.callback;
                Composer composer = (Composer) p1;
                int flags = ArrayUtils.O(385);
                SelectorRowsKt.ProfileItem(state, onEvent, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
