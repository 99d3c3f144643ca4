/*
 * Node that exposes its store's values wrapped as Value2.
 */
package unnamed;

public final class RecordHolder extends NodeBase {

    /**
     * Public and unset by default, so it must be assigned before either getter is called.
     */
    public NodeStore store;

    @Override // unnamed.NodeBase
    public final PrimitiveNode getStore() {
        return this.store;
    }

    public final Value2[] getAllValues() {
        NodeStore store = this.store;
        int length = store.values.length;
        Value2[] valueArr = new Value2[length];
        // One wrapper per store value, in store order; an empty store gives an empty array.
        for (int i = 0; i != length; i++) {
            valueArr[i] = Value2.of(store.values[i]);
        }
        return valueArr;
    }

    public final Value2 getFirstValue() {
        NodeValue[] nodeValueArr = this.store.values;
        // Returns null for an empty store instead of throwing.
        if (nodeValueArr.length == 0) {
            return null;
        }
        return Value2.of(nodeValueArr[0]);
    }
}
