/*
 * Plain mutable record with a title, a MetricsDispatcher and four boolean switches, with no logic
 * of its own.
 */
package unnamed;

public final class SettingsFlags {
    public String title;
    public boolean notifyEnabled;
    public MetricsDispatcher schedule;
    public boolean sound;
    public boolean vibrate;
    public boolean badge;
}
