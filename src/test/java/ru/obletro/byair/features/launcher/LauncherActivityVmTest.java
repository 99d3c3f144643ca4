package ru.obletro.byair.features.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.domain.common.NetworkStatusListener;
import ru.obletro.byair.domain.widget.FlightsWidgetUpdateTriggerHandler;
import ru.obletro.byair.features.flight_details.FlightDetailsRoute;
import ru.obletro.byair.features.quick_scan.QuickScanRoute;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_auth.use_case.ValidateEmailLinkUseCase;
import ru.obletro.i_flights.SubscribedToFlightListener;
import ru.obletro.byair.features.whats_new.WhatsNewRoute;
import unnamed.NavigatorState;
import unnamed.AppDeps;
import unnamed.AppStartupChecker;
import unnamed.BackStackEntry;
import unnamed.DeeplinkCommandProcessor;
import unnamed.IntentActionsManager;
import unnamed.RootScreen;

/**
 * The launcher's view model on the app's Koin definitions (its flight listener, whose calendar
 * use case waits on the calendar export graph, is one that hears nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityVmTest {

    private static <T> T get(Class<T> type) {
        Koin koin = GlobalContext.INSTANCE.get();
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static LauncherActivityVm launcherVm() {
        SubscribedToFlightListener silent = new SubscribedToFlightListener() {
            @Override
            public void onNewEvent(SubscribedToFlightListener.Event event) {
            }

            @Override
            public Flow<SubscribedToFlightListener.Event> getEventsFlow() {
                return FlowKt.emptyFlow();
            }
        };
        return new LauncherActivityVm(get(AppDeps.class), new SavedStateHandle(), get(IntentActionsManager.class),
                get(DeeplinkCommandProcessor.class), get(FlightsWidgetUpdateTriggerHandler.class), get(AppStartupChecker.class),
                get(ValidateEmailLinkUseCase.class), silent, get(NetworkStatusListener.class));
    }

    // The view model's start check opens the what's-new sheet at its own time (before or after the
    // intent is handled); the screens that the intent handling leaves are the others.
    private static List<BackStackEntry> screensBelowWhatsNew(LauncherActivityVm vm) {
        List<BackStackEntry> screens = new ArrayList<>(vm.getDeps().getRouter().getStateFlow().getValue().getBackStack());
        screens.removeIf(entry -> entry.getDestination() instanceof WhatsNewRoute);
        return screens;
    }

    // A fresh start (the launcher's first intent, nothing on the back stack) sets the main tabs as
    // the only screen; the launch intent carries no link, so nothing opens over them.
    @Test
    public void aFreshStartShowsTheMainTabs() throws InterruptedException {
        LauncherActivityVm vm = launcherVm();
        // The app's navigator is shared by the run's tests: empty it, as a first start finds it.
        vm.getDeps().getRouter().execute(state -> new NavigatorState());
        HandleIntentBlock block = new HandleIntentBlock(vm, new Intent(Intent.ACTION_MAIN), false, null);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(scope, c));

        List<BackStackEntry> backStack = screensBelowWhatsNew(vm);
        assertEquals(1, backStack.size());
        assertTrue(backStack.get(0).getDestination() instanceof RootScreen);
    }

    // A file shared to the app opens the quick scan with that file over the main tabs.
    @Test
    public void aSharedFileOpensTheQuickScanOverTheMainTabs() throws InterruptedException {
        LauncherActivityVm vm = launcherVm();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.openQuickScan("content://files/ticket.pdf", c));

        List<BackStackEntry> backStack = screensBelowWhatsNew(vm);
        assertEquals(2, backStack.size());
        QuickScanRoute scan = (QuickScanRoute) backStack.get(0).getDestination();
        assertEquals("content://files/ticket.pdf", scan.getParams().getSharedFileUri());
        assertSame(QuickScanRoute.QuickScanMode.Other, scan.getParams().getFrom());
        assertTrue(backStack.get(1).getDestination() instanceof RootScreen);
    }

    // A flight link that comes to the running launcher, for a user with a stored token, opens that flight's page
    // (before, a link opened no screen but the flights search).
    @Test
    public void aFlightLinkOpensTheFlightPage() throws InterruptedException {
        LauncherActivityVm vm = launcherVm();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> get(AuthTokenPreferencesStorage.class).set(new AuthTokenPreferencesDTO("anon-1"), c));
        HandleIntentBlock link = new HandleIntentBlock(vm,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://flights.example/flight?id=20803014")), true, null);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> link.invoke(scope, c));

        FlightDetailsRoute page = (FlightDetailsRoute) screensBelowWhatsNew(vm).get(0).getDestination();
        assertEquals(new FlightDetailsRoute.FlightDetailsType.FlightIdType(20803014),
                FlightDetailsRoute.Companion.fromBundle(page.getArgs()).getType());
    }
}
