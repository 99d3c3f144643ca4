package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Marker interface used to indicate that a list supports fast random access.
 */
public interface RandomAccessList extends List, RandomAccess {
}
