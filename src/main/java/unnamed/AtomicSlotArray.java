/*
 * Holds index-addressed slots that grow on write: reads past the end yield null, and writes past
 * the end copy into a larger AtomicReferenceArray, which is then published through the volatile
 * field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;

public final class AtomicSlotArray {

    @NotNull
    private volatile AtomicReferenceArray<Object> array;

    public AtomicSlotArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        // An index at or past the current length reads as null instead of throwing.
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, SlotValue value) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, value);
            return;
        }
        // The new capacity is the larger of twice the old length and i+1: with length 4, setting
        // index 5 gives 8 and setting index 10 gives 11.
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(i + 1 < length * 2 ? length * 2 : i + 1);
        for (int i3 = 0; i3 < length; i3++) {
            atomicReferenceArray2.set(i3, atomicReferenceArray.get(i3));
        }
        atomicReferenceArray2.set(i, value);
        // The bigger array is swapped in only after the old slots and the new value are in place.
        this.array = atomicReferenceArray2;
    }

    public final int size() {
        return this.array.length();
    }
}
