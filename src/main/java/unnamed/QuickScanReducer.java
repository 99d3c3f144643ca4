/*
 * Turns quick-scan UI events and store results into new screen state, store commands and one-off
 * effects for a flow that uploads a picked image, camera photo or file and imports the flights
 * found in it. The reduce method dispatches on the event type and replaces the mutable state
 * field. It then calls emitState, which rebuilds the view state from state and location through
 * stateBuilder and writes it to the emitter. The fields selectedId, pendingCameraFile,
 * cameraAllowed and location carry data between events. For example, a camera result is uploaded
 * only if an earlier request prepared a target file. Unmatched event types throw
 * NoWhenBranchMatchedException.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import com.norraren.android.R;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import ru.obletro.base.manager.PermissionsManager;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import ru.obletro.byair.features.quick_scan.QuickScanRoute;
import ru.obletro.domain.flights.FlightToImportFromFileInfo;
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanStoreCommand;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;

public final class QuickScanReducer extends BaseAnalyticsViewModel {
    /**
     * Holds the current stage, which starts as Idle. Each branch replaces it with a new value,
     * except ServiceSelectFlight, which toggles a selection inside the existing Flights value.
     */
    public QuickScanState state;

    public final QuickScanRoute.QuickScanParams config;
    public final Resources resources;
    public final QuickScanStateBuilder stateBuilder;
    public final ImageStore imageStore;
    /**
     * Holds the id of the flight whose date was last requested through emitSelectedFlightDate. A
     * later EditApplied result rewrites the date of the flight with this id.
     */
    public long selectedId;
    /**
     * Holds the location from the last ProfileLoadedEvent, which emitState passes to stateBuilder
     * together with state. It stays null until a profile event arrives.
     */
    public Notice location;
    /**
     * Holds the target file prepared for a camera capture. It is set when camera permission is
     * granted or the camera option is chosen, and cleared when a successful capture is uploaded. A
     * second capture result with no new request therefore uploads nothing.
     */
    public File pendingCameraFile;
    /**
     * True only when the last ProfileLoadedEvent carried a subscriber profile. While it is false,
     * ServiceOptions sends UnavailableEffect instead of the three photo source options.
     */
    public boolean cameraAllowed;

    public QuickScanReducer(CoroutineScope scope, AnalyticsTrackerUseCase tracker, QuickScanRoute.QuickScanParams config, Resources resources, QuickScanStateBuilder stateBuilder, ImageStore imageStore) {
        super(scope, tracker);
        this.config = config;
        this.resources = resources;
        this.stateBuilder = stateBuilder;
        this.imageStore = imageStore;
        this.state = new QuickScanState.Idle();
    }

    @Override
    public final void reduce(CommandSink emitter, Object o) {
        QuickScanEvent event = (QuickScanEvent) o;
        // Cancelling stops any running upload and sends ClearEffect. It leaves state as it is and
        // does not re-emit the view state.
        if (event instanceof CancelEvent) {
            emitter.sendCommands(new QuickScanStoreCommand[]{new QuickScanStoreCommand.UploadFile.Stop()});
            emitter.sendEffects(new QuickScanEffect[]{new ClearEffect()});
        } else if (event instanceof ImportRequest) {
            QuickScanState current = this.state;
            // Import proceeds only from the Flights stage; in any other stage the request does
            // nothing.
            QuickScanState.Flights loaded = current instanceof QuickScanState.Flights ? (QuickScanState.Flights) current : null;
            if (loaded != null) {
                List list = loaded.getFlights();
                HashSet selectedIds = loaded.getSelectedIds();
                // Copies the state with its third flag set to true and publishes the new view
                // state before ImportFlights is sent with the selected flights. The failure branch
                // of ImportResultEvent sets this flag back to false.
                this.state = new QuickScanState.Flights(list, selectedIds, true);
                emitState(emitter);
                ArrayList arrayList = loaded.getSelectedFlights();
                emitter.sendCommands(new QuickScanStoreCommand[]{new QuickScanStoreCommand.ImportFlights(arrayList)});
            }
        } else if (event instanceof FlightEditedEvent) {
            EditResult result = ((FlightEditedEvent) event).getResult();
            if (result instanceof EditApplied) {
                QuickScanState current = this.state;
                QuickScanState.Flights loaded = current instanceof QuickScanState.Flights ? (QuickScanState.Flights) current : null;
                if (loaded != null) {
                    LocalDate date = ((EditApplied) result).getDate();
                    // Copies only the flight whose id equals selectedId with the new date; the
                    // other flights are kept as the same objects. For example, with selectedId 7
                    // and flights 5 and 7, only flight 7 is replaced.
                    List flights = loaded.getFlights().stream().map(f -> f.getId() != this.selectedId ? f : f.copy(f.getId(), f.getCode(), f.getAirline(), f.getDepartureAirport(), f.getArrivalAirport(), date, f.getDepartureTime(), f.getArrivalDate(), f.getArrivalTime())).toList();
                    HashSet selectedIds = loaded.getSelectedIds();
                    // The third flag is reset to false. Stream.toList returns an unmodifiable
                    // list.
                    this.state = new QuickScanState.Flights(flights, selectedIds, false);
                    emitState(emitter);
                }
            } else if (!(result instanceof EditSkipped)) {
                throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof PayloadEvent) {
            PickResult payload = ((PayloadEvent) event).getPayload();
            // A cancelled pick does nothing, and a ScanUriPayload with a null uri is also ignored.
            // Only a real uri starts an upload and moves the state to Uploading.
            if (!(payload instanceof PickCancelled)) {
                if (!(payload instanceof ScanUriPayload)) {
                    throw new NoWhenBranchMatchedException();
                }
                Uri uri = ((ScanUriPayload) ((PayloadEvent) event).getPayload()).getUri();
                if (uri != null) {
                    this.trackEvents(new ScanStartedEvent(3));
                    // Every Upload command in this class passes either a uri or a file, with the
                    // other left null. This path passes the uri.
                    emitter.sendCommands(new QuickScanStoreCommand[]{new QuickScanStoreCommand.UploadFile.Upload(uri, null)});
                    this.state = new QuickScanState.Uploading();
                    this.emitState(emitter);
                }
            }
        } else if (event instanceof CameraImageTakenEvent) {
            // An upload happens only when the capture succeeded and a target file was prepared
            // earlier. The field is cleared first, so the same file cannot be uploaded twice.
            if (((CameraImageTakenEvent) event).getImageTaken()) {
                File it = this.pendingCameraFile;
                if (it != null) {
                    this.pendingCameraFile = null;
                    this.trackEvents(new ScanStartedEvent(3));
                    AppLogger.INSTANCE.logWithDefaultTag("QuickScanStoreUpdate. OnCameraImageResult. file=" + it);
                    emitter.sendCommands(new QuickScanStoreCommand[]{new QuickScanStoreCommand.UploadFile.Upload(null, it)});
                    this.state = new QuickScanState.Uploading();
                    this.emitState(emitter);
                }
            }
        } else if (event instanceof FlagChangedEvent) {
            QuickScanEffect effect;
            // When permission is granted, the earlier target is discarded and a new one is stored
            // and sent through FileSource. When it is denied, the UI gets a ThrowableState
            // carrying CameraPermissionIsRequiredError.
            if (((FlagChangedEvent) event).isGranted()) {
                // Any exception while deleting the old file is ignored, so preparing the new
                // target still goes ahead.
                try {
                    File previous = this.pendingCameraFile;
                    if (previous != null) {
                        previous.delete();
                    }
                } catch (Throwable ignored) {
                }

                // The new target is stored before it is sent, so the later CameraImageTakenEvent
                // can find it.
                File file = this.pendingCameraFile = this.imageStore.getStorage().fallbackDirectory();
                effect = new FileSource(file);
            } else {
                PermissionsManager.CameraPermissionIsRequiredError error = new PermissionsManager.CameraPermissionIsRequiredError();
                effect = new ThrowableState(error);
            }

            emitter.sendEffects(new QuickScanEffect[]{effect});
        } else if (event instanceof ImagePickedEvent) {
            Uri uri = ((ImagePickedEvent) event).getUri();
            if (uri != null) {
                this.trackEvents(new ScanStartedEvent(3));
                emitter.sendCommands(new QuickScanStoreCommand[]{new QuickScanStoreCommand.UploadFile.Upload(uri, null)});
                this.state = new QuickScanState.Uploading();
                this.emitState(emitter);
            }
        } else if (event instanceof OptionSelectedEvent) {
            String it = ((OptionSelectedEvent) event).getText();
            // The hash codes only narrow the choice. Each branch still compares the whole text
            // with equals, and any unknown option text does nothing.
            int hashCode = it.hashCode();
            if (hashCode != -1924605909) {
                if (hashCode != -730766548) {
                    if (hashCode == 365816643 && it.equals("PhotoOptionFile")) {
                        emitter.sendEffects(new QuickScanEffect[]{new FilePickerEffect()});
                    }
                } else if (it.equals("PhotoOptionCamera")) {
                    // Prepares the target the same way as a granted camera permission: delete the
                    // old file, then store and send a fresh one.
                    try {
                        File previous = this.pendingCameraFile;
                        if (previous != null) {
                            previous.delete();
                        }
                    } catch (Throwable ignored) {
                    }

                    File file = this.pendingCameraFile = this.imageStore.getStorage().fallbackDirectory();
                    emitter.sendEffects(new QuickScanEffect[]{new FileSource(file)});
                }
            } else if (it.equals("PhotoOptionGallery")) {
                emitter.sendEffects(new QuickScanEffect[]{new GalleryEffect()});
            }
        } else if (event instanceof ServiceContract) {
            if (event instanceof ServiceContinue) {
                QuickScanState current = this.state;
                QuickScanState.Flights loaded = current instanceof QuickScanState.Flights ? (QuickScanState.Flights) current : null;
                if (loaded != null) {
                    // When canImport is false, no import starts. ProgressEffect gets the total
                    // flight count and the selected count instead; for example, 5 flights with 2
                    // selected give ProgressEffect(5, 2).
                    if (loaded.canImport()) {
                        List flights = loaded.getFlights();
                        HashSet selectedIds = loaded.getSelectedIds();
                        this.state = new QuickScanState.Flights(flights, selectedIds, true);
                        emitState(emitter);
                        ArrayList arrayList = loaded.getSelectedFlights();
                        emitter.sendCommands(new QuickScanStoreCommand[]{new QuickScanStoreCommand.ImportFlights(arrayList)});
                    } else {
                        int size = loaded.getFlights().size();
                        int index = loaded.getSelectedCount();
                        emitter.sendEffects(new QuickScanEffect[]{new ProgressEffect(size, index)});
                    }
                }
            } else if (event instanceof ServiceFlightSelect) {
                long flightId = ((ServiceFlightSelect) event).getFlightId();
                emitSelectedFlightDate(emitter, flightId);
            } else if (event instanceof ServiceSelectFlight) {
                QuickScanState current = this.state;
                QuickScanState.Flights loaded = current instanceof QuickScanState.Flights ? (QuickScanState.Flights) current : null;
                if (loaded != null) {
                    ServiceSelectFlight selectEvent = (ServiceSelectFlight) event;
                    // A selectable flight is toggled in place and the view state is rebuilt. A
                    // flight that cannot be selected gets a DateValue effect through
                    // emitSelectedFlightDate, which also records its id in selectedId.
                    if (loaded.isSelectable(selectEvent.getFlightId())) {
                        loaded.toggle(selectEvent.getFlightId());
                        emitState(emitter);
                    } else {
                        emitSelectedFlightDate(emitter, selectEvent.getFlightId());
                    }
                }
            } else if (event instanceof ServiceOptions) {
                // The option keys built here are the same texts the OptionSelectedEvent branch
                // matches. Renaming a key here needs the same change there.
                if (!this.cameraAllowed) {
                    emitter.sendEffects(new QuickScanEffect[]{new UnavailableEffect()});
                } else {
                    List list = new ArrayList<>();
                    list.add(new CommonOptionsRoute.Option("PhotoOptionCamera", this.resources.getString(R.string.common_camera_option), false, R.drawable.ic_svg_camera, true, null, 0, false, false));
                    list.add(new CommonOptionsRoute.Option("PhotoOptionGallery", this.resources.getString(R.string.common_photo_gallery_option), false, R.drawable.ic_svg_gallery_single, true, null, 0, false, false));
                    list.add(new CommonOptionsRoute.Option("PhotoOptionFile", this.resources.getString(R.string.common_files_option), false, R.drawable.ic_svg_file_folder, true, null, 0, false, false));
                    Unit unit = Unit.INSTANCE;
                    List optionList = list;
                    emitter.sendEffects(new QuickScanEffect[]{new OptionsEffect(optionList)});
                }
            } else if (event instanceof ServiceRetry) {
                emitter.sendEffects(new QuickScanEffect[]{new UnavailableEffect()});
            } else if (event instanceof ServiceClose) {
                // The action depends on the stage ordinal. Ordinal 0 sends LoadingEffect, 1 sends
                // ClearEffect, and 2 steps back to state.previous() and re-emits; any other
                // ordinal throws.
                int ordinal = this.state.getStage().ordinal();
                if (ordinal == 0) {
                    emitter.sendEffects(new QuickScanEffect[]{new LoadingEffect()});
                } else if (ordinal == 1) {
                    emitter.sendEffects(new QuickScanEffect[]{new ClearEffect()});
                } else if (ordinal == 2) {
                    this.state = this.state.previous();
                    emitState(emitter);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof ResultEvent) {
            if (event instanceof ImportResultEvent) {
                RequestResult result = ((ImportResultEvent) event).getResult();
                // On import failure, a Flights state is kept with its third flag reset to false,
                // and any other state becomes Idle. The no-flights-found message is shown in both
                // cases.
                if (result instanceof RequestResult.Failure) {
                    QuickScanState current = this.state;
                    QuickScanState next = current instanceof QuickScanState.Flights ? current : null;
                    if (next == null) {
                        next = new QuickScanState.Idle();
                    }
                    if (next instanceof QuickScanState.Flights) {
                        QuickScanState.Flights loaded = (QuickScanState.Flights) next;
                        List flights = loaded.getFlights();
                        HashSet ids = loaded.getSelectedIds();
                        next = new QuickScanState.Flights(flights, ids, false);
                    }
                    this.state = next;
                    String string = resources.getString(R.string.quick_scan_error_no_flights_found);
                    emitter.sendEffects(new QuickScanEffect[]{new MessageEffect(string)});
                } else {
                    if (!(result instanceof RequestResult.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The success value is the imported count. It is tracked and also selects the
                    // plural form; for example, a count of 3 picks the quantity string for 3 and
                    // formats it with 3.
                    Object value = ((RequestResult.Success) result).getValue();
                    Object[] formatArgs = {value};
                    Number count = (Number) value;
                    trackEvents(new CountEvent(count.intValue(), 26));
                    String string = resources.getQuantityString(R.plurals.quick_scan_success_flights_imported, count.intValue(), formatArgs);

                    // When the screen was opened from Search, the text goes out as
                    // SearchResultEffect and state is left unchanged. Otherwise it is sent as a
                    // MessageEffect and the state returns to Idle.
                    if (config.getFrom() == QuickScanRoute.QuickScanMode.Search) {
                        emitter.sendEffects(new QuickScanEffect[]{new SearchResultEffect(string)});
                    } else {
                        emitter.sendEffects(new QuickScanEffect[]{new MessageEffect(string)});
                        state = new QuickScanState.Idle();
                    }
                }
                // Runs after both outcomes, so the view reflects the kept, reset or Idle state.
                emitState(emitter);
            } else if (event instanceof FlightsResultEvent) {
                RequestResult result = ((FlightsResultEvent) event).getResult();
                if (result instanceof RequestResult.Failure) {
                    // A failed flight lookup returns to Idle and passes the error itself to the
                    // UI.
                    this.state = new QuickScanState.Idle();
                    Throwable error = ((RequestResult.Failure) result).getError();
                    emitter.sendEffects(new QuickScanEffect[]{new ThrowableState(error)});
                } else {
                    if (!(result instanceof RequestResult.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    List flights = (List) ((RequestResult.Success) result).getValue();
                    int size = flights.size();
                    trackEvents(new CountEvent(size, 27));

                    // An empty flight list is handled like a failed import: the no-flights-found
                    // message is shown and the state returns to Idle.
                    if (flights.isEmpty()) {
                        String string = resources.getString(R.string.quick_scan_error_no_flights_found);
                        emitter.sendEffects(new QuickScanEffect[]{new MessageEffect(string)});
                        state = new QuickScanState.Idle();
                    } else {
                        // Flights marked importable start out selected. For example, flights 1, 2
                        // and 3, where only 2 is not importable, give selectedIds {1, 3}.
                        ArrayList preselected = new ArrayList<>();
                        for (Object item : flights) {
                            if (((FlightToImportFromFileInfo) item).isImportable()) {
                                preselected.add(item);
                            }
                        }

                        // Because preselected is a collection, this returns its size, so the id
                        // list is sized exactly.
                        int capacity = CollectionsKt.collectionSizeOrDefault(preselected, 10);
                        ArrayList ids = new ArrayList<>(capacity);

                        for (FlightToImportFromFileInfo item : (ArrayList<FlightToImportFromFileInfo>) preselected) {
                            ids.add(Long.valueOf(item.getId()));
                        }

                        HashSet hashSet = CollectionsKt.toHashSet(ids);
                        // The full list is kept, including flights that are not importable; only
                        // the initial selection is filtered.
                        state = new QuickScanState.Flights(flights, hashSet, false);
                    }
                }
                emitState(emitter);
            } else if (event instanceof ProfileLoadedEvent) {
                ProfileLoadedEvent profileEvent = (ProfileLoadedEvent) event;
                // A failed or missing profile yields null, which disables the camera options in
                // the same way as a non-subscriber profile.
                UserInfo user = (UserInfo) ResultHelper.INSTANCE.getOrDefault(profileEvent.getProfile(), null);
                this.cameraAllowed = user != null && user.isSubscriber();
                this.location = profileEvent.getLocation();
                emitState(emitter);
            } else if (event instanceof UploadResultEvent) {
                // A successful upload returns a string that is parsed as a Uri and sent back as a
                // new Upload command, keeping the state at Uploading. A failure only sends
                // UnavailableEffect and leaves state as it is.
                RequestResult result = ((UploadResultEvent) event).getResult();
                if (result instanceof RequestResult.Failure) {
                    emitter.sendEffects(new QuickScanEffect[]{new UnavailableEffect()});
                } else {
                    if (!(result instanceof RequestResult.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Uri uri = Uri.parse((String) ((RequestResult.Success) result).getValue());
                    emitter.sendCommands(new QuickScanStoreCommand[]{new QuickScanStoreCommand.UploadFile.Upload(uri, null)});
                    this.state = new QuickScanState.Uploading();
                    this.emitState(emitter);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Records flightId as selectedId and sends the matching flight's departure date in a DateValue
     * effect. If state is not Flights or no flight has that id, DateValue carries null, but
     * selectedId is still updated, so a later EditApplied matches no flight.
     */
    public final void emitSelectedFlightDate(CommandSink emitter, long flightId) {
        this.selectedId = flightId;
        QuickScanState current = this.state;
        QuickScanState.Flights loaded = current instanceof QuickScanState.Flights ? (QuickScanState.Flights) current : null;
        FlightToImportFromFileInfo flight = null;
        Iterable flights;
        if (loaded != null && (flights = loaded.getFlights()) != null) {
            Iterator iterator = flights.iterator();
            while (iterator.hasNext()) {
                FlightToImportFromFileInfo candidate = (FlightToImportFromFileInfo) iterator.next();
                if (candidate.getId() == flightId) {
                    flight = candidate;
                    break;
                }
            }
        }

        LocalDate date = flight != null ? flight.getDepartureDate() : null;
        emitter.sendEffects(new QuickScanEffect[]{new DateValue(date)});
    }

    /**
     * Callers must call this after changing state or location, because the emitter sees only what
     * this method writes to its state field.
     */
    public final void emitState(CommandSink emitter) {
        QuickScanState current = this.state;
        Notice location = this.location;
        QuickScanViewState viewState = this.stateBuilder.build(current, location);
        emitter.state = viewState;
    }
}
