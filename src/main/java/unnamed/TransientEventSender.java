package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Event sender that turns a service name into a key as the same string. Each event string is sent
 * through the io.sentry calls, and the outcome is wrapped as a success holding Unit or a failure
 * holding the thrown error.
 */
public final class TransientEventSender extends EventSenderBase {
    @Override
    public final boolean isTransient() {
        return false;
    }

    @Override
    public final Object toKey(final String service, final Continuation continuation) {
        return service;
    }

    @Override
    public final Object captureEvent(final String event, final Continuation continuation) {
        try {
            io.sentry.protocol.i0 message = new io.sentry.protocol.i0();
            message.b_3 = event;
            io.sentry.w4.c().d(message);
            Unit unit = Unit.INSTANCE;
            return new SuccessResult(unit);
        } catch (CancellationException ce) {
            throw ce;
        } catch (Throwable t) {
            // Every other Throwable, Errors included, becomes a failure value instead of escaping.
            return new CallFailure(t);
        }
    }

    public TransientEventSender(DebugLogger logger) {
        super(logger);
    }
}
