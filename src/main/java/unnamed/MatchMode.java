/*
 * Enum with two constants: EXACT has ordinal 0 and INEXACT has ordinal 1.
 */
package unnamed;

public enum MatchMode {
    EXACT,
    INEXACT
}
