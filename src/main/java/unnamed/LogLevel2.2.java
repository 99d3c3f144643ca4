/*
 * Four log levels in ordinal order: NONE, BASIC, HEADERS, BODY.
 */
package unnamed;

public enum LogLevel2 {
    NONE,
    BASIC,
    HEADERS,
    BODY;

    LogLevel2() {}
}
