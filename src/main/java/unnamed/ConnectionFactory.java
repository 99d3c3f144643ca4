/*
 * A connection type that opens a Session2 from a string, span extras, a flag and a callback, and
 * reports its last error.
 */
package unnamed;

public interface ConnectionFactory extends TripQueryConnection {
    Session2 open(String str, SpanExtras spanExtras, boolean z, Callback7 callback);

    Exception lastError();
}
