/*
 * Four policy constants; their declared order fixes each constant's ordinal.
 */
package unnamed;

public enum ExistingWorkPolicy2 {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    ExistingWorkPolicy2() {
    }
}
