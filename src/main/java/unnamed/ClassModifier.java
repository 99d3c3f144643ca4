/*
 * Enumerates four class modifier kinds and exposes one shared default OptionSet.
 */
package unnamed;

public enum ClassModifier {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final OptionSet DEFAULT_OPTIONS = new OptionSet(15);
}
