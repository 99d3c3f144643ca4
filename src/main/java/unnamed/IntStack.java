/*
 * Growable int stack whose array doubles when full, with bulk pushes of three- or four-int records
 * and an in-place quicksort over three-int records. size counts the used slots. peek returns a
 * default on an empty stack, but pop does no check, so callers must keep size above zero before
 * popping.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] data;
    public int size;

    public IntStack() {
        this(10);
    }

    /**
     * One doubling must make room for a whole record, so a capacity of at least 4 keeps pushTriple
     * and pushQuad in bounds; the default capacity is 10.
     */
    public IntStack(int capacity) {
        this.data = new int[capacity];
    }

    public final int peek(int defaultValue) {
        int index = this.size - 1;
        return index >= 0 ? this.data[index] : defaultValue;
    }

    public final int pop() {
        return this.data[--this.size];
    }

    public final void push(int value) {
        int[] array = this.data;
        if (this.size >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        array[this.size++] = value;
    }

    public final void pushTriple(int first, int second, int third) {
        int size = this.size;
        int[] array = this.data;
        int newSize = size + 3;
        // Using >= keeps size strictly below the array length after any bulk push, so one doubling
        // is enough once the length is at least 3.
        if (newSize >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        // The first two slots hold sums rather than the raw arguments; for example, (5, 7, 2) is
        // stored as 7, 9, 2.
        array[size] = first + third;
        array[size + 1] = second + third;
        size += 2;
        array[size] = third;
        this.size = newSize;
    }

    public final void pushQuad(int first, int second, int third, int fourth) {
        int size = this.size;
        int[] array = this.data;
        int newSize = size + 4;
        if (newSize >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        array[size] = first;
        array[size + 1] = second;
        array[size + 2] = third;
        size += 3;
        array[size] = fourth;
        this.size = newSize;
    }

    // Quicksort over records of three ints, ordered by the first then the second value.
    public final void sort(int from, int to) {
        // from and to are the indices of the first ints of the first and last records, and to is
        // inclusive. The record at to is the pivot, and store marks the last record found not
        // greater than it, starting one record before from. For example, keys 4, 1, 3 at 0, 3, 6
        // become 1, 3, 4.
        if (from < to) {
            int store = from - 3;
            for (int j = from; j < to; j += 3) {
                int[] array = this.data;
                int key = array[j];
                int pivotKey = array[to];
                if (key < pivotKey || (key == pivotKey && array[j + 1] <= array[to + 1])) {
                    store += 3;
                    swap(store, j);
                }
            }
            // The pivot ends up at store + 3, so the left part ends at store and the right part
            // starts at store + 6.
            swap(store + 3, to);
            sort(from, store);
            store += 6;
            sort(store, to);
        }
    }

    /**
     * Swaps the whole three-int records that start at i and j.
     */
    public final void swap(int i, int j) {
        int[] array = this.data;
        int tmp = array[i];
        array[i] = array[j];
        array[j] = tmp;
        int iNext = i + 1;
        int jNext = j + 1;
        int tmpNext = array[iNext];
        array[iNext] = array[jNext];
        array[jNext] = tmpNext;
        int iNext2 = i + 2;
        int jNext2 = j + 2;
        int tmpNext2 = array[iNext2];
        array[iNext2] = array[jNext2];
        array[jNext2] = tmpNext2;
    }
}
