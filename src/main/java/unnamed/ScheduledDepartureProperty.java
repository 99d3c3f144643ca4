/*
 * A singleton property reference for FlightCandidate.scheduledDeparture. get casts the receiver
 * and reads the field directly, without calling a getter.
 */
package unnamed;

public final class ScheduledDepartureProperty extends PropertyRefAdapter {
    /**
     * The signature string names a no-argument getter returning ZonedDateTime.
     */
    public static final ScheduledDepartureProperty INSTANCE = new ScheduledDepartureProperty(FlightCandidate.class, "scheduledDeparture",
            "getScheduledDeparture()Ljava/time/ZonedDateTime;", 0);

    @Override
    public final Object get(Object obj) {
        return ((FlightCandidate) obj).scheduledDeparture;
    }

    public ScheduledDepartureProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
