/*
 * Supplies configuration flag values. Each static instance fixes a kind, and get() reads the flag
 * that kind names from its store, returning it as a Long, Integer, String or Boolean. The same
 * class also serves as a Transformer that pulls the payload out of a StatusResult. Its static
 * mergeMaps merges one ImmutableLinkedMap into another without writing into a map that is not
 * flagged mutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.List;

import ru.obletro.i_wear.UpdateRequestListenerService;

public final class FlagValueProvider implements ConfigSource, Transformer {
    public static final FlagValueProvider ATTRIBUTION_ENABLED = new FlagValueProvider(9);
    public static final FlagValueProvider ATTRIBUTION_FLAG_ENABLED = new FlagValueProvider(11);
    public static final FlagValueProvider ATTRIBUTION_SERVICE_ENABLED = new FlagValueProvider(10);
    public static final FlagValueProvider ATTRIBUTION_UPLOAD_INTERVAL = new FlagValueProvider(8);
    public static final FlagValueProvider AUDIENCE_FILTER_MAX_COUNT = new FlagValueProvider(2);
    public static final FlagValueProvider DEBUG_UPLOAD_INTERVAL = new FlagValueProvider(0);
    public static final FlagValueProvider FALLBACK_FLAG_ENABLED = new FlagValueProvider(12);
    public static final FlagValueProvider MAX_EVENT_PARAMETER_VALUE_LENGTH = new FlagValueProvider(4);
    public static final FlagValueProvider MAX_TRIGGER_URIS_PER_QUERY = new FlagValueProvider(7);
    public static final FlagValueProvider MIN_AD_SERVICES_VERSION = new FlagValueProvider(5);
    public static final FlagValueProvider USER_PROPERTIES_ATTRIBUTION = new FlagValueProvider(6);
    // Selects which flag value get() returns.
    public final int kind;

    public FlagValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Returns current itself when additions is empty. Otherwise, a map not flagged mutable is
     * first swapped out: for a fresh map when it is empty, or for a copy flagged mutable when it
     * is not, so the original is never written. The additions are then put into the result.
     */
    public static final ImmutableLinkedMap mergeMaps(Object current, Object additions) {
        ImmutableLinkedMap immutableLinkedMap = (ImmutableLinkedMap) current;
        AbstractMap abstractMap = (ImmutableLinkedMap) additions;
        if (!abstractMap.isEmpty()) {
            if (!immutableLinkedMap.mutable) {
                if (immutableLinkedMap.isEmpty()) {
                    immutableLinkedMap = new ImmutableLinkedMap();
                } else {
                    ImmutableLinkedMap immutableLinkedMap2 = new ImmutableLinkedMap(immutableLinkedMap);
                    immutableLinkedMap2.mutable = true;
                    immutableLinkedMap = immutableLinkedMap2;
                }
            }
            immutableLinkedMap.checkMutable();
            if (!abstractMap.isEmpty()) {
                immutableLinkedMap.putAll(abstractMap);
            }
        }
        return immutableLinkedMap;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                {
                    List keys = ConfigKeys.keys;
                    AdlProvider96.instance.get();
                    return (Long) ConfigProvider59.store.flag("measurement.upload.debug_upload_interval", 1000L, 9).get();
                }
            case 2:
                {
                    List keys = ConfigKeys.keys;
                    AdlProvider96.instance.get();
                    return Integer.valueOf((int) ((Long) ConfigProvider59.store.flag("measurement.audience.filter_result_max_count", 200L, 22).get()).longValue());
                }
            case 4:
                {
                    List keys = ConfigKeys.keys;
                    AdlProvider96.instance.get();
                    return Integer.valueOf((int) ((Long) ConfigProvider59.store.flag("measurement.upload.max_event_parameter_value_length", 500L, 19).get()).longValue());
                }
            case 5:
                {
                    List keys = ConfigKeys.keys;
                    AdlProvider96.instance.get();
                    return Integer.valueOf((int) ((Long) ConfigProvider59.store.flag("measurement.rb.attribution.client.min_ad_services_version", 7L, 26).get()).longValue());
                }
            case 6:
                {
                    List keys = ConfigKeys.keys;
                    AdlProvider96.instance.get();
                    // This is the only case returning a String, and its store call takes the key
                    // before the default, unlike the Long flags.
                    return (String) ConfigProvider59.store.stringFlag(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
                }
            case 7:
                {
                    List keys = ConfigKeys.keys;
                    AdlProvider96.instance.get();
                    return Integer.valueOf((int) ((Long) ConfigProvider59.store.flag("measurement.rb.attribution.max_trigger_uris_queried_at_once", 0L, 25).get()).longValue());
                }
            case 8:
                {
                    List keys = ConfigKeys.keys;
                    AdlProvider96.instance.get();
                    // Unlike the other Long flags, this key is a bare numeric string; its default
                    // is 3600000.
                    return (Long) ConfigProvider59.store.flag("45769094", 3600000L, 11).get();
                }
            case 9:
                {
                    List keys = ConfigKeys.keys;
                    // Kinds 9 and 11 read a holder's supplier value and kind 10 calls a gate's
                    // get(); each then returns the matching Boolean flag.
                    PreconditionAttributionSourceGateFlag preconditionAttributionSourceGateFlag = (PreconditionAttributionSourceGateFlag) AttributionEnabled.instance.supplier.value;
                    return (Boolean) AttributionFlags.attributionEnabled.get();
                }
            case 10:
                {
                    List keys = ConfigKeys.keys;
                    FlagGateUuid.instance.get();
                    return (Boolean) Defaults3.STANDARD.flag(6, true, "measurement.rb.attribution.service").get();
                }
            case 11:
                {
                    List keys = ConfigKeys.keys;
                    AttributionFlagGate attributionFlagGate = (AttributionFlagGate) AttributionFlagHolder.instance.supplier.value;
                    return (Boolean) AttributionFlagValues.flagEnabled.get();
                }
            // Reached for kind 12, for kind 13 set by the service constructor, and for 1, 3 or any
            // other kind that none of the constants uses. It returns a freshly boxed Boolean of
            // BoolFlag's value.
            default:
                {
                    FallbackFlags fallbackFlags = (FallbackFlags) FallbackFlagHolder.instance.supplier.value;
                    boolean booleanValue = (Boolean) BoolFlag.flag.get();
                    return new Boolean(booleanValue);
                }
        }
    }

    @Override
    public Object transform(ResultHolder$Transformed resultHolder$Transformed) {
        return ((StatusResult) resultHolder$Transformed).payload;
    }

    /**
     * Ignores the service argument and sets kind 13, so get() on this instance takes the default
     * branch.
     */
    public FlagValueProvider(UpdateRequestListenerService service) {
        kind = 13;
    }
}
