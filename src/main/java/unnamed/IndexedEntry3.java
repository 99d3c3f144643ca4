/*
 * Record tying a value and its index to a Compose RecomposeScope; only the scope is final.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;

public final class IndexedEntry3 {

    public final RecomposeScope owner;

    public int index;

    public Object value;

    public IndexedEntry3(RecomposeScope owner, int index, Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
