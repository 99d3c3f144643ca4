package unnamed;

import java.util.ListIterator;

/**
 * Read-only list iterator over a StateList whose position lives in the value of a shared
 * DataSource3 cursor, holding the index of the element just before the next one. A value of -1
 * means nothing is before the cursor. next increments the value, checks the index against
 * list.size, and returns that element. previous returns the element at the current value, then
 * decrements it. For a list of size 2 starting at -1, next returns index 0, and hasNext stays true
 * until the value reaches 1. add, remove and set always throw IllegalStateException.
 */
public final class StateListIterator implements ListIterator, MarkerInterface6
{
    public final DataSource3 cursor;
    public final StateList list;

    public StateListIterator(DataSource3 cursor, StateList list)
    {
        this.cursor = cursor;
        this.list = list;
    }

    @Override
    public final void add(Object o)
    {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public final boolean hasNext()
    {
        return this.cursor.value < this.list.size - 1;
    }

    @Override
    public final boolean hasPrevious()
    {
        return this.cursor.value >= 0;
    }

    @Override
    public final Object next()
    {
        int index = cursor.value + 1;
        ContextExtensions.checkIndex(index, list.size);
        cursor.value = index;
        return list.get(index);
    }

    @Override
    public final int nextIndex()
    {
        return cursor.value + 1;
    }

    @Override
    public final Object previous()
    {
        int index = cursor.value;
        ContextExtensions.checkIndex(index, list.size);
        cursor.value = index - 1;
        return list.get(index);
    }

    @Override
    public final int previousIndex()
    {
        return cursor.value;
    }

    @Override
    public final void remove()
    {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public final void set(Object o)
    {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }
}
