/*
 * Persistent list that keeps at most 32 elements in one flat array, b, and never changes it after
 * construction. Each update copies the array into a new i4h; once a result would pass 32 elements,
 * it becomes a z2e built from the 32-slot array plus a new tail. A result with no elements is the
 * shared empty instance c. Bulk additions that do not fit go through the builder from builder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class i4h extends q4 {
    public static final i4h c = new i4h(new Object[0]);
    public final Object[] b;

    public i4h(Object[] buffer) {
        this.b = buffer;
        int length = buffer.length;
    }

    // Drops every element matching the predicate; the buffer is copied only on the first match
    @Override
    public final j2e W0(o4 predicate) {
        // Example: for [a, b, c, d] where only b matches, b sets length to 1 at i = 1, then c and
        // d are copied to slots 1 and 2, ending with length 3 and [a, c, d].
        Object[] buffer = this.b;
        int length = buffer.length;
        int size = buffer.length;
        Object[] result = buffer;
        boolean removed = false;
        for (int i = 0; i < size; i++) {
            Object element = buffer[i];
            if (((Boolean) predicate.invoke(element)).booleanValue()) {
                if (!removed) {
                    result = Arrays.copyOf(buffer, buffer.length);
                    removed = true;
                    length = i;
                }
            } else if (removed) {
                result[length] = element;
                length++;
            }
        }
        // If nothing matched, length is still the full size and the same instance is returned; if
        // everything matched, the shared empty list is returned.
        if (length == buffer.length) {
            return this;
        }
        if (length == 0) {
            return c;
        }
        return new i4h(ug1.i(0, length, result));
    }

    @Override
    public final j2e add_3(Object element) {
        Object[] buffer = this.b;
        if (buffer.length < 32) {
            // Appending to fewer than 32 elements copies the array with one extra slot, so the
            // receiver stays unchanged.
            Object[] copy = Arrays.copyOf(buffer, buffer.length + 1);
            copy[buffer.length] = element;
            return new i4h(copy);
        }
        // a full buffer moves into the larger list with a new 32-slot tail
        Object[] tail = new Object[32];
        tail[0] = element;
        return new z2e(buffer.length + 1, 0, buffer, tail);
    }

    @Override
    public final b3e builder() {
        return new b3e(this, null, this.b, 0);
    }

    @Override
    public final Object get(int i) {
        // jyk.g is given the index and the size before the array is read.
        jyk.g(i, a());
        return this.b[i];
    }

    @Override
    public final int indexOf(Object element) {
        return xg1.w(this.b, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return xg1.C(element, this.b);
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] buffer = this.b;
        jyk.h(i, buffer.length);
        // The iterator reads this instance's array directly; that is possible because the array is
        // never written after construction.
        return new tg2(i, buffer.length, buffer);
    }

    @Override
    public final j2e a0(int i) {
        Object[] buffer = this.b;
        jyk.g(i, buffer.length);
        // Removing the only element returns the shared empty instance rather than a new
        // zero-length array.
        if (buffer.length == 1) {
            return c;
        }
        Object[] copy = Arrays.copyOf(buffer, buffer.length - 1);
        // The copy already holds the first size - 1 entries, and the entries after i are moved
        // down one slot from the original buffer. For [a, b, c] and i = 1 this gives [a, c].
        ug1.c(i, i + 1, buffer.length, buffer, copy);
        return new i4h(copy);
    }

    @Override
    public final int a() {
        return this.b.length;
    }

    @Override
    public final j2e set_2(int i, Object element) {
        jyk.g(i, a());
        Object[] buffer = this.b;
        // The whole array is copied so that earlier versions keep their old value at i.
        Object[] copy = Arrays.copyOf(buffer, buffer.length);
        copy[i] = element;
        return new i4h(copy);
    }

    @Override
    public final j2e add_2(int i, Object element) {
        Object[] buffer = this.b;
        jyk.h(i, buffer.length);
        // Inserting at the end is the same as appending and uses the append path, including its
        // move to z2e at 32 elements.
        if (i == buffer.length) {
            return add_3(element);
        }
        if (buffer.length < 32) {
            Object[] grown = new Object[buffer.length + 1];
            ug1.f(0, i, 6, buffer, grown);
            ug1.c(i + 1, i, buffer.length, buffer, grown);
            grown[i] = element;
            return new i4h(grown);
        }
        // the last element is pushed out into the tail of the larger list
        Object[] copy = Arrays.copyOf(buffer, buffer.length);
        // The copy keeps the length of 32: the entries from i onward move up one, the last one
        // falls off the end, and that original last element, buffer[31], goes to the tail.
        ug1.c(i + 1, i, buffer.length - 1, buffer, copy);
        copy[i] = element;
        Object[] tail = new Object[32];
        tail[0] = buffer[31];
        return new z2e(buffer.length + 1, 0, copy, tail);
    }

    @Override
    public final j2e addAll_2(Collection collection) {
        Object[] buffer = this.b;
        int length = buffer.length;
        // If the combined size fits in 32, the array is filled straight from the collection's
        // iterator. Otherwise the builder takes every element and builds the larger list.
        if (collection.size() + length <= 32) {
            Object[] copy = Arrays.copyOf(buffer, collection.size() + buffer.length);
            int position = buffer.length;
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                copy[position] = iterator.next();
                position++;
            }
            return new i4h(copy);
        }
        b3e builder = builder();
        builder.addAll(collection);
        return builder.d();
    }
}
