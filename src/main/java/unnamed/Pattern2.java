/*
 * Eight constants whose ordinal equals their three-digit binary suffix; for example, PATTERN101 is
 * ordinal 5.
 */
package unnamed;

public enum Pattern2 {
    PATTERN000,
    PATTERN001,
    PATTERN010,
    PATTERN011,
    PATTERN100,
    PATTERN101,
    PATTERN110,
    PATTERN111;
}
