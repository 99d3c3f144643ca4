/*
 * Turns events from the flight statistics screen into outgoing requests on the shared details
 * event channel. The constructor gives the base controller an initial screen state titled from a
 * string resource, along with the details state and share commands, then replaces the state with
 * InitialStatsState(0). The process method maps each event type to one action. Most events are
 * either wrapped in an argument object or built by statsActions, and then sent to details.events.
 * Image sharing goes to the external launcher instead, and a message event is shown through
 * showMessage.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class FlightStatsViewModel extends BaseController {
    public final ExternalAppLauncher launcher;
    public final StatsActions statsActions;
    public final SizedHolder holder;

    public FlightStatsViewModel(FlightDetailsState flightDetailsState, StatsMapper statsMapper, ShareFlightStatsCommands shareFlightStatsCommands, ExternalAppLauncher externalAppLauncher, StatsActions statsActions) {
        super(new StatsScreenState(new ToolbarTitle(new StringResource(R.string.common_flight_stats))), flightDetailsState, shareFlightStatsCommands);
        this.launcher = externalAppLauncher;
        this.statsActions = statsActions;
        this.holder = new SizedHolder(20);
        setState(new InitialStatsState(0));
    }

    @Override
    public final Object process(SuspendContinuation continuation, Object event) {
        EventMarker eventMarker = (EventMarker) event;
        if (eventMarker instanceof TaggedConfig) {
            TaggedConfig taggedConfig = (TaggedConfig) eventMarker;
            Object result = EventSender.send(this.details.events, new FlightDetailsArgs(new RouteArgs(taggedConfig.getKey(), taggedConfig.getMetadata(), taggedConfig.getConfig())), continuation);
            return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (eventMarker instanceof StatsRequestEvent) {
            FlightDetailsState flightDetailsState = this.details;
            StatsRequestEvent statsRequestEvent = (StatsRequestEvent) eventMarker;
            // statsActions must be a StatsActionsImpl, because this branch and the refresh and
            // filter branches all cast it; any other implementation throws ClassCastException at
            // this point.
            Object result = EventSender.send(flightDetailsState.events, ((StatsActionsImpl) this.statsActions).loadStats(statsRequestEvent.getId(), statsRequestEvent.getCount(), statsRequestEvent.getStatsType()), continuation);
            return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (eventMarker instanceof ShareImageEvent) {
            // Sharing skips the event channel, so nothing here can suspend and the method falls
            // through to return Unit; the launcher gets the image path, a null second argument and
            // an ErrorDispatchFunction bound to this view model.
            this.launcher.shareImage(((ShareImageEvent) eventMarker).getPath(), null, new ErrorDispatchFunction(this));
        } else {
            // The negated check sends MessageEvent past every remaining branch to showMessage
            // below, while each other event type either returns from its own branch or reaches the
            // throw.
            if (!(eventMarker instanceof MessageEvent)) {
                if (eventMarker instanceof ToolbarEvent) {
                    FlightDetailsState flightDetailsState2 = this.details;
                    ToolbarEvent toolbarEvent = (ToolbarEvent) eventMarker;
                    // The toolbar index travels paired with ProfileScreenTarget.DetailStatsToolbar
                    // inside the profile route arguments.
                    Object result = EventSender.send(flightDetailsState2.events, new ProfileRouteParams(new ProfileRouteArgs(new ParcelableValue(toolbarEvent.getIndex(), ProfileScreenTarget.DetailStatsToolbar))), continuation);
                    return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
                if (eventMarker instanceof ArgKeyEvent) {
                    Object result = EventSender.send(this.details.events, new ArgParamsKey(new ArgKeyWrapper(((ArgKeyEvent) eventMarker).getKey())), continuation);
                    return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
                if (eventMarker instanceof ItemWrapper) {
                    Object result = EventSender.send(this.details.events, new FlightArgsKey(new FlightParams(((ItemWrapper) eventMarker).getItem())), continuation);
                    return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
                if (eventMarker instanceof DismissEvent) {
                    Object result = EventSender.send(this.details.events, new DismissArgs(new DismissParams(((DismissEvent) eventMarker).getValue())), continuation);
                    return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
                if (eventMarker instanceof ExpandableState) {
                    ExpandableState expandableState = (ExpandableState) eventMarker;
                    Object result = EventSender.send(this.details.events, new ExpandableArgs(new ParcelableState(expandableState.getState(), expandableState.isExpanded())), continuation);
                    return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
                if (eventMarker instanceof FilterEvent) {
                    Object result = EventSender.send(this.details.events, new FilterArgs(new FilterParams(((FilterEvent) eventMarker).getFilter())), continuation);
                    return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
                if (eventMarker instanceof RefreshEvent) {
                    Object result = EventSender.send(this.details.events, ((StatsActionsImpl) this.statsActions).refresh(), continuation);
                    return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
                if (eventMarker instanceof FlagEvent) {
                    // Unlike the other branches, this sends a plain true flag rather than an
                    // argument object.
                    Object result = EventSender.sendFlag(this.details.events, true, continuation);
                    return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
                if (!(eventMarker instanceof CodeAndPayload)) {
                    throw new NoWhenBranchMatchedException();
                }
                FlightDetailsState flightDetailsState3 = this.details;
                CodeAndPayload codeAndPayload = (CodeAndPayload) eventMarker;
                // statsActions builds the filter update from the event's code and payload, and
                // whatever it returns is sent unchanged.
                Object result = EventSender.send(flightDetailsState3.events, ((StatsActionsImpl) this.statsActions).updateFilter(codeAndPayload.getCode(), codeAndPayload.getPayload()), continuation);
                return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            showMessage(((MessageEvent) eventMarker).getMessage());
        }
        return Unit.INSTANCE;
    }
}
