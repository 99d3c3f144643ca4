/*
 * A controller that also acts as a FlightRepository: the state flow, initialize and stop are all
 * passed to the wrapped repository. The constructor launches a coroutine with this controller and
 * then initializes the wrapped repository. process handles one action per call. It logs a clear,
 * writes a device-id item or an empty list under the container's data-store key, or shows an
 * error.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class DeviceIdViewModel extends BaseController implements FlightRepository {
    public final FlightRepository wrapped;
    public final PlaceFactory deviceIdRepository;
    public final RingBuffer buffer;

    public DeviceIdViewModel(FlightDetailsState container, AirportsTabStoreWrapper storeWrapper, SessionFactory3 sessionFactory, FlightRepository wrapped, PlaceFactory deviceIdRepository) {
        super(DefaultImpl3.INSTANCE, container, storeWrapper);
        this.wrapped = wrapped;
        this.deviceIdRepository = deviceIdRepository;
        RingBuffer buffer = new RingBuffer(16);
        this.buffer = buffer;
        // The state machine receives this controller, and initialize then forwards to the wrapped
        // repository.
        launch(new CoroutineStateMachine2(6, null, this));
        initialize();
    }

    @Override
    public final Object process(Continuation continuation, Object arg) {
        MarkerInterface17 action = (MarkerInterface17) arg;
        if (action instanceof NoopTe) {
            ((EffectSink) getSink()).log(1, "device id was cleared");
        } else if (action instanceof SaveDeviceIdEvent) {
            DataStoreKey cachedPathKey = this.container.key;
            PlaceFactory placeFactory = this.deviceIdRepository;
            SaveDeviceIdEvent saveDeviceIdEvent = (SaveDeviceIdEvent) action;
            long timestamp = saveDeviceIdEvent.getTimestamp();
            String deviceId = saveDeviceIdEvent.getDeviceId();
            boolean isEnabled = saveDeviceIdEvent.isEnabled();
            // deviceIdRepository must be a PlaceItemFactory, or this cast and the one in the clear
            // branch throw ClassCastException.
            PlaceItemFactory placeItemFactory = (PlaceItemFactory) placeFactory;
            // The item is built from the event's id, timestamp and enabled flag, and it overwrites
            // whatever the key held before.
            Object writeValue = FlowUtils.writeValue(cachedPathKey, placeItemFactory.createPlaceItem(deviceId, timestamp, isEnabled), continuation);
            if (writeValue == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return writeValue;
            }
        } else if (action instanceof DefaultSurfaceHandler) {
            DataStoreKey cachedPathKey2 = this.container.key;
            PlaceFactory placeFactory2 = this.deviceIdRepository;
            // Clearing writes an empty list to the same key that a save uses.
            Object writeValue2 = FlowUtils.writeValue(cachedPathKey2, ((PlaceItemFactory) placeFactory2).createEmptyList(), continuation);
            if (writeValue2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return writeValue2;
            }
        } else if (action instanceof ErrorResult6) {
            showError(((ErrorResult6) action).getCause());
        } else {
            // Any action type not matched above is rejected.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow getStateFlow2() {
        return this.wrapped.getStateFlow2();
    }

    @Override
    public final void initialize() {
        this.wrapped.initialize();
    }

    @Override
    public final void onCleared() {
        // The wrapped repository is stopped before the base class clears itself.
        this.wrapped.stop();
        super.onCleared();
    }

    @Override
    public final void stop() {
        this.wrapped.stop();
    }
}
