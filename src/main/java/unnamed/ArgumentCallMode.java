/*
 * Two ways of passing arguments to a call: by name or by position.
 */
package unnamed;

public enum ArgumentCallMode {
    CALL_BY_NAME,
    POSITIONAL_CALL
}
