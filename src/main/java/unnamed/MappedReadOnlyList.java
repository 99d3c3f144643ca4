/*
 * List view that keeps no copies: size and emptiness come straight from the source, while get,
 * remove and iteration pass elements through mapper at access time. Removals write through, so the
 * source list shrinks.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * A view of a {@code List} that applies the mapper to each element on access.
 */
public final class MappedReadOnlyList extends AbstractList<Object>
            implements RandomAccess, Serializable {
    public final List<Object> source;

    public final ValueFunction mapper;

    private static final long serialVersionUID = 0;

    public MappedReadOnlyList(List<Object> source, ValueFunction mapper) {
      Objects.requireNonNull(source);
      this.source = (List<Object>) source;
      this.mapper = mapper;
    }

    @Override
    public final Object get(int index) {
      return mapper.apply(source.get(index));
    }

    @Override
    public final boolean isEmpty() {
      return source.isEmpty();
    }

    @Override
    public final Object remove(int index) {
      // Returns the mapped form of the removed element. Because mapper runs after the source has
      // already changed, a failing mapper still leaves the element removed.
      return mapper.apply(source.remove(index));
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
      // Clearing the source sublist removes the whole range in one step, shifting later elements
      // down by toIndex - fromIndex.
      source.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
      return source.size();
    }

    @Override
    public final Iterator<Object> iterator() {
      return listIterator();
    }

    @Override
    public final ListIterator<Object> listIterator(int index) {
      // Iteration wraps the source's own list iterator, starting at the same index.
      return new MappingListIterator(this, source.listIterator(index), 0);
    }
  }
