/*
 * Empty final class that declares nothing beyond implementing SettingsStore2.
 */
package unnamed;

public final class NoOpImplementationC implements SettingsStore2 {
}
