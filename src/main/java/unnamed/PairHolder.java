/*
 * DelegateProvider holding a CallResult and a Notice in final fields, set once in the constructor
 * and read through getters.
 */
package unnamed;

public final class PairHolder implements DelegateProvider {
    public final CallResult first;
    public final Notice second;

    public PairHolder(CallResult first, Notice second) {
        this.first = first;
        this.second = second;
    }

    public final Notice getSecond() {
        return this.second;
    }

    public final CallResult getFirst() {
        return this.first;
    }
}
