/*
 * Two-value policy, ReImport or FutureOnly, with no fields or behavior of its own.
 */
package unnamed;

public enum ReImportPolicy {
    ReImport,
    FutureOnly
}
