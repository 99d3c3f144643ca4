/*
 * Turns airport map screen events into an AirportMapViewState. Loaded terminals and gates, the
 * current terminal and gate selection, the tracking flag and the last user location are kept as
 * mutable fields that every event reads and updates. Each event either changes those fields and
 * rebuilds the whole state through publishState, or dispatches a command without touching state.
 * Load results fill both lists and preselect a terminal and gate from the ids in airportInfo.
 * Picking a gate also picks that gate's terminal, and picking a terminal clears the gate. Event
 * types that no branch handles throw NoWhenBranchMatchedException.
 */
package unnamed;

import android.location.Location;

import com.norraren.android.R;
import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapLoadDataCommandHandler;

public final class AirportMapReducer extends BaseStore {
  public final ModelFactory mapStyle;
  /**
   * Supplies the airport, the preselected terminal and gate ids, the fallback map location and the
   * analytics source and screen.
   */
  public final ParcelableRecord2 airportInfo;

  public boolean isTracking;
  public List<AirportTerminalInfo> terminals;
  public List<AirportGateInfo> gates;
  public AirportTerminalInfo selectedTerminal;
  public AirportGateInfo selectedGate;
  public Location userLocation;
  /**
   * Set to true only while publishState runs for a location event, so only that state is marked as
   * a location update. It is reset right after, so later publishes report false.
   */
  public boolean isLocationUpdating;

  public AirportMapReducer(
      final CoroutineScopeHolder scopeHolder,
      final AppStartupTracker analyticsTracker,
      final ModelFactory mapStyle,
      final ParcelableRecord2 airportInfo
  ) {
    super(scopeHolder, analyticsTracker);
    this.mapStyle = mapStyle;
    this.airportInfo = airportInfo;

    // With empty lists, a publish before loading yields no gates, no terminal options, a hidden
    // route builder and a camera on the airport location.
    this.terminals = EmptyList.INSTANCE;
    this.gates = EmptyList.INSTANCE;
  }

  @Override
  public final void reduce(
      final CommandSink commandSink,
      final Object value
  ) {
    // Any value that is not a ReducerEvent fails here with ClassCastException.
    final ReducerEvent input = (ReducerEvent) value;

    if (input instanceof LocationEvent locationEvent) {
      userLocation = locationEvent.getLocation();
      isLocationUpdating = true;

      publishState(commandSink);

      isLocationUpdating = false;
      return;
    }

    if (input instanceof GateSelected eventModel) {
      // If no gate has the id, selectedGate becomes null. The next line then also clears
      // selectedTerminal, because its filter requires a non-null gate.
      selectedGate = gates.stream().filter(gate -> gate.getId() == eventModel.getGateId()).findFirst().orElse(null);
      // A gate whose terminal id is null leaves no terminal selected. Otherwise the boxed id is
      // unboxed and compared with the terminal's int id.
      selectedTerminal = terminals.stream().filter(terminal -> selectedGate != null && selectedGate.getTerminalId() != null && terminal.getId() == selectedGate.getTerminalId()).findFirst().orElse(null);

      publishState(commandSink);
      return;
    }

    if (input instanceof MapAction) {
      if (input instanceof ScreenOpened) {
        commandSink.dispatch(new AirportMapCommand[] {new OpenScreenCommand()});
        return;
      }

      if (input instanceof TrackingToggled) {
        isTracking = !isTracking;
        publishEvent(new ActionRequest(29));

        publishState(commandSink);
        return;
      }

      if (input instanceof TerminalSelected eventModel) {
        // -1 is the value publishState gives the "all" filter option. Choosing it clears the
        // terminal and sends no analytics event.
        if (eventModel.getTerminalId() == -1) {
          selectedTerminal = null;
        } else {
          selectedTerminal = terminals.stream().filter(terminal -> terminal.getId() == eventModel.getTerminalId()).findFirst().orElse(null);
          final String terminalName = selectedTerminal != null ? selectedTerminal.getName() : null;
          // The analytics event gets an empty name when no terminal has the requested id.
          publishEvent(new PropertiesEvent(airportInfo.getAirport(), terminalName == null ? "" : terminalName, 19));
        }

        // The gate is cleared on every terminal change, including "all", so the camera falls back
        // to the terminal or the airport.
        selectedGate = null;

        publishState(commandSink);
        return;
      }

      if (input instanceof GatesRequested) {
        commandSink.dispatch(new AirportMapCommand[] {new ListWithLabel(CollectionsKt.s0(gates), airportInfo.getAirport())});
        return;
      }

      if (input instanceof EmptyDycImpl) {
        commandSink.dispatch(new AirportMapCommand[] {new NoOpListener2()});
        return;
      }

      throw new NoWhenBranchMatchedException();
    }

    if (input instanceof LoadEvent) {
      // The only LoadEvent handled here is LoadResultEvent.
      if (!(input instanceof LoadResultEvent)) throw new NoWhenBranchMatchedException();

      final CallResult result = ((LoadResultEvent) input).getResult();

      if (result instanceof CallFailure errorModel) {
        commandSink.dispatch(new AirportMapCommand[] {new ShowErrorCommand(errorModel.error)});
        return;
      }

      if (result instanceof SuccessResult) {
        // The success value is assumed to be the load handler's Result, and any other type fails
        // the cast.
        final NewAirportMapLoadDataCommandHandler.Result data = (NewAirportMapLoadDataCommandHandler.Result) ((SuccessResult) result).value;
        terminals = data.getTerminals();
        gates = data.getGates();
        // Preselection reads airportInfo's terminal and gate ids separately. A null or unmatched
        // id selects nothing, and the gate is not checked against the chosen terminal.
        selectedTerminal = terminals.stream()
                .filter(it -> {
                  final Integer terminalId = airportInfo.getTerminalId();
                  return terminalId != null && it.getId() == terminalId;
                })
                .findFirst()
                .orElse(null);
        selectedGate = gates.stream()
                .filter(it -> {
                  final Integer gateId = airportInfo.getGateId();
                  return gateId != null && it.getId() == gateId;
                })
                .findFirst()
                .orElse(null);

        publishState(commandSink);

        // Sent after the state is stored. It reports whether the loaded data had any terminals and
        // any gates.
        publishEvent(new AnalyticsEvent4(
                airportInfo.getAirport(),
                airportInfo.getAnalyticsSource(),
                airportInfo.getAnalyticsScreen(),
                !data.getTerminals().isEmpty(),
                !data.getGates().isEmpty()
        ));

        return;
      }

      throw new NoWhenBranchMatchedException();
    }

    throw new NoWhenBranchMatchedException();
  }

