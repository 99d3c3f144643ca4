/*
 * Read-only random-access list over a fixed array of enum constants. Membership and index lookups
 * use a constant's ordinal as the array position and confirm by identity, so each is a single slot
 * check and gives false or -1 for non-enum values or a different constant at that slot. Only
 * constants stored at their ordinal's position are found. Serialization writes an EnumValuesHolder
 * proxy in place of this list, and direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntries extends Collection2 implements ProxySerializable, RandomAccess, Serializable {
    public final Enum[] elements;

    public EnumEntries(Enum[] enumArr) {
        super(0);
        this.elements = enumArr;
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumValuesHolder(this.elements);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        Enum[] enumArr = this.elements;
        // Identity comparison keeps an equal ordinal from another enum type from matching.
        return ((Enum) IntArrays.getOrNull(entry.ordinal(), enumArr)) == entry;
    }

    @Override
    public final Object get(int i) {
        Index index = Collection2.INDEX;
        Enum[] enumArr = this.elements;
        int length = enumArr.length;
        index.getClass();
        // Bounds-checked against the array length before the read.
        Index.checkElementIndex(i, length);
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (((Enum) IntArrays.getOrNull(ordinal, this.elements)) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (((Enum) IntArrays.getOrNull(ordinal, this.elements)) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }
}
