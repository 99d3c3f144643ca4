/*
 * Builds a WorkRequestParcelable from an interval in milliseconds and uses Long.MIN_VALUE as the
 * not-set marker that build rejects. The priority is fixed at construction; the interval can be
 * changed later, but only to zero or more.
 */
package unnamed;

public final class LocationRequestBuilder {
    public long intervalMillis;
    public final int priority;

    public LocationRequestSnapshot toBuilder() {
        return new LocationRequestSnapshot(this);
    }

    /**
     * Every priority returns the same stored interval, the not-set marker included.
     */
    public long getIntervalMillis() {
        switch (this.priority) {
            default: {
                return this.intervalMillis;
            }
            case 11: 
            case 7: 
            case 6: 
        }
        return this.intervalMillis;
    }

    public void setIntervalMillis(long l) {
        boolean bl2 = l >= 0L;
        // A negative value such as -1 fails the check; zero is accepted.
        FlowOperators.checkArgument("intervalMillis can't be negative.", bl2);
        this.intervalMillis = l;
    }

    public WorkRequestParcelable build() {
        // Only the not-set marker fails here; any other value, 0 included, passes.
        boolean bl2 = this.intervalMillis != Long.MIN_VALUE;
        FlowOperators.checkState("Must set intervalMillis.", bl2);
        return new WorkRequestParcelable(this.intervalMillis, true, null, null, null, false, null, 0L, null);
    }

    public LocationRequestBuilder(int n, long l) {
        this.priority = n;
        this.intervalMillis = l;
    }

    public LocationRequestBuilder(int n, boolean bl) {
        this.priority = n;
        // Long.MIN_VALUE marks an interval that has not been set yet
        this.intervalMillis = Long.MIN_VALUE;
    }

    /**
     * This constructor fixes priority 10 and leaves intervalMillis at the Java default of 0, which
     * build accepts as set.
     */
    public LocationRequestBuilder(boolean bl) {
        this.priority = 10;
    }
}
