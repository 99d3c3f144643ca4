/*
 * Declares no members or state beyond what SettingsStore2 supplies.
 */
package unnamed;

public final class EmptyImpl4 implements SettingsStore2 {}
