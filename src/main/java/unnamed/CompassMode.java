/*
 * Enumerates two plain constants, HEADING and COURSE, with no extra data.
 */
package unnamed;

public enum CompassMode {
    HEADING,
    COURSE
}
