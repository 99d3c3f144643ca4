/*
 * Two filter modes, All and Writable.
 */
package unnamed;

public enum FilterMode {
    All,
    Writable;

    FilterMode() {
    }
}
