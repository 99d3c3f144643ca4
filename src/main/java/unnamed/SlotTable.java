/*
 * Holds a coroutine context and two arrays, values and slots, both sized by columns. count starts
 * at zero and is never changed here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SlotTable {

    public int count;

    public final CoroutineContext context;

    public final Object[] values;

    public final SlotEntry[] slots;

    public SlotTable(int columns, CoroutineContext context) {
        this.context = context;
        this.values = new Object[columns];
        this.slots = new SlotEntry[columns];
    }
}
