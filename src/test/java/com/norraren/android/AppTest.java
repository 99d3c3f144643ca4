package com.norraren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import android.os.Bundle;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.junit.Test;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.user.AppMapStyle;
import ru.obletro.i_user.repository.map_style.UserMapStyleRepository;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import unnamed.UserInfo;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;
import unnamed.RequestResult;
import org.robolectric.shadows.ShadowLog;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.byair.features.common_alert.CommonAlertVm;
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoRoute;
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoVm;
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineRoute;
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineVm;
import ru.obletro.byair.features.media_viewer.MediaViewerRoute;
import ru.obletro.byair.features.media_viewer.MediaViewerVm;
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute;
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders.NotificationRemindersVm;
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders.ReminderRequestEffect;
import ru.obletro.byair.features.socials_details.SocialsDetailsRoute;
import ru.obletro.byair.features.socials_details.SocialsDetailsVm;
import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.domain.notifications.NotificationReminder;
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeVm;
import ru.obletro.i_location.GetUserLocationUseCase;
import unnamed.AppLogger;
import unnamed.BaseRoute;
import unnamed.IntentActionsManager;
import ru.obletro.domain.user.UserAlertsInfo;
import ru.obletro.i_user.use_case.GetUserAlertsUseCase;
import ru.obletro.i_user.repository.alerts.UserAlertsStorage;
import ru.obletro.i_whats_new.repository.WhatsNewRepository;
import ru.obletro.i_whats_new.repository.WhatsNewStorage;
import ru.obletro.i_whats_new.use_case.ShouldShowWhatsNewUseCase;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void theManifestsApplicationStartsKoinWithItsContext() {
        Application application = RuntimeEnvironment.getApplication();

        Object context = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        assertSame(App.class, application.getClass());
        assertSame(application, context);
    }

    // The view models ask Koin for the starter of other apps' screens, which no feature module declares.
    @Test
    public void theViewModelsGetOneIntentActionsManagerOnTheApplication() {
        Object first = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(IntentActionsManager.class), null, null);
        Object second = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(IntentActionsManager.class), null, null);

        assertSame(first, second);
        assertSame(RuntimeEnvironment.getApplication(), ((IntentActionsManager) first).getContext());
    }

    // The launcher logs through AppLogger from its start (onNewIntent, the splash duration), which
    // asks Koin for the app's log: it goes to logcat under the app's tag.
    @Test
    public void theLauncherLogReachesLogcatUnderTheAppsTag() {
        AppLogger.INSTANCE.log("splash duration=12ms", "MIINE");

        assertTrue(ShadowLog.getLogsForTag("MIINE").stream().anyMatch(item -> item.msg.equals("splash duration=12ms")));
    }

    // The maps read the user's style from Koin's UserMapStyleRepository: a style saved through one
    // repository is what the next one the maps get reads back, and the default before any is saved.
    @Test
    public void theMapsReadTheMapStyleTheUserSaved() throws InterruptedException {
        KClass<UserMapStyleRepository> kClass = Reflection.getOrCreateKotlinClass(UserMapStyleRepository.class);
        UserMapStyleRepository saving = GlobalContext.INSTANCE.get().get(kClass, null, null);

        Object before = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(saving.getMapStyle(), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> saving.updateMapStyle(AppMapStyle.Satellite, c));
        UserMapStyleRepository reading = GlobalContext.INSTANCE.get().get(kClass, null, null);
        Object after = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(reading.getMapStyle(), c));

        assertEquals(AppMapStyle.Default, before);
        assertEquals(AppMapStyle.Satellite, after);
    }

    // The main tabs read the local user through Koin's GetLocalUserInfoUseCase: the user that the
    // app's database holds (saved through its DAO) is the one it gives.
    @Test
    public void theMainTabsReadTheUserTheDatabaseHolds() throws InterruptedException {
        UserDao dao = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
        GetLocalUserInfoUseCase useCase = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(GetLocalUserInfoUseCase.class), null, null);

        Object user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first((kotlinx.coroutines.flow.Flow<?>) useCase.invoke(c), c));

        assertEquals("Ann", ((UserInfo) ((RequestResult.Success<?>) user).getValue()).getName());
    }

    // The main tabs ask Koin for GetUserAlertsUseCase: it comes through the app's user alerts
    // repository (its request handler, UserApi on the app's Retrofit, the alerts storage), and before
    // any sync the stored alerts read as zero counters, with no network call.
    @Test
    public void theMainTabsReadZeroAlertsBeforeASync() throws InterruptedException {
        GetUserAlertsUseCase useCase = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(GetUserAlertsUseCase.class), null, null);
        // the alerts' DataStore outlives one test in this JVM: start from a fresh install's state
        UserAlertsStorage storage = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(UserAlertsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clearAll(c));

        Object alerts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first((kotlinx.coroutines.flow.Flow<?>) useCase.invoke(c), c));

        assertEquals(new UserAlertsInfo(0, 0), ((RequestResult.Success<?>) alerts).getValue());
    }

    // The start checker asks Koin for ShouldShowWhatsNewUseCase: on a fresh install what's new is
    // still to be seen, and once the installed version is saved as the last one seen it is not.
    @Test
    public void theStartShowsWhatsNewUntilTheInstalledVersionIsSeen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the DataStore outlives one test in this JVM: start from a fresh install's state
        WhatsNewStorage storage = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(WhatsNewStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clear(c));
        ShouldShowWhatsNewUseCase useCase = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ShouldShowWhatsNewUseCase.class), null, null);
        WhatsNewRepository repository = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(WhatsNewRepository.class), null, null);

        Object before = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(useCase.invoke(), c));
        int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.saveLastSeenVersion(installed, c));
        Object after = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(useCase.invoke(), c));

        assertEquals(true, ((RequestResult.Success<?>) before).getValue());
        assertEquals(false, ((RequestResult.Success<?>) after).getValue());
    }

    // The screens' modules that came in join the start: each route's view model comes from the
    // started Koin in the route's scope, given the route's bundle (as the screens ask for it).
    @Test
    public void theStartedAppGivesTheJoinedScreensTheirViewModels() {
        CommonAlertVm alert = inRouteScope(new CommonAlertRoute(new CommonAlertRoute.AlertParams("Delete?", "It goes for good", "Delete", "Keep", "RequestKeyDelete")), CommonAlertVm.class);
        inRouteScope(new CommonBottomSheetInfoRoute(new CommonBottomSheetInfoRoute.CommonBottomSheetInfoParams("Delays", "Why flights run late", "Got it", null)), CommonBottomSheetInfoVm.class);
        PickDateAndTimeVm picker = inRouteScope(new PickDateAndTimeRoute(new PickDateAndTimeRoute.PickParams(
                "RequestKeySelectDepartureTime", new PickDateAndTimeRoute.PickerMode.YearRangeMode(9, 5))), PickDateAndTimeVm.class);
        FilterFlightArlineRoute airlines = new FilterFlightArlineRoute(new FilterFlightArlineRoute.RouteParams(
                Collections.singletonList(new BriefAirlineInfo(7L, "Lufthansa", null, "LH")), "RequestKeyAirline"));
        FilterFlightArlineVm filter = inRouteScope(airlines, FilterFlightArlineVm.class,
                FilterFlightArlineRoute.Companion.paramsFrom(airlines.getArgs()));
        inRouteScope(new MediaViewerRoute(new MediaViewerRoute.MediaViewerParams(Collections.singletonList(
                new MediaViewerRoute.MediaEntry.VideoEntry(new MediaViewerRoute.MediaSource.PlainSource("ticket.pdf"))), 0,
                new MediaViewerRoute.ViewMode.SingleViewMode())), MediaViewerVm.class);
        inRouteScope(new ReminderRequestEffect(new ReminderRequestEffect.ReminderRequestData("RequestKeyReminder",
                new NotificationReminder.Relative(java.util.concurrent.TimeUnit.HOURS, 1), new NotificationReminder.Relative(java.util.concurrent.TimeUnit.MINUTES, 40))),
                NotificationRemindersVm.class);
        SocialsDetailsRoute.ArgParams socials = new SocialsDetailsRoute.ArgParams("Pulkovo",
                new SocialsDetailsRoute.SocialsInfo(null, "https://pulkovoairport.ru", null, null, null, null, null), "Airport");
        Bundle socialsBundle = new Bundle();
        socialsBundle.putParcelable("ArgParams", socials);
        inRouteScope(new SocialsDetailsRoute(socials), SocialsDetailsVm.class, socialsBundle);
        Object location = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(GetUserLocationUseCase.class), null, null);

        assertEquals("RequestKeySelectDepartureTime", picker.getParams().getRequestKey());
        assertTrue(alert.getState().getValue() != null);
        assertTrue(location instanceof GetUserLocationUseCase);
        assertEquals("RequestKeyAirline", filter.getParams().getRequestKey());
    }

    private static <VM> VM inRouteScope(BaseRoute route, Class<VM> vmClass) {
        return inRouteScope(route, vmClass, route.getArgs());
    }

    // The screens that read their params from the bundle themselves hand the params on.
    private static <VM> VM inRouteScope(BaseRoute route, Class<VM> vmClass, Object parameter) {
        KClass<VM> kClass = Reflection.getOrCreateKotlinClass(vmClass);
        return GlobalContext.INSTANCE.get().getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(parameter));
    }
}
