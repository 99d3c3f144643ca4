package ru.obletro.i_calendars;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.domain.calendar.ImportCalendarInfo;
import ru.obletro.domain.calendar.UserCalendarInfo;
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository;
import ru.obletro.i_calendars.use_case.GetSelectableCalendarsUseCase;
import ru.obletro.i_calendars.use_case.SaveImportCalendarUseCase;
import unnamed.RequestResult;

/**
 * The phone's calendars that the calendar picker offers, through the app's Koin over the phone's
 * calendar provider: a calendar row without an account is left out, and once a calendar is saved as
 * an import source the import picker no longer offers it, while the export picker still does.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectableCalendarsKoinTest {

    /** The phone's calendar provider with two calendars of a Google account and one row without an account. */
    public static class PhoneCalendars extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {1, "Work", "me@gmail.com", "com.google", 0xFF0000, 700, 1, 1, "me@gmail.com"});
            cursor.addRow(new Object[] {2, "Home", "me@gmail.com", "com.google", 0x00FF00, 700, 1, 0, "me@gmail.com"});
            cursor.addRow(new Object[] {3, "Broken", null, "com.google", 0x0000FF, 700, 1, 0, null});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final ImportCalendarsRepository imports = KoinJavaComponent.get(ImportCalendarsRepository.class);

    @Before
    public void phoneCalendars() {
        Robolectric.setupContentProvider(PhoneCalendars.class, CalendarContract.AUTHORITY);
    }

    @After
    public void clearImports() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> imports.replaceAll(Collections.emptyList(), c));
    }

    private List<Integer> offered(GetSelectableCalendarsUseCase.Mode mode) throws InterruptedException {
        GetSelectableCalendarsUseCase useCase = KoinJavaComponent.get(GetSelectableCalendarsUseCase.class);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> useCase.invoke(new GetSelectableCalendarsUseCase.Params(mode), c));
        Object data = ((RequestResult.Success<?>) result).getData();
        List<Integer> ids = new ArrayList<>();
        for (UserCalendarInfo calendar : ((GetSelectableCalendarsUseCase.Result.Available) data).getCalendars()) {
            ids.add(calendar.getId());
        }
        return ids;
    }

    @Test
    public void aSavedImportCalendarIsNoLongerOfferedForImport() throws InterruptedException {
        assertEquals(List.of(1, 2), offered(GetSelectableCalendarsUseCase.Mode.Import));

        SaveImportCalendarUseCase save = KoinJavaComponent.get(SaveImportCalendarUseCase.class);
        ImportCalendarInfo work = new ImportCalendarInfo("1", "Work", 0xFF0000, "me@gmail.com",
                UserCalendarInfo.Provider.Google.INSTANCE, ImportCalendarInfo.Purpose.Business, null, null, null,
                ImportCalendarInfo.Status.Active);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> save.invoke(work, c));

        assertEquals(List.of(2), offered(GetSelectableCalendarsUseCase.Mode.Import));
        assertEquals(List.of(1, 2), offered(GetSelectableCalendarsUseCase.Mode.Export));
    }
}
