/*
 * Routes a four-argument screen call by kind. Even kinds 0 to 28 cast the arguments to String,
 * Bundle, Composer and Integer and call a render function with the flags masked by 0x7e. Odd
 * kinds, and any kind outside 0 to 28, ignore a1, cast a2 to a specific view model, collect its
 * state flow with SnapshotStateKt.collectAsState, and run the screen body inside
 * BaseHandle.traceScreen under a screen name. A few cases also remember callbacks keyed on the
 * view model or a pager. Remembered values sit in positional composer slots, so the order of
 * rememberedValue calls within each case must stay fixed.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * kind is fixed at construction, so one instance routes every call to the same screen.
 */
public final class ScreenContentLambda5 implements QuadArgFunction {
    public final int kind;

    public ScreenContentLambda5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4) {
        switch (this.kind) {
            case 0:
                // & 0x7e keeps bits 1 to 6, the slots for a1 and a2, and drops bit 0 and
                // everything above; e.g. 0xff becomes 0x7e.
                ScreenRendererA.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 1:
                {
                    LoadingStateHolder viewModel = (ImportFlightsMainViewModel) a2;
                    Composer composer = (Composer) a3;
                    // getValue() reads the state during composition, so a new state value
                    // recomposes this lambda and rebuilds ScreenContentRouter with the new value.
                    ImportFlightsMainViewState state =
                            (ImportFlightsMainViewState) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1).getValue();
                    BaseHandle.traceScreen("ImportFlightsMainScreen", ComposableLambdaKt.composableLambda(composer, -230183308, true, new ScreenContentRouter(25, state, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 2:
                ComposeUiHelpers.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 3:
                {
                    LoadingStateHolder viewModel = (ImportFlightsViaEmailViewModel) a2;
                    Composer composer = (Composer) a3;
                    KeyedItem state = (KeyedItem) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1).getValue();
                    BaseHandle.traceScreen("ImportFlightsViaEmailScreen", ComposableLambdaKt.composableLambda(composer, 495087547, true, new ScreenContentRouter(26, viewModel, state)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 4:
                ShareRenderer.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 5:
                {
                    LoadingStateHolder viewModel = (ManageFriendsViewModel) a2;
                    Composer composer = (Composer) a3;
                    // The State object itself is passed on rather than its value, so this lambda
                    // does not read the value.
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    BaseHandle.traceScreen("ManageFriendsScreen", ComposableLambdaKt.composableLambda(composer, 1173974733, true, new ScreenContentRouter(27, state, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 6:
                ScreenRendererB.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 7:
                {
                    LoadingStateHolder viewModel = (MediaViewerViewModel) a2;
                    Composer composer = (Composer) a3;
                    MediaViewerState state =
                            (MediaViewerState) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1).getValue();
                    BaseHandle.traceScreen("MediaViewerScreen", ComposableLambdaKt.composableLambda(composer, -1121562759, true, new ScreenContentRouter(28, viewModel, state)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 8:
                ScreenRendererC.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 9:
                {
                    LoadingStateHolder viewModel = (MyFlightsFilterViewModel) a2;
                    Composer composer = (Composer) a3;
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    BaseHandle.traceScreen("MyFlightsFilterScreen", ComposableLambdaKt.composableLambda(composer, -774384474, true, new ScreenContentRouter(29, state, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 10:
                FlightSearchBase.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 11:
                {
                    LoadingStateHolder viewModel = (NewAirportMapViewModel) a2;
                    Composer composer = (Composer) a3;
                    AirportMapViewState state =
                            (AirportMapViewState) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1).getValue();
                    // From kind 11 on, the odd cases other than 19 build ViewEventComposable with
                    // its own kind, 0 to 8, instead of ScreenContentRouter.
                    BaseHandle.traceScreen("NewAirportMapScreen", ComposableLambdaKt.composableLambda(composer, -609793046, true, new ViewEventComposable(0, viewModel, state)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 12:
                SerializationUtils.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 13:
                {
                    LoadingStateHolder viewModel = (NotificationRemindersViewModel) a2;
                    Composer composer = (Composer) a3;
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    BaseHandle.traceScreen("NotificationRemindersScreen", ComposableLambdaKt.composableLambda(composer, 947855486, true, new ViewEventComposable(1, state, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 14:
                RouteContentRenderer.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 15:
                {
                    LoadingStateHolder viewModel = (NotificationsPreferencesViewModel) a2;
                    Composer composer = (Composer) a3;
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    BaseHandle.traceScreen("NotificationsPreferencesScreen", ComposableLambdaKt.composableLambda(composer, 649261302, true, new ViewEventComposable(2, state, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 16:
                ScreenRendererD.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 17:
                {
                    LoadingStateHolder viewModel = (NotificationsViewModel) a2;
                    Composer composer = (Composer) a3;
                    int changed = (Integer) a4;
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    BaseHandle.traceScreen("NotificationsScreen", ComposableLambdaKt.composableLambda(composer, 1347796667, true, new ViewEventComposable(3, state, viewModel)), composer, 54);
                    // After the screen, the ImageRequestStore from ActivityLocalHolder.LOCAL is
                    // given a remembered ViewModelAction(viewModel, 19) through
                    // ContentRenderer.attachActivity.
                    LocalKey activityLocal = ActivityLocalHolder.LOCAL;
                    Composer composerImpl = (Composer) composer;
                    ImageRequestStore store = (ImageRequestStore) composerImpl.consume(activityLocal);
                    // Bits 4 to 6 hold the caller's flags for a2. slot ^ 0x30 exceeds 32 when bit
                    // 6 is set or bits 4 and 5 are both clear, and then changedInstance decides. A
                    // slot of 0x20 rebuilds directly, while 0x10 or 0x30 keeps the remembered
                    // action; e.g. changed = 0x10 leaves invalid at 0.
                    int invalid = (changed & 0x70 ^ 0x30) > 32 && composerImpl.changedInstance(viewModel)
                            || (changed & 0x30) == 32 ? 1 : 0;
                    Object action = composerImpl.rememberedValue();
                    // The action is also built when the slot still holds the empty sentinel, as on
                    // the first composition.
                    if (invalid != 0 || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        action = new ViewModelAction(viewModel, 19);
                        composerImpl.updateRememberedValue(action);
                    }
                    ContentRenderer.attachActivity(store, (Function0) action, composer, 0);
                    return Unit.INSTANCE;
                }
            case 18:
                FlightSearchBase.renderSecondary((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 19:
                {
                    LoadingStateHolder viewModel = (OnboardingViewModel) a2;
                    Composer composer = (Composer) a3;
                    int changed = (Integer) a4;
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    ((BookingState) state.getValue()).getClass();
                    Composer composerImpl = (Composer) composer;
                    // The Function0 passed to PagerStates.remember is a StateLambda over the State
                    // object. It is rebuilt only when that State instance changes.
                    boolean stateChanged = composerImpl.changed(state);
                    Object pageCount = composerImpl.rememberedValue();
                    EmptySentinel empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (stateChanged || pageCount == empty) {
                        pageCount = new StateLambda(state, 6);
                        composerImpl.updateRememberedValue(pageCount);
                    }
                    PagerPosition pager = PagerStates.remember(0, (Function0) pageCount, composer, 0, 2);
                    BaseHandle.traceScreen("OnboardingScreen", ComposableLambdaKt.composableLambda(composer, 602110968, true, new TripleArgLambda(viewModel, state, pager, 5)), composer, 54);
                    // The | operator evaluates both checks on every pass. The CoroutineBody is
                    // rebuilt when either the pager or the view model changes, and is then passed
                    // with the pager to InstrumentationUtils.launchEffect.
                    boolean pagerOrViewModelChanged = composerImpl.changed(pager) | composerImpl.changedInstance(viewModel);
                    Object pagerSync = composerImpl.rememberedValue();
                    if (pagerOrViewModelChanged || pagerSync == empty) {
                        pagerSync = new CoroutineBody(pager, viewModel, null, 28);
                        composerImpl.updateRememberedValue(pagerSync);
                    }
                    InstrumentationUtils.launchEffect(composer, pager, (Function2) pagerSync);
                    Unit unit = Unit.INSTANCE;
                    // The event handler depends only on the pager, so a new view model alone
                    // reuses the remembered handler.
                    boolean pagerChanged = composerImpl.changed(pager);
                    Object eventHandler = composerImpl.rememberedValue();
                    if (pagerChanged || eventHandler == empty) {
                        eventHandler = new EventBlock(2, null, pager);
                        composerImpl.updateRememberedValue(eventHandler);
                    }
                    // changed >> 3 & 0xe moves a2's bits (4 to 6) into bits 1 to 3, the
                    // first-argument slot of collect, and 0x30 sets the flags of the second slot,
                    // which holds unit; e.g. changed = 0x20 gives 0x34.
                    EventCollectors.collect(viewModel, unit, (Function2) eventHandler, composer, changed >> 3 & 0xe | 0x30);
                    return unit;
                }
            case 20:
                ScreenRendererB.renderSecondary((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 21:
                {
                    LoadingStateHolder viewModel = (OnboardingSurveyViewModel) a2;
                    Composer composer = (Composer) a3;
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    BaseHandle.traceScreen("OnboardingSurveyScreen", ComposableLambdaKt.composableLambda(composer, -1546065964, true, new ViewEventComposable(4, state, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 22:
                CharCodec.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 23:
                {
                    LoadingStateHolder viewModel = (PickDateAndTimeViewModel) a2;
                    Composer composer = (Composer) a3;
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    BaseHandle.traceScreen("PickDateAndTimeScreen", ComposableLambdaKt.composableLambda(composer, -904020043, true, new ViewEventComposable(5, state, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 24:
                BaseValue.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 25:
                {
                    LoadingStateHolder viewModel = (QuickScanViewModel) a2;
                    Composer composer = (Composer) a3;
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    BaseHandle.traceScreen("QuickScanScreen", ComposableLambdaKt.composableLambda(composer, -40154489, true, new ViewEventComposable(6, state, viewModel)), composer, 54);
                    LocalKey activityLocal = ActivityLocalHolder.LOCAL;
                    Composer composerImpl = (Composer) composer;
                    ImageRequestStore store = (ImageRequestStore) composerImpl.consume(activityLocal);
                    // Unlike the NotificationsScreen case, this one checks the view model with
                    // changedInstance on every pass and ignores the caller's flags. It uses
                    // ViewModelAction kind 20.
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object action = composerImpl.rememberedValue();
                    if (viewModelChanged || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        action = new ViewModelAction(viewModel, 20);
                        composerImpl.updateRememberedValue(action);
                    }
                    ContentRenderer.attachActivity(store, (Function0) action, composer, 0);
                    return Unit.INSTANCE;
                }
            case 26:
                ScreenRendererE.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 27:
                {
                    LoadingStateHolder viewModel = (RateAppViewModel) a2;
                    Composer composer = (Composer) a3;
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    BaseHandle.traceScreen("RateAppScreen", ComposableLambdaKt.composableLambda(composer, 1660772707, true, new ViewEventComposable(7, state, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
            case 28:
                BaseEvent.render((String) a1, (Bundle) a2, (Composer) a3, ((Integer) a4).intValue() & 0x7e);
                return Unit.INSTANCE;
            // Every kind not matched above, not only 29, lands here, so a2 must be a
            // ReferralViewModel or the cast throws ClassCastException.
            default:
                {
                    LoadingStateHolder viewModel = (ReferralViewModel) a2;
                    Composer composer = (Composer) a3;
                    ValueSetter state = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
                    BaseHandle.traceScreen("ReferralScreen", ComposableLambdaKt.composableLambda(composer, 890818936, true, new ViewEventComposable(8, state, viewModel)), composer, 54);
                    return Unit.INSTANCE;
                }
        }
    }
}