  /**
   * Copies the fields into locals, converts them into map types and stores the new view state in
   * commandSink.state, replacing the old one. Every state change in reduce ends here.
   */
  public final void publishState(final CommandSink commandSink) {
    final List<AirportGateInfo> gates = this.gates;
    final List<AirportTerminalInfo> terminals = this.terminals;
    final LatLng2 initialLocation = airportInfo.getLocation();
    final AirportTerminalInfo selectedTerminal = this.selectedTerminal;
    final AirportGateInfo selectedGate = this.selectedGate;
    final boolean isTracking = this.isTracking;
    final boolean isLocationUpdating = this.isLocationUpdating;
    final Location userLocation = this.userLocation;

    mapStyle.getClass();

    // Point.fromLngLat takes longitude first, the same order used for every point below.
    final LocationState locationState = new LocationState(
      userLocation == null ? null : Point.fromLngLat(userLocation.getLongitude(), userLocation.getLatitude()),
      isLocationUpdating
    );

    // The route builder is shown only when at least one gate is loaded.
    final boolean isRouteBuilderVisible = !gates.isEmpty();
    final ArrayList<Gate> gateList = new ArrayList<>(CollectionSizes.sizeOrDefault(gates, 10));
    for (AirportGateInfo gate : gates) {
      final String name = gate.getName();
      final Point point = Point.fromLngLat(gate.getLocation().lng, gate.getLocation().lat);
      final int id = gate.getId();
      gateList.add(new Gate(name, id, point));
    }
    final Gates gatesState = new Gates(gateList);
    final CameraPosition initialCameraPosition;

    // The most specific selection decides the camera: a gate gives zoom 18, else a terminal gives
    // 16, else the airport location gives 14. For example, with both a gate and its terminal
    // selected, the camera centres on the gate at 18.
    if (selectedGate != null) {
      initialCameraPosition = new CameraPosition(
              Point.fromLngLat(selectedGate.getLocation().lng, selectedGate.getLocation().lat),
              18.0
      );
    } else if (selectedTerminal != null) {
      initialCameraPosition = new CameraPosition(
              Point.fromLngLat(selectedTerminal.getCenter().lng, selectedTerminal.getCenter().lat),
              16.0
      );
    } else {
      initialCameraPosition = new CameraPosition(
              Point.fromLngLat(initialLocation.lng, initialLocation.lat),
              14.0
      );
    }

    final MutableListBuilder terminalOptions = kotlin.collections.a.b();

    // The "all" option is added only when terminals exist. It is marked selected when no terminal
    // is chosen, and its value -1 matches the check in reduce.
    if (!terminals.isEmpty()) {
      terminalOptions.add(new SelectOption(new StringResource(R.string.common_all), selectedTerminal == null, Integer.valueOf(-1)));
    }

    final ArrayList<SelectOption> options = new ArrayList<>(CollectionSizes.sizeOrDefault(terminals, 10));
    // At most one terminal option is marked selected, the one whose id equals the selected
    // terminal's id.
    for (AirportTerminalInfo terminal : terminals) {
      options.add(new SelectOption(
        new StringSource(terminal.getName()),
        selectedTerminal != null && terminal.getId() == selectedTerminal.getId(),
        Integer.valueOf(terminal.getId())
      ));
    }
    terminalOptions.addAll(options);

    final AppFiltersListState filters = new AppFiltersListState(kotlin.collections.a.a(terminalOptions));
    final Terminal terminalState;
    // The polygon is converted to points only for the selected terminal. With no selection the
    // terminal state is null.
    if (selectedTerminal != null) {
      final String name = selectedTerminal.getName();
      final int id = selectedTerminal.getId();
      final Iterable polygon = selectedTerminal.getPolygon();
      final ArrayList<Point> points = new ArrayList<>(CollectionSizes.sizeOrDefault(polygon, 10));
      for (LatLng2 latLng : (Iterable<LatLng2>) polygon) {
        points.add(Point.fromLngLat(latLng.lng, latLng.lat));
      }
      terminalState = new Terminal(id, name, points);
    } else {
      terminalState = null;
    }
    final Gate gateState = selectedGate != null
      ? new Gate(selectedGate.getName(), selectedGate.getId(), Point.fromLngLat(selectedGate.getLocation().lng, selectedGate.getLocation().lat))
      : null;

    final AirportMapViewState viewState = new AirportMapViewState(
      gatesState,
      filters,
      isTracking,
      locationState,
      isRouteBuilderVisible,
      initialCameraPosition,
      terminalState,
      gateState
    );
    final AirportMapViewState previousState = (AirportMapViewState) commandSink.state;
    commandSink.state = viewState;
  }
}
