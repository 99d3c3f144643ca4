/*
 * Adapts a one-argument callback. The variant fixed at construction decides how invoke casts its
 * argument and which event object it wraps it in before calling the callback. invoke always
 * returns Unit, and an argument of the wrong type throws ClassCastException before the callback
 * runs.
 */
package unnamed;

import android.graphics.Bitmap;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventMapper implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branch, and any other value,
     * including negatives, takes the default branch.
     */
    public final int variant;
    public final Function1 callback;

    public EventMapper(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.callback.invoke(new DelegatingHolder4((ItemSelection) obj));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new ConfigHolder6((ConfigValue) obj));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(new ReferenceHolder3((ItemKind) obj));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(new NamedValue2((String) obj));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(new WrappedSource7((SettlementKind) obj));
                return Unit.INSTANCE;
            case 5:
                // Keeps only the low 32 bits of the packed value, so 0x0000000500000003 yields 3.
                // The callback receives that int boxed as an Integer.
                this.callback.invoke((int) (((PackedSize2) obj).packedValue & 4294967295L));
                return Unit.INSTANCE;
            case 6:
                // Unwraps the call result with null as the fallback and pairs the bitmap with the
                // Time step. Variant 7 does the same with Volume.
                this.callback.invoke(new StepImageEvent((Bitmap) FlowOperators.unwrap((CallResult) obj, null), SetupStep.Time));
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(new StepImageEvent((Bitmap) FlowOperators.unwrap((CallResult) obj, null), SetupStep.Volume));
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(new TextEvent((String) obj));
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(new InputTextEvent((String) obj));
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(new EntryTextEvent((String) obj));
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(new FieldTextEvent((String) obj));
                return Unit.INSTANCE;
            case 12:
                // Variants 12 and 15 both produce a DateEvent.
                this.callback.invoke(new DateEvent((LocalDate) obj));
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(new ValueTextEvent((String) obj));
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(new LabelTextEvent((String) obj));
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(new DateEvent((LocalDate) obj));
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(new OptionEvent((Option) obj));
                return Unit.INSTANCE;
            case 17:
                ((Boolean) obj).booleanValue();
                this.callback.invoke(new ToggleEvent());
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(new ProviderEvent((IntegerProvider) obj));
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(new TripEvent(((FlightItem) obj).tripId));
                return Unit.INSTANCE;
            case 20:
                Connection connection = (Connection) obj;
                // Builds the key pair from the connection's trip id and connection id, in that
                // order.
                this.callback.invoke(new KeyedValue2(connection.tripId, connection.connectionId));
                return Unit.INSTANCE;
            case 21:
                FlightItem flightItem = (FlightItem) obj;
                // Passes flight id, trip id and codeshare id. Variant 27 passes the same three
                // fields to FlightCodeshareEvent.
                this.callback.invoke(new FlightDetailsEvent(flightItem.flightId, flightItem.tripId, flightItem.codeshareId));
                return Unit.INSTANCE;
            case 22:
                FlightItem tripFlight = (FlightItem) obj;
                this.callback.invoke(new FlightInTripEvent(tripFlight.tripId, tripFlight.flightId));
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(new FlightIdEvent(((FlightItem) obj).flightId));
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(new FlightItemEvent());
                return Unit.INSTANCE;
            case 25:
                // Dispatches on the status ordinal. Ordinal 0 sends a StateEvent with EmptyState,
                // 1 sends a ReloadEvent, 2 and 3 send nothing, and any other ordinal throws
                // NoWhenBranchMatchedException. Variant 28 repeats this exactly.
                int status = ((LoadStatus) obj).ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (!(status == 2 || status == 3)) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        ErrorDomainModel reloadState = ErrorDomainModel.EmptyState;
                        this.callback.invoke(new ReloadEvent());
                    }
                } else {
                    ErrorDomainModel shownState = ErrorDomainModel.EmptyState;
                    this.callback.invoke(new StateEvent(shownState));
                }
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(new CacheSourceEvent((CacheSource) obj));
                return Unit.INSTANCE;
            case 27:
                FlightItem codeshareFlight = (FlightItem) obj;
                this.callback.invoke(new FlightCodeshareEvent(codeshareFlight.flightId, codeshareFlight.tripId, codeshareFlight.codeshareId));
                return Unit.INSTANCE;
            case 28:
                int nextStatus = ((LoadStatus) obj).ordinal();
                if (nextStatus != 0) {
                    if (nextStatus != 1) {
                        if (!(nextStatus == 2 || nextStatus == 3)) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        ErrorDomainModel nextReloadState = ErrorDomainModel.EmptyState;
                        this.callback.invoke(new ReloadEvent());
                    }
                } else {
                    ErrorDomainModel nextShownState = ErrorDomainModel.EmptyState;
                    this.callback.invoke(new StateEvent(nextShownState));
                }
                return Unit.INSTANCE;
            default:
                // Every variant outside 0 to 28 treats the argument as a SourceConfig.
                this.callback.invoke(new WrappedSource6((NamedItem2.SourceConfig) obj));
                return Unit.INSTANCE;
        }
    }
}
