/*
 * Abstract base that implements AnalyticsBridge and declares no members of its own.
 */
package unnamed;

public abstract class AbstractFlightItem implements AnalyticsBridge {
}
