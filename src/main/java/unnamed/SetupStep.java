/*
 * Four setup steps in declaration order, so ordinal() runs from 0 for Initial to 3 for Time.
 */
package unnamed;

public enum SetupStep {
    Initial,
    Volume,
    Destinations,
    Time
}
