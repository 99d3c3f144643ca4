/*
 * Calendar sync feature that turns user actions into navigation, permission requests, dialogs and
 * messages. It starts on the Import tab with an empty list. At construction it registers result
 * keys and launches three collectors. process dispatches on the action type. Import and export
 * selection open screens tagged with a request key. Permission actions request calendar read and
 * write access. Remove and stop build confirmation dialogs from string resources. The close action
 * sends true to the navigator. Every request key used by the screen and dialog branches appears in
 * the list registered in the constructor.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ScopedSyncCalendarComponent extends BaseFeature {
    public final ExternalAppLauncher externalAppLauncher;
    public final LoggerInstance logger;
    public final ImportRepository repository;

    public ScopedSyncCalendarComponent(FlightDetailsState flightDetailsState, SyncCalendarService syncCalendarService, SyncCalendarExporter syncCalendarExporter, ImportRepository repository, ExternalAppLauncher externalAppLauncher) {
        // The initial state has no selection, the Import tab, an empty list and a false flag.
        super(SyncCalendarService.createInitialState(null, TabSelection.Import, EmptyList.INSTANCE, null, false), flightDetailsState, syncCalendarExporter);
        this.repository = repository;
        this.externalAppLauncher = externalAppLauncher;
        this.logger = new LoggerInstance(17);
        // The five keys match those attached to the screens and dialogs opened in process; the
        // permission tags are built separately and are not in this list.
        registerResultKeys("RequestKeyImportCalendar", "RequestKeySelectExportCalendar", "RequestKeyExportPermissionAlert", "RequestKeyRemoveImportSource", "RequestKeyStopExport");
        // The same lambda class is launched three times, with indices 0, 1 and 2.
        launchCollector(new PermissionCollectLambda(this, null, 0));
        launchCollector(new PermissionCollectLambda(this, null, 1));
        launchCollector(new PermissionCollectLambda(this, null, 2));
    }

    @Override // unnamed.BaseFeature
    public final Object process(Continuation continuation, Object obj) {
        SyncCalendarAction action = (SyncCalendarAction) obj;
        if (action instanceof NoOpHandler22) {
            // Opens the import screen with no source, and its result returns under the import key.
            Object collectAndReturn2 = ColorScheme.collectAndReturn(this.environment.navigator, new ArgParamsParcelable(new ImportFeatureComponent(new NoSourceInfo(), "RequestKeyImportCalendar")), continuation);
            return collectAndReturn2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAndReturn2 : Unit.INSTANCE;
        }
        if (action instanceof ImportSourceSelected) {
            DataStoreKey dataStoreKey = this.environment.navigator;
            NamedItem2 source = ((ImportSourceSelected) action).getSource();
            // The raw id string is kept as the key, and the pending item gets its numeric form; an
            // id that is not a number, e.g. "abc", becomes 0.
            String keyId = source.getId();
            Integer parsedId = StringsKt.toIntOrNull(source.getId());
            PendingItem newState = new PendingItem(parsedId != null ? parsedId.intValue() : 0, source.getDisplayName(), source.getAccountName(), source.getColor(), source.getAccessLevel());
            NamedItem2.SourceConfig backend = source.getSyncConfig();
            Number number = source.getLinkedSourceId();
            SourceInfo sourceInfo = null;
            // Linked source details are included only when a linked id exists; a missing linked
            // name becomes an empty string.
            if (number != null) {
                String linkedName = source.getLinkedSourceName();
                sourceInfo = new SourceInfo(number.longValue(), linkedName == null ? "" : linkedName, source.getLinkedSourceType());
            }
            SourceInfo2 sourceInfo2 = new SourceInfo2(keyId, newState, backend, sourceInfo);
            // Opens the import screen for the selected source under the same import key as a new
            // import.
            Object collectAndReturn3 = ColorScheme.collectAndReturn(dataStoreKey, new ArgParamsParcelable(new ImportFeatureComponent(sourceInfo2, "RequestKeyImportCalendar")), continuation);
            return collectAndReturn3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAndReturn3 : Unit.INSTANCE;
        }
        if (action instanceof IndexedDocumentNotReady) {
            // Asks for both calendar permissions under a tag built from this feature and the
            // permissions key; this branch does not suspend and ends at the final Unit.
            requestPermissions(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, ComposeThemeHelpers.buildTagName(this, "RequestKeyCalendarPermissions"));
        } else if (action instanceof RequestWriteAccess) {
            Logger5.debug("SyncCalendarVm request calendar write access");
            // Asks for the same permissions as the branch above but under a different tag, so the
            // two results can be told apart.
            requestPermissions(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, ComposeThemeHelpers.buildTagName(this, "RequestKeyCalendarWriteAccess"));
        } else {
            if (action instanceof SelectExportCalendar) {
                // Opens export calendar selection; the choice returns under the select export key.
                Object collectAndReturn4 = ColorScheme.collectAndReturn(this.environment.navigator, new ArgParcelable(new NamedAction("RequestKeySelectExportCalendar", new SelectionArgs())), continuation);
                return collectAndReturn4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAndReturn4 : Unit.INSTANCE;
            }
            if (action instanceof ImportInProgress) {
                MessageHost messageHost = getMessageHost();
                // Shows the in-progress message and does not navigate, so control falls through to
                // the final Unit.
                String text = this.environment.resources.getString(R.string.my_flights_calendar_import_in_progress);
                ((MessageHostImpl) messageHost).show(0, text);
            } else {
                if (action instanceof ShowPermissionAlert) {
                    DataStoreKey dataStoreKey3 = this.environment.navigator;
                    ResourceProvider resourceProvider = this.environment.resources;
                    // Builds a settings alert with open-settings and not-now buttons; the answer
                    // returns under the export permission alert key.
                    Object collectSuspend = ColorScheme.collectSuspend(dataStoreKey3, ImportRepository.createAlert(this.repository, resourceProvider.getString(R.string.calendar_sync_alert_access_required_title), resourceProvider.getString(R.string.calendar_sync_alert_access_required_text), resourceProvider.getString(R.string.common_open_settings_action), resourceProvider.getString(R.string.common_not_now), "RequestKeyExportPermissionAlert"), continuation);
                    return collectSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? collectSuspend : Unit.INSTANCE;
                }
                if (action instanceof RemoveImportSource) {
                    DataStoreKey dataStoreKey4 = this.environment.navigator;
                    ResourceProvider resourceProvider2 = this.environment.resources;
                    // The title includes the source's name; this dialog and the stop-export dialog
                    // both pass true as the last argument.
                    String b5 = resourceProvider2.getString(R.string.calendar_sync_remove_import_calendar_title_arg, ((RemoveImportSource) action).getName());
                    String b6 = resourceProvider2.getString(R.string.calendar_sync_remove_import_calendar_description);
                    String b7 = resourceProvider2.getString(R.string.common_remove);
                    String b8 = resourceProvider2.getString(R.string.common_cancel_text);
                    Object collectSuspend2 = ColorScheme.collectSuspend(dataStoreKey4, ((DefaultImportRepository) this.repository).createConfirmDialog(b5, b6, b7, b8, "RequestKeyRemoveImportSource", true), continuation);
                    return collectSuspend2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectSuspend2 : Unit.INSTANCE;
                }
                if (action instanceof TokenHolder) {
                    DataStoreKey dataStoreKey5 = this.environment.navigator;
                    ResourceProvider resourceProvider3 = this.environment.resources;
                    // Same dialog pattern as remove, with stop wording, and the answer returns
                    // under the stop export key.
                    String b9 = resourceProvider3.getString(R.string.calendar_sync_stop_export_title_arg, ((TokenHolder) action).getName());
                    String b10 = resourceProvider3.getString(R.string.calendar_sync_stop_export_description);
                    String b11 = resourceProvider3.getString(R.string.common_stop);
                    String b12 = resourceProvider3.getString(R.string.common_cancel_text);
                    Object collectSuspend3 = ColorScheme.collectSuspend(dataStoreKey5, ((DefaultImportRepository) this.repository).createConfirmDialog(b9, b10, b11, b12, "RequestKeyStopExport", true), continuation);
                    return collectSuspend3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectSuspend3 : Unit.INSTANCE;
                }
                if (action instanceof ShowExportInfo) {
                    // The info dialog has no request key, so no result is routed back.
                    Object collectSuspend4 = ColorScheme.collectSuspend(this.environment.navigator, ((DefaultImportRepository) this.repository).createInfoDialog(), continuation);
                    return collectSuspend4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectSuspend4 : Unit.INSTANCE;
                }
                if (!(action instanceof EmptyUploadCallback)) {
                    // Reached when the action matches no handled type.
                    throw new NoWhenBranchMatchedException();
                }
                Object collectBoolean = ColorScheme.collectBoolean(this.environment.navigator, true, continuation);
                return collectBoolean == CoroutineSingletons.COROUTINE_SUSPENDED ? collectBoolean : Unit.INSTANCE;
            }
        }
        // Reached only by the two permission branches and the in-progress branch, none of which
        // suspends.
        return Unit.INSTANCE;
    }
}
