/*
 * Adds no members, so any SinkContract methods come from its defaults.
 */
package unnamed;

public final class NoOpSink2 implements SinkContract {}
