/*
 * LogSink implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpLogger2 implements LogSink {
}
