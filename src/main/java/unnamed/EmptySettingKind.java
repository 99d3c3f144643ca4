/*
 * A SettingKind implementation that declares no members of its own.
 */
package unnamed;

public final class EmptySettingKind implements SettingKind {
}
