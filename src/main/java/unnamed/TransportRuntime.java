/*
 * Process-wide runtime for event transport, holding two clocks, an event store and an uploader.
 * initialize builds a component from a context only once, and getInstance then returns the runtime
 * from that component's provider; calling getInstance before initialize fails. createEncodedEvent
 * turns a destination into an encoding factory whose context names the "cct" backend and may carry
 * address and token extras.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    /**
     * Volatile, so a thread that sees it as non-null outside the lock also sees a fully built
     * component.
     */
    public static volatile RuntimeComponent instance;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final EventStore eventStore;
    public final Uploader uploader;

    public TransportRuntime(Clock wallClock, Clock monotonicClock, EventStore eventStore, Uploader uploader, Dispatchers3 scheduler) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.eventStore = eventStore;
        this.uploader = uploader;
        ((Executor) scheduler.primary).execute(new ActionRunnable(scheduler, 14));
    }

    /**
     * Throws IllegalStateException until initialize has run.
     */
    public static TransportRuntime getInstance() {
        RuntimeComponent component = instance;
        if (component != null) {
            return (TransportRuntime) ((InstanceProvider) component.runtimeProvider).get();
        } else {
            throw new IllegalStateException("Not initialized!");
        }
    }

    public static void initialize(Context context) {
        // The outer check avoids locking once the instance is set; the inner check stops two
        // threads that both passed the first check from each building a component.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    EmojiCompatInitializer emojisProviderModuleCompose = new EmojiCompatInitializer();
                    // Fails with NullPointerException on a null context before any state is set.
                    context.getClass();
                    emojisProviderModuleCompose.context = context;
                    instance = emojisProviderModuleCompose.buildComponent();
                }
            }
        }
    }

    public final SupportedEncodingFactory createEncodedEvent(EventDestination event) {
        Set encodings = event != null ? Collections.unmodifiableSet(CctDestination.ENCODINGS) : Collections.singleton(new Encoding("proto"));
        RegionBuckets builder = EventContext.builder();
        event.getClass();
        builder.backendName = "cct";
        // The destination must be a CctDestination, or this cast throws ClassCastException.
        CctDestination cctEvent = (CctDestination) event;
        String address = cctEvent.address;
        String token = cctEvent.token;
        // Extras are null only when both address and token are null. Otherwise they are
        // concatFourStrings of "1$", the address, a backslash and the token (empty when null),
        // encoded as UTF-8.
        byte[] extras = token == null && address == null ? null : ResourceAndStringUtils.concatFourStrings("1$", address, "\\", token == null ? "" : token).getBytes(Charset.forName("UTF-8"));
        builder.extras = extras;
        EventContext encode = builder.build();
        return new SupportedEncodingFactory(encodings, encode, this);
    }
}
