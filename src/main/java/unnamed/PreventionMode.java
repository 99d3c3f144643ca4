/*
 * Three constants, declared in the order ALLOW, PREVENT_WHEN_EMPTY, PREVENT.
 */
package unnamed;

public enum PreventionMode {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT;

    private PreventionMode() {
    }
}
