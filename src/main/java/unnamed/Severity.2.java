package unnamed;

/**
 * Severity levels, declared in the order WARNING, ERROR, HIDDEN.
 */
public enum Severity {
    WARNING,
    ERROR,
    HIDDEN
}
