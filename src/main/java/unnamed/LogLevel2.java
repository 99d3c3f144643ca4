/*
 * Five logging levels in declared order, the last being NONE.
 */
package unnamed;

public enum LogLevel2 {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;
}
