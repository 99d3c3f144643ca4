package unnamed;

/**
 * Source of a millisecond time value, read through getEpochMillis.
 */
public interface EpochClock {

    long getEpochMillis();

}
