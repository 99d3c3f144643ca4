package unnamed;

/**
 * Holds a defaults holder paired with a notice.
 */
public final class PairHolder implements DelegateProvider {
    public final DefaultsHolder3 first;
    public final Notice second;

    public PairHolder(DefaultsHolder3 defaultsHolder3, Notice notice) {
        this.first = defaultsHolder3;
        this.second = notice;
    }

    public final Notice getSecond() {
        return this.second;
    }

    public final DefaultsHolder3 getFirst() {
        return this.first;
    }
}
