/*
 * MatchSource holding one immutable long, exposed through getValue.
 */
package unnamed;

public final class LongMatchSource implements MatchSource {
    public final long value;

    public LongMatchSource(long j) {
        this.value = j;
    }

    public final long getValue() {
        return this.value;
    }
}
