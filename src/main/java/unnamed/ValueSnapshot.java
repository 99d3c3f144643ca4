package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class ValueSnapshot extends NodeBase {
    public Hashtable valueMap;
    public Vector keys;

    // Collects the mapped value of every key, in key order, into a set node.
    @Override
    public final EncodableValue canonical() {
        // Values are gathered in the order of the keys vector, not the hashtable's order; a key
        // missing from valueMap adds a null entry.
        ArrayStack arrayStack = new ArrayStack(this.keys.size());
        Enumeration it = this.keys.elements();
        while (it.hasMoreElements()) {
            SetKey key = (SetKey) it.nextElement();
            SetElement value = (SetElement) this.valueMap.get(key);
            arrayStack.d(value);
        }
        ElementSet set = new ElementSet(arrayStack, 0);
        set.d = -1;
        return set;
    }
}
