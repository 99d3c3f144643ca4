/*
 * Describes a closeable connection that prepares SQL with span extras and a callback, and exposes
 * separate read and write SpanExtras.
 */
package unnamed;

import java.io.Closeable;

public interface TripQueryConnection extends Closeable {

    TripQueryConnection prepare(String sql, SpanExtras spans, Callback7 callback);

    SpanExtras readQueries();

    SpanExtras writeQueries();
}
