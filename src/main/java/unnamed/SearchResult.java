/*
 * Immutable record of a search key, a label, a sender and a boxed timestamp that may be null; it
 * declares no methods beyond its constructor.
 */
package unnamed;

public final class SearchResult {

    public final SearchKey key;

    public final String label;

    public final Long timestamp;

    public final SenderInfo.Sender sender;

    public SearchResult(SearchKey key, String label, Long timestamp, SenderInfo.Sender sender) {
        this.key = key;
        this.label = label;
        this.timestamp = timestamp;
        this.sender = sender;
    }
}
