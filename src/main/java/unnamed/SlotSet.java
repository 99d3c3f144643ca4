package unnamed;

/**
 * Holds four slots in an array.
 */
public class SlotSet implements PdfObjectHolder
{
    /**
     * Always has at least four entries after construction, so indices 0 to 3 are in range.
     */
    private final PdfArray slots;

    public Slot getSlotZero() {
        return getSlot(0);
    }

    public Slot getSlotOne() {
        return getSlot(1);
    }

    public Slot getSlotTwo() {
        return getSlot(2);
    }

    public Slot getSlotThree() {
        return getSlot(3);
    }

    /**
     * Get a slot by index.
     *
     * @param slot The 0-based index.
     * @return The slot or null if not set.
     */
    private Slot getSlot(int slot) {
        Slot accessor;

        // A null or any non-array entry reads back as null.
        BooleanBase value = slots.get(slot);
        if (value instanceof PdfArray) {
            accessor = new Slot((PdfArray) value);
        } else {
            accessor = null;
        }

        return accessor;
    }

    public void setSlotZero(Slot accessor) {
        setSlot(0, accessor);
    }

    public void setSlotOne(Slot accessor) {
        setSlot(1, accessor);
    }

    public void setSlotTwo(Slot accessor) {
        setSlot(2, accessor);
    }

    public void setSlotThree(Slot accessor) {
        setSlot(3, accessor);
    }

    /**
     * Set a slot by index.
     *
     * @param index The 0-based index to set.
     * @param value The new value.
     */
    private void setSlot(int index, Slot value) {
        BooleanBase cos;
        // Passing null stores the PDF null object, which keeps the array length at four.
        if (value == null) {
            cos = CosNull.INSTANCE;
        } else {
            cos = value.array;
        }
        slots.set(index, cos);
    }

    public SlotSet() {
        slots = new PdfArray();
        slots.add(CosNull.INSTANCE);
        slots.add(CosNull.INSTANCE);
        slots.add(CosNull.INSTANCE);
        slots.add(CosNull.INSTANCE);
    }

    /**
     * Wraps an existing array, padding it to four slots.
     *
     * @param aArray PDF object with existing values.
     */
    public SlotSet(PdfArray aArray) {
        // Wraps the given array without copying it, so padding and later sets modify the caller's
        // array. Entries beyond the fourth are kept.
        slots = aArray;

        if (slots.elements.size() < 4) {
            int i = slots.elements.size();
            while(i < 4) {
                slots.add(CosNull.INSTANCE);
                i++;
            }
        }
    }

    @Override
    public BooleanBase getPdfObject() {
        return slots;
    }
}
