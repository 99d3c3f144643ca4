/*
 * Adds no members, so instances carry only what SinkContract itself defines.
 */
package unnamed;

public final class NoOpSink implements SinkContract {
}
