package unnamed;

/**
 * Holds a defaults holder paired with a notice.
 */
public final class PairHolder implements DelegateProvider {
    public final CallResult first;
    public final Notice second;

    public PairHolder(CallResult defaultsHolder3, Notice notice) {
        this.first = defaultsHolder3;
        this.second = notice;
    }

    public final Notice getSecond() {
        return this.second;
    }

    public final CallResult getFirst() {
        return this.first;
    }
}
