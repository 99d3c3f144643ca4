/*
 * Turns one four-argument call into one of many navigation routes or screens, chosen by the id
 * fixed at construction. Route branches pass a String, a Bundle and a Composer on to a route
 * function, with masked change flags. Screen branches take a view model as the second argument and
 * render a named screen through BaseHandle.trackedScreen. Several screen branches also wire
 * Compose effects for results, navigation or back presses. Every branch returns Unit.INSTANCE.
 * Compose remembered slots are positional, so the order of rememberedValue and changed calls
 * inside a branch must stay the same on every recomposition.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScreenRouteContent implements QuadArgFunction {
   /**
    * Picks the branch in invoke. It never changes, so an instance always leads to the same route
    * or screen.
    */
   public final int id;

   public ScreenRouteContent(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      switch (this.id) {
         case 0:
            // The 0x7e mask keeps bits 1 to 6 of the incoming Compose change flags and clears bit
            // 0 and every higher bit. For example, 0x1ff becomes 0x7e and 0x31 becomes 0x30. Every
            // route branch applies the same mask.
            FilterRoutes.filterFlightAirlineRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 1: {
            BaseViewModel viewModel = (FilterFlightArlineViewModel) second;
            Composer composer = (Composer) third;
            // The State object itself, not its current value, goes into the content lambda, so the
            // value is read inside that lambda rather than in this branch.
            ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            BaseHandle.trackedScreen(
               "FilterFlightArlineScreen", ComposableLambdaKt.composableLambda(composer, 1980428777, true, new ScreenContentRouter(11, state, viewModel)), composer, 54
            );
            return Unit.INSTANCE;
         }
         case 2:
            FlightSearchBase.flightBoardingRulesRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 3: {
            BaseViewModel viewModel = (ScopedEventHandler) second;
            Composer composer = (Composer) third;
            // Here the current value is read at this level, and that snapshot is handed to the
            // content lambda.
            FlightBoardingRulesViewState viewState = (FlightBoardingRulesViewState) DispatcherUtils.observeState(viewModel.state, composer).getValue();
            BaseHandle.trackedScreen(
               "FlightBoardingRulesScreen", ComposableLambdaKt.composableLambda(composer, -2057812286, true, new ScreenContentRouter(12, viewModel, viewState)), composer, 54
            );
            return Unit.INSTANCE;
         }
         case 4:
            BaseEvent.flightBookingPreviewRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 5: {
            BaseViewModel viewModel = (FlightBookingPreviewViewModel) second;
            Composer composer = (Composer) third;
            FlightBookingPreviewViewState viewState = (FlightBookingPreviewViewState) DispatcherUtils.observeState(viewModel.state, composer).getValue();
            BaseHandle.trackedScreen(
               "FlightBookingPreviewScreen", ComposableLambdaKt.composableLambda(composer, -1291174483, true, new ScreenContentRouter(13, viewModel, viewState)), composer, 54
            );
            return Unit.INSTANCE;
         }
         case 6:
            CompensationRoutes.flightCompensationsRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 7: {
            BaseViewModel viewModel = (FlightCompensationsViewModel) second;
            Composer composer = (Composer) third;
            // The raw change flags are kept because the view-model tests below look at bits 4 to
            // 6.
            int changed = (Integer) fourth;
            ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            Composer composerImpl = (Composer) composer;
            // The scope is created only when the slot still holds the empty marker, that is, on
            // first composition. Later passes reuse it with no key check.
            Object coroutineScope = composerImpl.rememberedValue();
            ComposeEmptyKey empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (coroutineScope == empty) {
               coroutineScope = InstrumentationUtils.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
               composerImpl.updateRememberedValue(coroutineScope);
            }

            CoroutineScope scopeHolder = (CoroutineScope) coroutineScope;
            // Change flags of the view model parameter
            int viewModelBits = changed & 0x70 ^ 0x30;
            boolean viewModelChanged = viewModelBits > 32 && composerImpl.changed(viewModel) || (changed & 0x30) == 32;
            Object stateStream = composerImpl.rememberedValue();
            // The stream is rebuilt on first composition or for a new view model, so it always
            // follows the current view model's store.updates. An unchanged view model keeps the
            // existing stream in the remembered scope.
            if (viewModelChanged || stateStream == empty) {
               stateStream = CoroutineUtils.stateIn(CoroutineUtils.toFlow(viewModel.store.updates), scopeHolder, RequestDefaults.createDefaultSettings(3), 0);
               composerImpl.updateRememberedValue(stateStream);
            }

            StateStream compensations = (StateStream) stateStream;
            BaseHandle.trackedScreen(
               "FlightCompensationsScreen", ComposableLambdaKt.composableLambda(composer, -12981821, true, new StateContentLambda(viewModel, state, compensations, 4)), composer, 54
            );
            // The result source comes from the ActivityLocal composition local. It is read after
            // the screen is emitted, and render takes it together with the remembered callback.
            ResultSource resultSource = (ResultSource) composerImpl.consume(ActivityLocal.LOCAL);
            // Same flag test as above, but the composer compares by instance identity.
            boolean viewModelInstanceChanged = viewModelBits > 32 && composerImpl.changedInstance(viewModel) || (changed & 0x30) == 32;
            Object onResult = composerImpl.rememberedValue();
            // The LambdaDispatcher is remade only for a new view model or on first composition, so
            // otherwise render gets the same Function0 object on every pass.
            if (viewModelInstanceChanged || onResult == empty) {
               onResult = new LambdaDispatcher(viewModel, 16);
               composerImpl.updateRememberedValue(onResult);
            }

            ContentRenderer.render(resultSource, (Function0) onResult, composer, 0);
            return Unit.INSTANCE;
         }
         case 8:
            SettingsScreen.flightDetailsRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 9: {
            FlightDetailsViewModel viewModel = (FlightDetailsViewModel) second;
            Composer composer = (Composer) third;
            ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            BaseHandle.trackedScreen(
               "FlightDetailsScreen", ComposableLambdaKt.composableLambda(composer, 1853631811, true, new ScreenContentRouter(viewModel, state, 14)), composer, 54
            );
            Composer composerImpl = (Composer) composer;
            ResultSource resultSource = (ResultSource) composerImpl.consume(ActivityLocal.LOCAL);
            // Unlike case 7, the incoming flags are not consulted: only the composer decides
            // whether the view model instance is new.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object onResult = composerImpl.rememberedValue();
            if (viewModelChanged || onResult == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               onResult = new LambdaDispatcher(viewModel, 17);
               composerImpl.updateRememberedValue(onResult);
            }

            ContentRenderer.render(resultSource, (Function0) onResult, composer, 0);
            return Unit.INSTANCE;
         }
         case 10:
            BaseValue.flightStatsRecapRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 11: {
            BaseViewModel viewModel = (SessionStateController) second;
            Composer composer = (Composer) third;
            // The value is read here, so this branch itself reads the state on every composition.
            FlightStatsRecapViewState viewState = (FlightStatsRecapViewState) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1).getValue();
            BaseHandle.trackedScreen(
               "FlightStatsRecapScreen", ComposableLambdaKt.composableLambda(composer, 828940095, true, new ScreenContentRouter(15, viewModel, viewState)), composer, 54
            );
            return Unit.INSTANCE;
         }
         case 12:
            TripRoutes.flightTripDetailsRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 13: {
            BaseViewModel viewModel = (FlightTripDetailsViewModel) second;
            Composer composer = (Composer) third;
            SwipeItem viewState = (SwipeItem) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1).getValue();
            BaseHandle.trackedScreen(
               "FlightTripDetailsScreen", ComposableLambdaKt.composableLambda(composer, 180242707, true, new ScreenContentRouter(16, viewModel, viewState)), composer, 54
            );
            Composer composerImpl = (Composer) composer;
            ResultSource resultSource = (ResultSource) composerImpl.consume(ActivityLocal.LOCAL);
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object onResult = composerImpl.rememberedValue();
            // As in case 9, the dispatcher is keyed only on the view model instance and is built
            // on first composition.
            if (viewModelChanged || onResult == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               onResult = new LambdaDispatcher(viewModel, 18);
               composerImpl.updateRememberedValue(onResult);
            }

            ContentRenderer.render(resultSource, (Function0) onResult, composer, 0);
            return Unit.INSTANCE;
         }
         case 14: {
            AirportSelectionViewModel viewModel = (AirportSelectionViewModel) second;
            Composer composer = (Composer) third;
            // Kept for the flag shift passed to FlightsTab.screen below.
            int changed = (Integer) fourth;
            ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            BaseHandle.trackedScreen(
               "FlightsTabScreen", ComposableLambdaKt.composableLambda(composer, 552345547, true, new ScreenContentRouter(viewModel, state, 17)), composer, 54
            );
            Composer composerImpl = (Composer) composer;
            // The navigator comes from the LOCAL_NAVIGATOR composition local. The effect lambda is
            // remade whenever a different navigator instance appears.
            AppNavigator navigator = (AppNavigator) composerImpl.consume(NavigationLocals.LOCAL_NAVIGATOR);
            boolean navigatorChanged = composerImpl.changedInstance(navigator);
            Object navigationEffect = composerImpl.rememberedValue();
            if (navigatorChanged || navigationEffect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               navigationEffect = new NavigatorEffectLambda(navigator, null, 1);
               composerImpl.updateRememberedValue(navigationEffect);
            }

            // The view model is this call's second parameter but FlightsTab.screen's first, so its
            // three-bit flag group moves from bits 4-6 to bits 1-3. For example, changed 0x30
            // gives (48 >> 3) & 0xe = 6.
            FlightsTab.screen(viewModel, null, (Function2) navigationEffect, composer, changed >> 3 & 0xe);
            return Unit.INSTANCE;
         }
         case 15:
            BaseEvent.flightsTabRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 16:
            FriendRoutes.friendDetailsRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 17: {
            BaseViewModel viewModel = (FriendDetailsViewModel) second;
            Composer composer = (Composer) third;
            ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            BaseHandle.trackedScreen(
               "FriendDetailsScreen", ComposableLambdaKt.composableLambda(composer, 1646523262, true, new ScreenContentRouter(18, state, viewModel)), composer, 54
            );
            return Unit.INSTANCE;
         }
         case 18:
            ComposeHelpers.friendsConnectRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 19: {
            BaseViewModel viewModel = (FriendsInviteHandler) second;
            Composer composer = (Composer) third;
            int changed = (Integer) fourth;
            ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            Composer composerImpl = (Composer) composer;
            AppNavigator navigator = (AppNavigator) composerImpl.consume(NavigationLocals.LOCAL_NAVIGATOR);
            // Same flag test as in case 7, using instance identity.
            boolean viewModelChanged = (changed & 0x70 ^ 0x30) > 32 && composerImpl.changedInstance(viewModel) || (changed & 0x30) == 32;
            boolean keysChanged = composerImpl.changedInstance(navigator) | viewModelChanged;
            Object connectEffect = composerImpl.rememberedValue();
            if (keysChanged || connectEffect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               // The task is rebuilt when the navigator or the view model changes, so it always
               // holds the current pair.
               connectEffect = new SuspendLambdaTask(viewModel, navigator, null, 27);
               composerImpl.updateRememberedValue(connectEffect);
            }

            InstrumentationUtils.launchedEffect(composer, viewModel, (Function2) connectEffect);
            BaseHandle.trackedScreen(
               "FriendsConnectScreen", ComposableLambdaKt.composableLambda(composer, 635147336, true, new ScreenContentRouter(19, state, viewModel)), composer, 54
            );
            return Unit.INSTANCE;
         }
         case 20:
            SerializationUtils.friendsFlightsRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 21: {
            ConfirmDialogViewModel viewModel = (ConfirmDialogViewModel) second;
            Composer composer = (Composer) third;
            StateFlow source = viewModel.state;
            // Stays false unless the state is an active LoadedCheck. A null state also leaves it
            // false, since instanceof is false for null.
            boolean backEnabled = false;
            BooleanCheck viewState = (BooleanCheck) SnapshotStateKt.collectAsState(source, null, composer, 0, 1).getValue();
            BaseHandle.trackedScreen(
               "FriendsFlightsScreen", ComposableLambdaKt.composableLambda(composer, -1641595529, true, new ScreenContentRouter(20, viewModel, viewState)), composer, 54
            );
            if (viewState instanceof LoadedCheck && ((LoadedCheck) viewState).active) {
               backEnabled = true;
            }

            Composer composerImpl = (Composer) composer;
            BackPressedDispatcher dispatcher = (BackPressedDispatcher) composerImpl.consume(BackDispatcherLocal.LOCAL);
            Object rememberedCallback = composerImpl.rememberedValue();
            ComposeEmptyKey empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The callback is built only once, with the enabled flag from first composition. Later
            // changes reach it through the enable effect below, not by building a new one.
            if (rememberedCallback == empty) {
               rememberedCallback = new FriendsFlightsBackCallback(backEnabled, viewModel);
               composerImpl.updateRememberedValue(rememberedCallback);
            }

            FriendsFlightsBackCallback callback = (FriendsFlightsBackCallback) rememberedCallback;
            // The non-short-circuit | makes both changedInstance calls run on every pass, which
            // keeps the composer's slot reads in a fixed order. With ||, a true first result would
            // skip the second call.
            boolean registrationChanged = composerImpl.changedInstance(dispatcher) | composerImpl.changedInstance(callback);
            Object registration = composerImpl.rememberedValue();
            if (registrationChanged || registration == empty) {
               registration = new BackCallbackRegistration(dispatcher, callback, null, 0);
               composerImpl.updateRememberedValue(registration);
            }

            InstrumentationUtils.launchedEffect(composer, dispatcher, (Function2) registration);
            // Boxed so it can serve as the effect key. When the flag flips, enabledChanged forces
            // a new EnableStateLambda carrying the current value.
            Boolean enabledKey = backEnabled;
            boolean enabledChanged = composerImpl.changedInstance(callback) | composerImpl.changedBoolean(backEnabled);
            Object enableEffect = composerImpl.rememberedValue();
            if (enabledChanged || enableEffect == empty) {
               enableEffect = new EnableStateLambda(callback, backEnabled, null, 0);
               composerImpl.updateRememberedValue(enableEffect);
            }

            InstrumentationUtils.launchedEffect(composer, enabledKey, (Function2) enableEffect);
            boolean callbackChanged = composerImpl.changedInstance(callback);
            Object disposal = composerImpl.rememberedValue();
            if (callbackChanged || disposal == empty) {
               disposal = new SwitchFunction(callback, 0);
               composerImpl.updateRememberedValue(disposal);
            }

            // Keyed on both the dispatcher and the callback, with the remembered SwitchFunction as
            // its argument.
            InstrumentationUtils.disposableEffect(dispatcher, callback, (Function1) disposal, composer);
            return Unit.INSTANCE;
         }
         case 22:
            InviteRoutes.friendsInviteRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 23: {
            BaseViewModel viewModel = (FriendsInviteViewModel) second;
            Composer composer = (Composer) third;
            ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            BaseHandle.trackedScreen(
               "FriendsInviteScreen", ComposableLambdaKt.composableLambda(composer, 315979127, true, new ScreenContentRouter(21, state, viewModel)), composer, 54
            );
            return Unit.INSTANCE;
         }
         case 24:
            TimelineRoutes.fullFlightTimelineRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 25: {
            BaseViewModel viewModel = (TimelineSheetViewModel) second;
            Composer composer = (Composer) third;
            SharedMarker viewState = (SharedMarker) DispatcherUtils.observeState(viewModel.state, composer).getValue();
            BaseHandle.trackedScreen(
               "FullFlightTimelineScreen", ComposableLambdaKt.composableLambda(composer, -1360981567, true, new ScreenContentRouter(22, viewModel, viewState)), composer, 54
            );
            return Unit.INSTANCE;
         }
         case 26:
            CharCodec.importCalendarRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 27: {
            ImportStoreFactory viewModel = (ImportStoreFactory) second;
            Composer composer = (Composer) third;
            ImportCalendarViewState viewState = (ImportCalendarViewState) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1).getValue();
            BaseHandle.trackedScreen(
               "ImportCalendarScreen", ComposableLambdaKt.composableLambda(composer, -711333431, true, new ScreenContentRouter(23, viewModel, viewState)), composer, 54
            );
            // The state is read directly here, so it must not be null. canGoBack drives the same
            // back-callback wiring as case 21.
            boolean canGoBack = viewState.canGoBack;
            Composer composerImpl = (Composer) composer;
            BackPressedDispatcher dispatcher = (BackPressedDispatcher) composerImpl.consume(BackDispatcherLocal.LOCAL);
            Object rememberedCallback = composerImpl.rememberedValue();
            ComposeEmptyKey empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedCallback == empty) {
               rememberedCallback = new ImportCalendarBackCallback(canGoBack, viewModel);
               composerImpl.updateRememberedValue(rememberedCallback);
            }

            ImportCalendarBackCallback callback = (ImportCalendarBackCallback) rememberedCallback;
            // | rather than || so that both slot checks always run.
            boolean registrationChanged = composerImpl.changedInstance(dispatcher) | composerImpl.changedInstance(callback);
            Object registration = composerImpl.rememberedValue();
            if (registrationChanged || registration == empty) {
               registration = new BackCallbackRegistration(dispatcher, callback, null, 1);
               composerImpl.updateRememberedValue(registration);
            }

            InstrumentationUtils.launchedEffect(composer, dispatcher, (Function2) registration);
            Boolean enabledKey = canGoBack;
            boolean enabledChanged = composerImpl.changedInstance(callback) | composerImpl.changedBoolean(canGoBack);
            Object enableEffect = composerImpl.rememberedValue();
            if (enabledChanged || enableEffect == empty) {
               enableEffect = new EnableStateLambda(callback, canGoBack, null, 1);
               composerImpl.updateRememberedValue(enableEffect);
            }

            InstrumentationUtils.launchedEffect(composer, enabledKey, (Function2) enableEffect);
            boolean callbackChanged = composerImpl.changedInstance(callback);
            Object disposal = composerImpl.rememberedValue();
            if (callbackChanged || disposal == empty) {
               disposal = new SwitchFunction(callback, 1);
               composerImpl.updateRememberedValue(disposal);
            }

            InstrumentationUtils.disposableEffect(dispatcher, callback, (Function1) disposal, composer);
            return Unit.INSTANCE;
         }
         case 28:
            FlightSearchBase.importFlightsFromAppRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         // Ids 29 and any other value without a case land here. The second argument must be an
         // ImportFlightsViewModel, or the cast throws ClassCastException.
         default: {
            BaseViewModel viewModel = (ImportFlightsViewModel) second;
            Composer composer = (Composer) third;
            ImportFlightsFromAppViewState viewState = (ImportFlightsFromAppViewState) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1).getValue();
            BaseHandle.trackedScreen(
               "ImportFlightsFromAppScreen", ComposableLambdaKt.composableLambda(composer, -1420926885, true, new ScreenContentRouter(24, viewModel, viewState)), composer, 54
            );
            return Unit.INSTANCE;
         }
      }
   }
}
