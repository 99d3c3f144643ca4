/*
 * Three hints on a result: must be used, may be ignored, or unspecified.
 */
package unnamed;

public enum UsageHint2 {
    MustUse,
    ExplicitlyIgnorable,
    Unspecified;
}
