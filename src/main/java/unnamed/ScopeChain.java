/*
 * Chain of scopes in which each level maps integer keys to ScopeItem objects and falls back to its
 * parent on a miss.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScopeChain {

    public static final ScopeChain EMPTY = new ScopeChain(EmptyList.INSTANCE, LoadState.emptyMap(), null);

    public final List items;

    public final ScopeChain parent;

    public final Object lookup;

    public ScopeChain(List list, Map map, ScopeChain scopeChain) {
        this.items = list;
        this.lookup = map;
        this.parent = scopeChain;
    }

    public final ScopeItem find(int i) {
        // A miss here asks the parent, recursing toward the root; a miss at the root, whose parent
        // is null as in EMPTY, returns null.
        Object obj = ((Map) lookup).get(Integer.valueOf(i));
        if (obj == null) {
            ScopeChain scopeChain = this.parent;
            obj = scopeChain != null ? scopeChain.find(i) : null;
        }
        return (ScopeItem) obj;
    }

    public final List getItems() {
        return items;
    }
}
