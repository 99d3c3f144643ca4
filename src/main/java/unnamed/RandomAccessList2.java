package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Marker interface for lists that support fast random access.
 */
public interface RandomAccessList2 extends List, RandomAccess {
}
