/*
 * Declares the client operations for sending Sentry data: capturing several kinds of payloads,
 * flushing, exposing the transport, and switching the client on or off. Most capture methods
 * return a non-null io.sentry.protocol.u. captureSession's result is nullable, and captureFeedback
 * and captureUserReport return nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SentryClientApi {
    /**
     * Implementations that do not override this always report healthy.
     */
    default boolean isHealthy() {
        return true;
    }

    void captureFeedback(@NotNull FeedbackPayload feedback, @Nullable EventScope scope);

    @NotNull
    io.sentry.protocol.u captureCheckIn(@NotNull CheckInPayload checkIn, @Nullable EventScope scope, @Nullable EventHint hint);

    @NotNull
    io.sentry.protocol.u captureEnvelope(@NotNull EnvelopePayload envelope);

    @NotNull
    io.sentry.protocol.u captureEvent(@NotNull CapturedEvent event, @Nullable EventScope scope, @Nullable EventHint hint);

    @NotNull
    io.sentry.protocol.u captureReplayEvent(@NotNull io.sentry.protocol.i replayId, @NotNull EventScope scope);

    @NotNull
    io.sentry.protocol.u captureTransaction(@NotNull io.sentry.protocol.b0 transaction, @Nullable TraceContextData traceContext, @Nullable EventScope scope, @Nullable EventHint hint, @Nullable ProfilingTraceData profilingTraceData);

    void captureUserReport(@NotNull UserFeedbackReport userReport, @Nullable EventHint hint);

    @Nullable
    io.sentry.protocol.u captureSession(@NotNull SessionData session, @Nullable EventHint hint);

    void flush(long timeoutMillis);

    @Nullable
    io.sentry.transport.m getTransport();

    /**
     * Paired with setEnabled; the interface itself keeps no enabled state.
     */
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
