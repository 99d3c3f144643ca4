/*
 * Immutable pair of a Clock key and an EditRules value. The constructor takes the key first, the
 * reverse of the field order.
 */
package unnamed;

public final class ResultPair4 {
    public final EditRules value;
    public final Clock key;

    public ResultPair4(Clock key, EditRules value) {
        super();
        this.key = key;
        this.value = value;
    }

    public final EditRules getValue() {
        return value;
    }

    public final Clock getKey() {
        return key;
    }
}
