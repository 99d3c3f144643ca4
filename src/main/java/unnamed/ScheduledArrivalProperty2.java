/*
 * Property reference whose get reads scheduledArrival from a ScheduledFlight; INSTANCE carries the
 * owner class, the property name and the JVM getter signature.
 */
package unnamed;

public final class ScheduledArrivalProperty2 extends PropertyRefAdapter {
    public static final ScheduledArrivalProperty2 INSTANCE = new ScheduledArrivalProperty2(ScheduledFlight.class, "scheduledArrival", "getScheduledArrival()Ljava/time/ZonedDateTime;", 0);

    public ScheduledArrivalProperty2(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public Object get(Object obj) {
        // A value that is not a ScheduledFlight fails the cast with ClassCastException.
        return ((ScheduledFlight) obj).scheduledArrival;
    }
}
