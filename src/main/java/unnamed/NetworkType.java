/*
 * Lists six network requirement levels, from NOT_REQUIRED to TEMPORARILY_UNMETERED, as enum
 * constants.
 */
package unnamed;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED;

    NetworkType() {
    }
}
