/*
 * Immutable list backed by an existing array, of which only the first count slots belong to the
 * list. The constructor keeps the passed array reference, so whoever supplies it must not change
 * it afterwards. EMPTY uses a zero-length array and count 0. The base-class hooks report that the
 * data starts at index 0 and is not a partial view.
 */
package unnamed;

import java.util.Objects;

public final class ObjectArrayImmutableList extends ImmutableListBase {
  public static final ObjectArrayImmutableList EMPTY = new ObjectArrayImmutableList(0, new Object[0]);
  /**
   * internalArray hands out this very array, and copyIntoArray reads from it.
   */
  public final transient Object[] elements;
  public final transient int count;

  public ObjectArrayImmutableList(int count, Object[] elements) {
    this.elements = elements;
    this.count = count;
  }

  @Override
  public final int copyIntoArray(Object[] target) {
    Object[] elements = this.elements;
    int count = this.count;
    // Copies count elements to the start of target, which must hold at least count slots,
    // otherwise arraycopy throws.
    System.arraycopy(elements, 0, target, 0, count);
    return count;
  }

  @Override
  public final Object get(int index) {
    // Bounds are checked against count, not the array length. With count 3 and an array of 5,
    // index 3 is rejected.
    FlowsKt.checkElementIndex(index, this.count);
    Object element = this.elements[index];
    // A null in a slot is not returned; it throws NullPointerException instead.
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final int numberOfElements() {
    return this.count;
  }

  @Override
  public final int size() {
    return this.count;
  }

  @Override
  public final Object[] internalArray() {
    return this.elements;
  }
}
