/*
 * Immutable RatePair that pairs a DefaultsHolder as source with a Notice as target; both are set
 * once in the constructor and read through getters.
 */
package unnamed;

public final class ExchangeRatePair implements RatePair {
    public final DefaultsHolder source;
    public final Notice target;

    public ExchangeRatePair(DefaultsHolder defaultsHolder, Notice notice) {
        this.source = defaultsHolder;
        this.target = notice;
    }

    public final Notice getTarget() {
        return target;
    }

    public final DefaultsHolder getSource() {
        return source;
    }
}
