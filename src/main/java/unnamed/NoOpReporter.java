/*
 * Adds no members, so all of its ReportSink behavior comes from that interface.
 */
package unnamed;

public final class NoOpReporter implements ReportSink {
}
