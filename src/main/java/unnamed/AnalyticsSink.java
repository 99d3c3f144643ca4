/*
 * Analytics target that logs named events, tracks config entries and reports whether it is
 * enabled.
 */
package unnamed;

public interface AnalyticsSink {
    void logEvent(String eventName);

    void trackEvents(ConfigEntry... properties);

    boolean isEnabled();
}
