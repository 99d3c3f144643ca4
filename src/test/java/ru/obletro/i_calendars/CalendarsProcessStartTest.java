package ru.obletro.i_calendars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.domain.calendar_sync.ExportUserFlightsWorkerTest;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.i_calendars.repository.export.CalendarExportRepository;
import ru.obletro.i_calendars.repository.export.ExportCalendarsRepository;
import ru.obletro.i_calendars.storage.migration.CalendarMigrationStorage;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorageDTO;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import ru.obletro.i_settings.data.user.ExportCalendarInfoDTO;
import ru.obletro.i_settings.data.user.UserCalendarSettingsDTO;
import ru.obletro.i_settings.data.user.UserSettingsDTO;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import unnamed.MyFlightsFixtures;

/**
 * The calendars' process delegate as the app's Koin gives it (one of the process lifecycle
 * observers that the app adds): when the process starts, a subscriber's export calendar from the
 * legacy settings is migrated and the export writes the stored flight into it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarsProcessStartTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final Context context = RuntimeEnvironment.getApplication();

    private <T> T get(Class<T> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Before
    public void phoneAndWorkManager() {
        Robolectric.setupContentProvider(ExportUserFlightsWorkerTest.PhoneEvents.class, CalendarContract.AUTHORITY);
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(context, new Configuration.Builder()
                .setDefaultProcessName(android.app.Application.getProcessName())
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build()));
    }

    @After
    public void clearTheStores() throws InterruptedException {
        UserDao users = get(UserDao.class);
        UserFlightTripsStorage trips = get(UserFlightTripsStorage.class);
        UserSettingsStorage settings = get(UserSettingsStorage.class);
        CalendarMigrationStorage migration = get(CalendarMigrationStorage.class);
        ExportCalendarsRepository calendars = get(ExportCalendarsRepository.class);
        CalendarExportRepository exported = get(CalendarExportRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> users.deleteAll(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> trips.set("mine_Active",
                new UserFlightTripsStorageDTO(List.of(), UserFlightsRepository.FlightStatus.Active), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> settings.clear(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> migration.clear(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> calendars.clear(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> exported.clearAll(c));
        WorkManagerImpl.setDelegate(null);
    }

    private static List<String> descriptionsOfCalendar(long calendarId) {
        List<String> found = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events.DESCRIPTION},
                CalendarContract.Events.CALENDAR_ID + " = ?", new String[]{String.valueOf(calendarId)}, null)) {
            while (cursor != null && cursor.moveToNext()) found.add(cursor.getString(0));
        }
        return found;
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(what, condition.get());
    }

    @Test
    public void theProcessStartExportsASubscribersFlightsIntoTheMigratedCalendar() throws InterruptedException {
        UserDao users = get(UserDao.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> users.insertUser(new UserDTO(
                "u1", true, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
        UserFlightTripsStorage trips = get(UserFlightTripsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> trips.set("mine_Active",
                new UserFlightTripsStorageDTO(List.of(MyFlightsFixtures.trip(10,
                        Collections.singletonList(MyFlightsFixtures.flight(101, "SU 101", LocalDate.of(2030, 5, 1))),
                        Collections.emptyList())), UserFlightsRepository.FlightStatus.Active), c));
        // The export calendar that the user picked before the calendars had their own storage.
        UserSettingsDTO defaults = new UserSettingsDTO();
        UserSettingsDTO legacy = new UserSettingsDTO(defaults.getTemperatureUnit(), defaults.getDistanceUnit(),
                defaults.getNotifications(), defaults.getAppIconAlias(), defaults.getCurrency(),
                new UserCalendarSettingsDTO(null, new ExportCalendarInfoDTO(7, "Trips", "ann@example.com", "com.google")));
        UserSettingsStorage settings = get(UserSettingsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> settings.set(legacy, c));

        DefaultLifecycleObserver delegate = koin.get(Reflection.getOrCreateKotlinClass(DefaultLifecycleObserver.class),
                QualifierKt.named("CalendarsLifecycleDelegate"), null);
        delegate.onCreate(ProcessLifecycleOwner.get());

        // The start's work waits for the app's start to settle (at most 4 s), then the export runs.
        await("the flight's event is written", () -> !descriptionsOfCalendar(7).isEmpty());
        List<String> events = descriptionsOfCalendar(7);
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).endsWith("[[byair:101]]"));
    }
}
