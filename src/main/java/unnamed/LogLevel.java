/*
 * Four log levels, declared in the order NONE, BASIC, HEADERS, BODY; their ordinals follow that
 * order.
 */
package unnamed;

public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY;
}
