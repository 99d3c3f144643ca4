/*
 * Adds no members, so any SettingsProvider methods come from its defaults.
 */
package unnamed;

public final class NoOpProvider implements SettingsProvider {}
