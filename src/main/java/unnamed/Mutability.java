/*
 * Two-state flag: read-only or mutable.
 */
package unnamed;

public enum Mutability {
    READ_ONLY,
    MUTABLE;
}
