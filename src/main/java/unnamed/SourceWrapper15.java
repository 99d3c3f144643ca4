/*
 * Wraps an EventSource so it can be passed wherever a MapEvent is expected.
 */
package unnamed;

public final class SourceWrapper15 implements MapEvent {
    public final EventSource delegate;

    public SourceWrapper15(EventSource eventSource) {
        this.delegate = eventSource;
    }
}
