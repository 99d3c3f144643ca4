/*
 * Three constants with no fields or behaviour of their own.
 */
package unnamed;

public enum InitSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
