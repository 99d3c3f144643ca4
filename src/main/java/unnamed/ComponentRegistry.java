/*
 * Builds, once when the class is initialised, a shared EncoderRegistry that maps seven key classes
 * to their encoder singletons, including this class itself to ThrowingAction.
 */
package unnamed;

import java.util.HashMap;

public abstract class ComponentRegistry {
    public static final EncoderRegistry registry;

    static {
        HashMap hashMap = new HashMap<>();
        // Every put into hashMap is paired with a remove of the same class from hashMap2, and
        // nothing is ever added to hashMap2, so it reaches the registry empty.
        HashMap hashMap2 = new HashMap<>();
        ClassLookup classLookup = EncodingDefaults.DEFAULT_LOOKUP;
        hashMap.put(ComponentRegistry.class, ThrowingAction.INSTANCE);
        hashMap2.remove(ComponentRegistry.class);
        hashMap.put(ScopeKey.class, ScopeEncoder.INSTANCE);
        hashMap2.remove(ScopeKey.class);
        hashMap.put(LongPair.class, TimeRangeEncoder.INSTANCE);
        hashMap2.remove(LongPair.class);
        hashMap.put(SessionKey.class, SessionEncoder.INSTANCE);
        hashMap2.remove(SessionKey.class);
        hashMap.put(TimedPayload2.class, DroppedEventsEncoder.INSTANCE);
        hashMap2.remove(TimedPayload2.class);
        hashMap.put(QueueKey.class, QueueEncoder.INSTANCE);
        hashMap2.remove(QueueKey.class);
        hashMap.put(ConfigKey.class, ConfigEncoder.INSTANCE);
        hashMap2.remove(ConfigKey.class);
        // Both maps go to the registry as new HashMap copies rather than as the local instances.
        registry = new EncoderRegistry(new HashMap(hashMap), new HashMap(hashMap2), classLookup, 12);
    }
}
