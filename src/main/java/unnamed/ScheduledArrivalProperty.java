/*
 * Singleton property reference for ScheduledFlight's scheduledArrival, described by its getter's
 * JVM signature; get reads the field directly and throws ClassCastException for any other receiver
 * type.
 */
package unnamed;

public final class ScheduledArrivalProperty extends PropertyRefAdapter {
    public static final ScheduledArrivalProperty INSTANCE = new ScheduledArrivalProperty(ScheduledFlight.class, "scheduledArrival", "getScheduledArrival()Ljava/time/ZonedDateTime;", 0);

    public ScheduledArrivalProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((ScheduledFlight) obj).scheduledArrival;
    }
}
