/*
 * Drives the screen for importing flights from another app. The constructor picks the import
 * source the chosen app maps to, sets it as the initial state and starts a background coroutine.
 * process then routes each user action to sharing text, event handling, a file picker, an upload
 * through the external launcher, or closing the screen. getErrorMessage turns import failures into
 * localized strings.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import ru.obletro.byair.features.import_flights.sub_features.app.store.commands.ImportFlightsFromAppUploadFileCommandHandler;
import ru.obletro.i_flights.api.error.ImportFlightError;

public final class ImportFlightsViewModel extends BaseController {
    public final ExternalAppLauncher importer;
    public final ViewState queue;

    public ImportFlightsViewModel(
            FlightDetailsState state,
            ImportSheetFactory sheetFactory,
            StateHolder6 stateHolder,
            AppImportComponent importComponent,
            ExternalAppLauncher importer
    ) {
        super(
                sheetFactory.buildSheet(false),
                state,
                stateHolder
        );
        this.importer = importer;
        this.queue = new ViewState(3);
        // The app type decides the source: each known type has one branch, and any other type
        // throws NoWhenBranchMatchedException, so a new app type needs a branch here.
        ParcelableMarker3 importApp = importComponent.getApp();
        ImportSource source;
        if(importApp instanceof FlightRadarApp) {
            source = ImportSource.FlightRadar;
        }
        else if(importApp instanceof AitaApp) {
            source = ImportSource.Aita;
        }
        else if(importApp instanceof FlightyApp) {
            source = ImportSource.Flighty;
        }
        else if(importApp instanceof OpenFlightsApp) {
            source = ImportSource.OpenFlights;
        }
        else if(importApp instanceof NorraRen) {
            source = ImportSource.ByAir;
        }
        else if(importApp instanceof TripItApp) {
            source = ImportSource.TripIt;
        }
        else if(importApp instanceof FlightMemoryApp) {
            source = ImportSource.FlightMemory;
        }
        else {
            if(!(importApp instanceof WingmanApp)) {
                throw new NoWhenBranchMatchedException();
            }
            source = ImportSource.Wingman;
        }
        this.setState(new ImportSourceState(source));
        CoroutineStateMachine2 launcher = new CoroutineStateMachine2(27, null, this);
        this.launch(launcher);
    }

    @Override
    public final Object process(Continuation continuation, Object object) {
        ImportAction action = (ImportAction) object;
        if(action instanceof SendTextAction) {
            ((EffectSink)this.getNavigator()).send(1, ((SendTextAction)action).getText());
        }
        else if(action instanceof EventAction) {
            this.handleEvent(((EventAction)action).getEvent());
        }
        else if(action instanceof SelectFileAction) {
            // Requests a file of any MIME type, tagged with a name built from this controller and
            // the request label.
            this.requestFile(new String[]{"*/*"}, ComposeThemeHelpers.buildTagName(this, "RequestSelectFile"));
        }
        else if(action instanceof UploadFileAction) {
            String path = ((UploadFileAction)action).getPath();
            // Upload results are reported through an adapter that wraps this controller.
            ErrorCallbackAdapter errorCallbackAdapter = new ErrorCallbackAdapter(this);
            this.importer.upload(path, errorCallbackAdapter);
        }
        else {
            if(!(action instanceof CloseAction)) {
                // Any action type not handled above throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            Object closeResult = FlowUtils.closeSuspend(screenState.scope, true, continuation);
            // If closing suspends, the suspension marker is returned unchanged so the caller
            // suspends too; otherwise the action completes with Unit.
            if(closeResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return closeResult;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getErrorMessage(Throwable throwable) {
        // A file extension mismatch maps to the wrong-file message, and an ImportFlightError maps
        // to the rate-limit message with its details filled in. Every other throwable falls back
        // to the base message.
        if((throwable instanceof ImportFlightsFromAppUploadFileCommandHandler.FileExtDoesntMatchError)) {
            return this.screenState.resources.getString(R.string.common_wrong_file_error_title, new Object[0]);
        }
        return throwable instanceof ImportFlightError ? this.screenState.resources.getString(R.string.common_error_import_rate_limited, new Object[]{((ImportFlightError)throwable).getDetails()}) : super.getErrorMessage(throwable);
    }
}
