/*
 * Four flight statuses, plus a shared ModelUtils built with 18.
 */
package unnamed;

public enum FlightStatus2 {
    Scheduled,
    EnRoute,
    Landed,
    Finished;

    public static final ModelUtils DEFAULT = new ModelUtils(18);
}
