/*
 * List that is also marked RandomAccess, and whose slice method returns another IndexedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess
{
    IndexedList slice(int indices);
}
