/*
 * Store that turns import-screen actions into commands and state for the flight-import sheet. Info
 * actions send an open-URL command chosen by the current source, or send one of two fixed
 * commands. An upload action with a file URI marks uploading, maps the source to a FlightSource
 * and executes an upload command. A result action clears uploading, tracks the outcome and shows
 * an error or a toast. The uploading flag is the only state kept between calls, and each upload or
 * result updates the sheet state from it.
 */
package unnamed;

import android.net.Uri;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;

import ru.obletro.byair.features.import_flights.sub_features.app.store.commands.ImportFlightsFromAppStoreCommand;

public final class ImportFlightsHandler extends BaseStore {
    public final AppImportComponent sourceProvider;
    public final LocalizedResources resources;
    public final ImportSheetFactory stateMapper;
    /**
     * True from the moment an upload command is issued until its UploadResultAction arrives;
     * buildSheet reads it for the visible state.
     */
    public boolean uploading;

    public ImportFlightsHandler(CoroutineScopeHolder scope, AppStartupTracker tracker, AppImportComponent sourceProvider, ImportSheetFactory stateMapper, LocalizedResources resources) {
        super(scope, tracker);
        this.sourceProvider = sourceProvider;
        this.stateMapper = stateMapper;
        this.resources = resources;
    }

    @Override
    public final void handleAction(CommandSink sendCommand, Object action) {
        FlightSource source;
        ImportAction importAction = (ImportAction) action;
        String str = null;
        // Any action type not matched in this chain throws NoWhenBranchMatchedException.
        if (importAction instanceof ExtendedMarker3) {
            if (importAction instanceof NoopListener) {
                // Picks a guide link for each of the eight known source classes; any other source
                // type throws.
                ParcelableMarker3 appSource = this.sourceProvider.getSource();
                if (appSource instanceof AitaSource) {
                    str = "https://guides.example/import-app-in-the-air";
                } else if (appSource instanceof FlightySource) {
                    str = "https://guides.example/import-flighty";
                } else if (appSource instanceof FlightRadarSource) {
                    str = "https://guides.example/import-flightradar24";
                } else if (appSource instanceof OpenFlightsSource) {
                    str = "https://notes.example/import-openflights";
                } else if (appSource instanceof ByAirSource) {
                    str = "https://notes.example/import-own-export";
                } else if (appSource instanceof TripItSource) {
                    str = "https://notes.example/import-tripit";
                } else if (appSource instanceof FlightMemorySource) {
                    str = "https://notes.example/import-flightmemory";
                } else if (appSource instanceof WingmanSource) {
                    str = "https://notes.example/import-wingman";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                sendCommand.send(new OpenUrlCommand(str));
                return;
            } else if (importAction instanceof DismissAction) {
                sendCommand.send(new NoOpHandler16());
                return;
            } else if (importAction instanceof EmptyActionImpl) {
                sendCommand.send(new NoOpImpl8());
                return;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (importAction instanceof UploadAction) {
            ScanPayload state = ((UploadAction) importAction).getState();
            // A NoOpTheme state is ignored without changing anything, and a FileUriState with a
            // null URI is ignored too.
            if (!(state instanceof NoOpTheme)) {
                if (state instanceof FileUriState) {
                    Uri uri = ((FileUriState) ((UploadAction) importAction).getState()).getUri();
                    if (uri != null) {
                        // Set before the command is executed, so the sheet built just after shows
                        // the uploading state.
                        this.uploading = true;
                        ParcelableMarker3 appSource2 = this.sourceProvider.getSource();
                        if (appSource2 instanceof FlightRadarSource) {
                            source = FlightSource.FlightRadar;
                        } else {
                            // Maps the same eight source classes to FlightSource values; a null
                            // result means the source is unknown, which throws below.
                            source = appSource2 instanceof AitaSource ? FlightSource.Aita : appSource2 instanceof FlightySource ? FlightSource.Flighty : appSource2 instanceof OpenFlightsSource ? FlightSource.OpenFlights : appSource2 instanceof ByAirSource ? FlightSource.ByAir : appSource2 instanceof TripItSource ? FlightSource.TripIt : appSource2 instanceof FlightMemorySource ? FlightSource.FlightMemory : appSource2 instanceof WingmanSource ? FlightSource.Wingman : null;
                            if (source == null) {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        sendCommand.execute(new ImportFlightsFromAppStoreCommand.UploadFile(uri, source));
                        // Assigning state publishes a sheet that reflects uploading = true.
                        sendCommand.state = this.stateMapper.buildSheet(this.uploading);
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } else if (importAction instanceof UploadResultAction) {
            UploadResultAction uploadResult = (UploadResultAction) importAction;
            if (!(uploadResult instanceof UploadResultAction)) {
                throw new NoWhenBranchMatchedException();
            }
            // Cleared before either outcome is handled, so the sheet rebuilt at the end always
            // shows the upload as finished.
            this.uploading = false;
            CallResult result = uploadResult.getResult();
            if (result instanceof CallFailure) {
                Throwable error = ((CallFailure) result).error;
                // Failures are tracked first and then shown to the user as an error message built
                // from the same throwable.
                track(new ErrorTrackingEvent(error, 16));
                sendCommand.send(new ErrorMessageAction(error));
            } else if (result instanceof SuccessResult) {
                track(new SuccessTrackingEvent(19));
                LocalizedResources localizedResources = this.resources;
                int i = R.string.import_from_AITA_uploaded_toast_title;
                Object[] objArr = new Object[0];
                // getString2 receives an empty argument array, so the toast text is the plain
                // resource string.
                sendCommand.send(new ToastMessageAction(localizedResources.getString2(i, objArr)));
            } else {
                throw new NoWhenBranchMatchedException();
            }
            sendCommand.state = this.stateMapper.buildSheet(this.uploading);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
