package ru.obletro.byair.domain.calendar_sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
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
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.sync_calendar.SyncCalendarVm;
import ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.SelectCalendarAction;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.domain.calendar.UserCalendarInfo;
import ru.obletro.i_calendars.feature_request.StartEventsExportRequest;
import ru.obletro.i_calendars.repository.export.CalendarExportRepository;
import ru.obletro.i_calendars.repository.export.ExportCalendarsRepository;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorageDTO;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import unnamed.MyFlightsFixtures;

/**
 * The calendar export as the app's Koin gives it: the calendar picked on the sync calendar screen
 * is saved (the store's answer branch), and the export's start request runs the export worker,
 * which writes a subscriber's stored active flights into that phone calendar (a user who is no
 * subscriber gets no event).
 */
@RunWith(RobolectricTestRunner.class)
public class ExportUserFlightsWorkerTest {

    /** The phone's calendar events: one table in memory, as the calendar provider answers them. */
    public static class PhoneEvents extends ContentProvider {
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT,"
                    + " description TEXT, dtstart INTEGER, dtend INTEGER, eventLocation TEXT, allDay INTEGER,"
                    + " eventTimezone TEXT, eventEndTimezone TEXT, hasAlarm INTEGER, uid2445 TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("events", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("events", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("events", values, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
        }
    }

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final Context context = RuntimeEnvironment.getApplication();

    private <T> T get(Class<T> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Before
    public void phoneAndWorkManager() {
        Robolectric.setupContentProvider(PhoneEvents.class, CalendarContract.AUTHORITY);
        // A WorkManager of this test's own (initialize would hand back the instance that an earlier
        // test made); the host's process counts as the app's main one, so that the work runs here.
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
        ExportCalendarsRepository calendars = get(ExportCalendarsRepository.class);
        CalendarExportRepository exported = get(CalendarExportRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> users.deleteAll(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> trips.set("mine_Active",
                new UserFlightTripsStorageDTO(List.of(), UserFlightsRepository.FlightStatus.Active), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> calendars.clear(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> exported.clearAll(c));
        WorkManagerImpl.setDelegate(null);
    }

    private void storeTheUserAndAFlight(boolean subscriber) throws InterruptedException {
        UserDao users = get(UserDao.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> users.insertUser(new UserDTO(
                "u1", subscriber, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
        UserFlightTripsStorage trips = get(UserFlightTripsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> trips.set("mine_Active",
                new UserFlightTripsStorageDTO(List.of(MyFlightsFixtures.trip(10,
                        Collections.singletonList(MyFlightsFixtures.flight(101, "SU 101", LocalDate.of(2030, 5, 1))),
                        Collections.emptyList())), UserFlightsRepository.FlightStatus.Active), c));
    }

    /** The sync calendar screen gets the picker's answer: the calendar with id 7. */
    private void pickCalendarSeven() throws InterruptedException {
        Scope scope = koin.createScope("sync-calendar-export",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SyncCalendarVm.class)), null, null);
        try {
            SyncCalendarVm vm = scope.get(Reflection.getOrCreateKotlinClass(SyncCalendarVm.class), null, null);
            ShadowLooper.idleMainLooper();
            vm.sendResult("RequestKeySelectExportCalendar", new SelectCalendarAction.SelectResult(
                    "7", "Trips", "ann@example.com", UserCalendarInfo.Provider.Google.INSTANCE, 0, "com.google"));
            ExportCalendarsRepository calendars = get(ExportCalendarsRepository.class);
            await("the picked calendar is saved", () -> stored(calendars) != null);
            assertEquals(7, stored(calendars).getId());
            // Its account type is kept: the export's sync asks for the calendar's account by name and type.
            assertEquals("com.google", stored(calendars).getAccountType());
        } finally {
            scope.close();
        }
    }

    private static ru.obletro.domain.calendar.ExportCalendarInfo stored(ExportCalendarsRepository calendars) {
        try {
            return (ru.obletro.domain.calendar.ExportCalendarInfo) BuildersKt.runBlocking(
                    EmptyCoroutineContext.INSTANCE, (s, c) -> calendars.get(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private void startTheExport() throws InterruptedException {
        StartEventsExportRequest start = get(StartEventsExportRequest.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> start.invoke(c));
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

    private boolean exportFinished() {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWork("ExportUserFlightsWorker").get(1, TimeUnit.SECONDS);
            return !infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished());
        } catch (Exception e) {
            return false;
        }
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(what, condition.get());
    }

    @Test
    public void aPickedCalendarGetsTheStoredFlightsOfASubscriber() throws InterruptedException {
        storeTheUserAndAFlight(false);
        pickCalendarSeven();

        // A user who is no subscriber: the export ends and writes nothing.
        startTheExport();
        await("the export ends", this::exportFinished);
        assertEquals(List.of(), descriptionsOfCalendar(7));

        // Once a subscriber, the next export writes the stored flight into the picked calendar.
        UserDao users = get(UserDao.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> users.setSubscriber(true, c));
        startTheExport();
        await("the flight's event is written", () -> !descriptionsOfCalendar(7).isEmpty());
        List<String> events = descriptionsOfCalendar(7);
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).endsWith("[[byair:101]]"));
    }
}
