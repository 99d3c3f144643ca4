package ru.obletro.byair.features.sync_calendar.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarStoreCommand;
import ru.obletro.domain.calendar.ImportCalendarInfo;
import ru.obletro.domain.calendar.UserCalendarInfo;
import unnamed.CommandSink;
import unnamed.ImportCalendarsUpdated;
import unnamed.RequestResult;
import unnamed.SyncCalendarAction;
import unnamed.SyncCalendarBuilder;
import unnamed.SyncCalendarState;
import unnamed.SyncCalendarStoreMessages;
import unnamed.SyncTab;

/**
 * An import source whose calendar is gone from the phone is removed only once the user confirms:
 * its tap asks (and removes nothing), the confirmation removes it by its client id, and a second
 * confirmation with nothing asked removes nothing. The export tab's button asks for the calendar
 * permissions; the picker opens only when they are granted, else the settings alert shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncCalendarReducerTest {

    @Test
    public void aGoneCalendarIsRemovedOnlyAfterTheUserConfirms() {
        SyncCalendarBuilder builder = new SyncCalendarBuilder();
        SyncCalendarReducer reducer = new SyncCalendarReducer(builder);
        SyncCalendarState state = builder.build(null, SyncTab.Import, Collections.emptyList(), null, null, null);
        ImportCalendarInfo gone = new ImportCalendarInfo("7", "Old", 0xFF0000, "me@gmail.com",
                UserCalendarInfo.Provider.Google.INSTANCE, ImportCalendarInfo.Purpose.None, null, null, null,
                ImportCalendarInfo.Status.Unavailable);
        state = reducer.process(state, new ImportCalendarsUpdated(new RequestResult.Success<>(List.of(gone)))).state;

        CommandSink<SyncCalendarState, SyncCalendarStoreCommand, SyncCalendarAction> tap =
                reducer.process(state, new SyncCalendarStoreMessages.Ui(new SyncCalendarAction.OnCalendarClick("7")));
        assertTrue(tap.getCommands$app().isEmpty());
        assertEquals(1, tap.getNews$app().size());
        assertEquals("Old", ((SyncCalendarAction.RemoveImportSource) tap.getNews$app().get(0)).getSourceName());

        List<SyncCalendarStoreCommand> confirmed =
                reducer.process(state, new SyncCalendarStoreMessages.RemoveSourceConfirmed()).getCommands$app();
        assertEquals(1, confirmed.size());
        assertEquals("7", ((SyncCalendarStoreCommand.RemoveImportSource) confirmed.get(0)).getClientCalendarId());

        assertTrue(reducer.process(state, new SyncCalendarStoreMessages.RemoveSourceConfirmed()).getCommands$app().isEmpty());
    }

    @Test
    public void theExportPickerOpensOnlyOnceTheCalendarPermissionsAreGranted() {
        SyncCalendarBuilder builder = new SyncCalendarBuilder();
        SyncCalendarReducer reducer = new SyncCalendarReducer(builder);
        SyncCalendarState state = builder.build(null, SyncTab.Export, Collections.emptyList(), null, null, null);

        List<SyncCalendarAction> asked = reducer.process(state,
                new SyncCalendarStoreMessages.Ui(new SyncCalendarAction.ButtonClick())).getNews$app();
        assertTrue(asked.get(0) instanceof SyncCalendarAction.RequestPermissions);

        List<SyncCalendarAction> denied = reducer.process(state,
                new SyncCalendarStoreMessages.PermissionsGranted(false)).getNews$app();
        assertTrue(denied.get(0) instanceof SyncCalendarAction.ExportPermissionAlert);

        List<SyncCalendarAction> granted = reducer.process(state,
                new SyncCalendarStoreMessages.PermissionsGranted(true)).getNews$app();
        assertTrue(granted.get(0) instanceof SyncCalendarAction.SelectExportCalendar);
    }
}
