/*
 * Tests a value against a fixed collection. Modes 0 to 2 all return whether the collection
 * contains the argument. Any other mode treats the argument as a list and keeps only the elements
 * that also appear in the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContainsPredicate implements Function1
{
    public final int mode;
    public final Collection items;

    public ContainsPredicate(int mode, Collection items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean contains=null;
        switch (this.mode) {
            case 0: {
                contains =  this.items.contains(o);
                break;
            }
            case 1: {
                contains =  this.items.contains(o);
                break;
            }
            case 2: {
                contains =  this.items.contains(o);
                break;
            }
            default: {
                Collection<?> list = this.items;
                // Changes the argument list in place; the result is true only if retainAll removed
                // at least one element.
                contains = ((List<Object>) o).retainAll(list);
                break;
            }
        }
        return contains;
    }
}
