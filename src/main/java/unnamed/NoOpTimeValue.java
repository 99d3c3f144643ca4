/*
 * Implementation of TimeValue with no state or behaviour.
 */
package unnamed;

public final class NoOpTimeValue implements TimeValue {}
