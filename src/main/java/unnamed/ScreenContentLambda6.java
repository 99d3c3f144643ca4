/*
 * Four-argument callback that composes one screen chosen by kind. The even kinds from 0 to 20,
 * plus 23, 24, 26 and 28, forward a route string, a Bundle, the Composer and masked change flags
 * to a screen function. The other kinds, including every kind above 28, take a Koin Scope and a
 * view model and collect its loadingState as Compose state. They hand the state or its current
 * value, with the view model, to BaseHandle.composeScreen under a fixed screen name. Kind 13 and
 * the default branch also install a remembered back handler.
 */
package unnamed;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.LifecycleOwner;

public final class ScreenContentLambda6 implements QuadArgFunction {
    public final int kind;

    public ScreenContentLambda6(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                // 126 is binary 1111110, so the mask keeps bits 1 to 6 of the flags and clears bit
                // 0 and bits 7 and up. For example, fourth = 127 forwards 126 and fourth = 1
                // forwards 0. Every forwarding branch applies the same mask.
                ContentLayout.showScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 1:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (FlightNoteListener) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    // Only this branch collects through DispatcherUtils.collectAsState; the others
                    // use FlowExtKt.collectAsStateWithLifecycle.
                    FlightNote flightNote = (FlightNote) DispatcherUtils.collectAsState(viewModel.loadingState, composer).getValue();
                    // composableLambda wraps the screen body under a fixed key with tracking on.
                    // The SwitchedComposableLambda kind picks that body and runs from 15 to 28
                    // through the view-model branches in order. 54 is passed as composeScreen's
                    // flags in each of these branches.
                    BaseHandle.composeScreen("AddFlightNoteScreen", ComposableLambdaKt.composableLambda(composer, 304975937, true, new SwitchedComposableLambda(15, viewModel, flightNote)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 2:
                // Every forwarding branch has this shape and differs only in the target function.
                // The casts throw ClassCastException when the route or Bundle argument has another
                // type.
                ComposeThemeHelpers.showScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 3:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (PendingSubscriberStore) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    // The three nulls with mask 7 leave the lifecycle owner, minimum state and
                    // context at their defaults. This branch keeps the State holder, not its
                    // value, so the content lambda reads the latest value itself.
                    ValueSetter uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7);
                    // This is the only branch that resolves a dependency from the Koin scope,
                    // looked up by Kotlin class with no qualifier and no parameters.
                    SubscriberRepo subscriberRepo = (SubscriberRepo) scope.get(Reflection.getOrCreateKotlinClass(SubscriberRepo.class), null, null);
                    // ComposeContentLambda3 receives the view model, the state holder and the
                    // repository, with its own kind 3 last.
                    BaseHandle.composeScreen("AddFlightSubscriberScreen", ComposableLambdaKt.composableLambda(composer, -770585887, true, new ComposeContentLambda3(viewModel, uiState, subscriberRepo, 3)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 4:
                ComposeScreens.showScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 5:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (FlightDetailsStore) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    // Calling getValue here reads the state during this composition, so the branch
                    // reruns whenever the collected value changes. It passes a snapshot value,
                    // unlike the branches that pass the holder.
                    AddFlightsDetailsViewState addFlightsDetailsViewState = (AddFlightsDetailsViewState) FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7).getValue();
                    BaseHandle.composeScreen("AddFlightsDetailsScreen", ComposableLambdaKt.composableLambda(composer, -996579565, true, new SwitchedComposableLambda(16, viewModel, addFlightsDetailsViewState)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 6:
                UiUtils.ScreenWithArgs((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 7:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (SubscriberStore) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    ValueSetter uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7);
                    // The argument order to SwitchedComposableLambda differs by branch. Here the
                    // state comes before the view model, while kinds 1, 5, 9, 25 and 27 pass the
                    // view model first.
                    BaseHandle.composeScreen("AddManualFlightScreen", ComposableLambdaKt.composableLambda(composer, 522659020, true, new SwitchedComposableLambda(17, uiState, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 8:
                ComposeHelpers.ScreenWithViewModel((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 9:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (AircraftCache) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    AircraftDetails aircraftDetails = (AircraftDetails) FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7).getValue();
                    BaseHandle.composeScreen("AircraftDetailsScreen", ComposableLambdaKt.composableLambda(composer, 969542031, true, new SwitchedComposableLambda(18, viewModel, aircraftDetails)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 10:
                KeyUtil.showScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 11:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (FlightBoardStore2) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    ValueSetter uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7);
                    BaseHandle.composeScreen("AirportDelaysInfoScreen", ComposableLambdaKt.composableLambda(composer, 1453903974, true, new SwitchedComposableLambda(19, uiState, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 12:
                ScreenFactory.showScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 13:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (FlightBoardCache) second;
                    Composer composer = (Composer) third;
                    // Unlike most view-model branches, the flags are unboxed and used below, where
                    // bits 4 to 6 (mask 112) decide whether viewModel counts as changed.
                    int changedFlags = (Integer) fourth;
                    ValueSetter uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7);
                    BaseHandle.composeScreen("AirportFlightBoardScreen", ComposableLambdaKt.composableLambda(composer, 1276817010, true, new SwitchedComposableLambda(20, uiState, viewModel)), composer, 54);
                    // Reads the ImageRequestStore provided through the composition local held in
                    // LocalHolder.stateProvider.
                    LocalKey localKey = LocalHolder.stateProvider;
                    Composer composerImpl = (Composer) composer;
                    ImageRequestStore imageRequestStore = (ImageRequestStore) composerImpl.consume(localKey);
                    // Flags 0 give 0 ^ 48 = 48 > 32, so the composer is asked whether viewModel
                    // changed. Flags 32 skip that question and count as changed through the second
                    // test. Flags 16 or 48 give 32 or 0 and fail both tests, so only the empty
                    // sentinel below forces a rebuild.
                    boolean changed = (((changedFlags & 112) ^ 48) > 32 && composerImpl.changed(viewModel)) || (changedFlags & 48) == 32;
                    // Returns what this call site stored on the previous composition.
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The androidx.compose.runtime.Composer.Companion.getEmpty() sentinel means nothing has been remembered yet, so the
                    // first composition always creates the handler.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Remembering the handler keeps one instance across recompositions, so
                        // handleBack is not handed a new callback each time. This branch uses
                        // LambdaDispatcher0 kind 12, and the default branch uses 13.
                        rememberedValue = new LambdaDispatcher0(viewModel, 12);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Passes the consumed store and the remembered callback to handleBack after
                    // the screen is composed, with 0 as its flags.
                    ContentRenderer.handleBack(imageRequestStore, (Function0) rememberedValue, composer, 0);
                    return Unit.INSTANCE;
                }
            case 14:
                TextLayoutFunctions.showScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 15:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (AirportActionHandler) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    ValueSetter uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7);
                    BaseHandle.composeScreen("AirportInfoScreen", ComposableLambdaKt.composableLambda(composer, -404747445, true, new SwitchedComposableLambda(21, uiState, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 16:
                ContentRenderer.showScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 17:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (ListOwner6) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    ListItem listItem = (ListItem) FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7).getValue();
                    BaseHandle.composeScreen("AirportTipsScreen", ComposableLambdaKt.composableLambda(composer, -338420022, true, new SwitchedComposableLambda(22, listItem, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 18:
                ComposeUtils.ViewModelScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 19:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (ShowMoreItem) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    ValueSetter uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7);
                    BaseHandle.composeScreen("AirportTransportDescriptionScreen", ComposableLambdaKt.composableLambda(composer, -788805478, true, new SwitchedComposableLambda(23, uiState, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 20:
                UiUtils.BundleScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 21:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (ActionHandler2) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    AirportTransportViewState airportTransportViewState = (AirportTransportViewState) FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7).getValue();
                    BaseHandle.composeScreen("AirportTransportScreen", ComposableLambdaKt.composableLambda(composer, -1535450415, true, new SwitchedComposableLambda(24, airportTransportViewState, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (IcdProvider) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    ValueSetter uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7);
                    BaseHandle.composeScreen("AirportsTabScreen", ComposableLambdaKt.composableLambda(composer, -292427213, true, new SwitchedComposableLambda(25, uiState, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 23:
                // Kinds 23 and 24 break the even-odd alternation because both forward. Kind 23
                // uses TextLayoutFunctions.showSheet, while kind 14 uses showScreen from the same
                // class.
                TextLayoutFunctions.showSheet((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 24:
                ComposeHelpers.HostScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 25:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (ScopedSubscriber) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    // The state value is cast to ForceUpdateViewState on each composition, so a
                    // loadingState holding another type throws here rather than in the screen
                    // body.
                    ForceUpdateViewState forceUpdateViewState = (ForceUpdateViewState) FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7).getValue();
                    BaseHandle.composeScreen("AppForceUpdateScreen", ComposableLambdaKt.composableLambda(composer, 1971347598, true, new SwitchedComposableLambda(26, viewModel, forceUpdateViewState)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 26:
                TypeNames.showScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            case 27:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (PresenterHolder) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    ViewStateProvider viewStateProvider = (ViewStateProvider) FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7).getValue();
                    BaseHandle.composeScreen("AutoImportFlightsViaEmailScreen", ComposableLambdaKt.composableLambda(composer, -24180704, true, new SwitchedComposableLambda(27, viewModel, viewStateProvider)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 28:
                ResourceReader.showScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            // Handles kind 29 and any kind not listed above. An unexpected kind is therefore
            // treated as this avatar screen and fails at the cast if the second argument is not an
            // AvatarCropHolder.
            default:
                {
                    Scope scope = (Scope) first;
                    StateViewModel viewModel = (AvatarCropHolder) second;
                    Composer composer = (Composer) third;
                    int changedFlags = (Integer) fourth;
                    ValueSetter uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.loadingState, (LifecycleOwner) null, null, null, composer, 0, 7);
                    // Composes the screen first and installs the back handler after, in the same
                    // order as kind 13.
                    BaseHandle.composeScreen("AvatarCropScreen", ComposableLambdaKt.composableLambda(composer, 2003427617, true, new SwitchedComposableLambda(28, uiState, viewModel)), composer, 54);
                    LocalKey localKey = LocalHolder.stateProvider;
                    Composer composerImpl = (Composer) composer;
                    ImageRequestStore imageRequestStore = (ImageRequestStore) composerImpl.consume(localKey);
                    // Uses the same change test as kind 13, with the same traced outcomes for
                    // flags 0, 16, 32 and 48.
                    boolean changed = (((changedFlags & 112) ^ 48) > 32 && composerImpl.changed(viewModel)) || (changedFlags & 48) == 32;
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The handler stays remembered until viewModel counts as changed or
                        // nothing has been stored yet.
                        rememberedValue = new LambdaDispatcher0(viewModel, 13);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ContentRenderer.handleBack(imageRequestStore, (Function0) rememberedValue, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
