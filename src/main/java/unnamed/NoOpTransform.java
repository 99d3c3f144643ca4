package unnamed;

/**
 * Implements SettingsEffect with no members of its own.
 */
public final class NoOpTransform implements SettingsEffect {
}
