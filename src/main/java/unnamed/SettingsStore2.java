package unnamed;

/**
 * Marker sub-interface of Spec with no members of its own.
 */
public interface SettingsStore2 extends Spec {
}
