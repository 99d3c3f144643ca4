/*
 * Walks one of seven sequence kinds by index; the constructor picks the kind and records it in
 * type. Each constructor reads the size once, and hasNext, next and nextByte compare the running
 * index against that snapshot. next dispatches on type: object sources return their element, while
 * the three byte sources go through nextByte and come back boxed. Removal is never supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementIterator implements Iterator {
    public int index;
    /**
     * Read once at construction, so elements added to or removed from the source later are not
     * seen.
     */
    public final int size;
    public final Iterable source;
    /**
     * Source kind set by the constructor: 0 ObjectSequence, 1 ByteSequenceA, 2 ByteSequenceB, 3
     * ByteArrayWrapper, 4 BaseIndex, 5 SizedSequence, 6 IndexedByteSequence.
     */
    public final int type;

    public ElementIterator(ObjectSequence source) {
        this.type = 0;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    /**
     * Primitive read for the byte sources; next calls it for types 1, 2 and 3. Reading past the
     * end throws NoSuchElementException in every branch.
     */
    public byte nextByte() {
        byte value;
        switch (this.type) {
            default: {
                try {
                    value = ((ByteArrayWrapper) this.source).data[this.index++];
                    return value;
                } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    throw new NoSuchElementException(arrayIndexOutOfBoundsException.getMessage());
                }
            }
            case 1: {
                if (this.index >= this.size) {
                    throw new NoSuchElementException();
                }
                ByteSequenceA sequence = (ByteSequenceA) this.source;
                int current = this.index;
                this.index = current + 1;
                value = sequence.get(current);
                return value;
            }
            case 2: {
                if (this.index >= this.size) {
                    throw new NoSuchElementException();
                }
                ByteSequenceB sequence = (ByteSequenceB) this.source;
                int current = this.index;
                this.index = current + 1;
                value = sequence.get(current);
                return value;
            }
            case 3: {
                // Type 3 leaves the switch and reads the backing array directly below.
                break;
            }
        }
        // Nothing checks the index against size here. The array's own bounds failure is caught and
        // rethrown as NoSuchElementException, so callers still see the Iterator contract.
        try {
            value = ((ByteArrayWrapper) this.source).data[this.index++];
            return value;
        } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            throw new NoSuchElementException(arrayIndexOutOfBoundsException.getMessage());
        }
    }

    @Override
    public final boolean hasNext() {
        // Every branch gives the same answer, whether index is below size. For a source of size 3
        // it is true for indexes 0 to 2 and false once index reaches 3.
        switch (this.type) {
            default: {
                if (this.index < this.size) {
                    return true;
                } else {
                    return false;
                }
            }
            case 0: {
                if (this.index < this.size) {
                    return true;
                } else {
                    return false;
                }
            }
            case 1: {
                if (this.index < this.size) {
                    return true;
                } else {
                    return false;
                }
            }
            case 2: {
                if (this.index < this.size) {
                    return true;
                } else {
                    return false;
                }
            }
            case 3: {
                break;
            }
        }
        if (this.index < this.size) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        switch (this.type) {
            // The default branch serves type 6, the IndexedByteSequence source, and reads through
            // byteAt.
            default: {
                if (this.index >= this.size) {
                    throw new NoSuchElementException();
                }
                IndexedByteSequence byteSequence = (IndexedByteSequence) this.source;
                int current = this.index;
                this.index = current + 1;
                return byteSequence.byteAt(current);
            }
            case 0: {
                if (this.index >= this.size) {
                    throw new NoSuchElementException();
                }
                ObjectSequence objectSequence = (ObjectSequence) this.source;
                int current = this.index;
                this.index = current + 1;
                return objectSequence.get(current);
            }
            // The byte from nextByte is autoboxed to Byte, because next returns Object.
            case 1: {
                return this.nextByte();
            }
            case 2: {
                return this.nextByte();
            }
            case 3: {
                return this.nextByte();
            }
            case 4: {
                if (this.index >= this.size) {
                    throw new NoSuchElementException();
                }
                BaseIndex baseIndex = (BaseIndex) this.source;
                int current = this.index;
                this.index = current + 1;
                return baseIndex.get(current);
            }
            // Type 5 falls through to the SizedSequence read after the switch.
            case 5:
        }
        if (this.index >= this.size) {
            throw new NoSuchElementException();
        }
        SizedSequence sizedSequence = (SizedSequence) this.source;
        int current = this.index;
        this.index = current + 1;
        return sizedSequence.get(current);
    }

    @Override
    public final void remove() {
        // Every type throws, including 5 after it falls out of the switch, so these iterators are
        // read-only.
        switch (this.type) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            case 2: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                throw new UnsupportedOperationException();
            }
            case 4: {
                throw new UnsupportedOperationException();
            }
            case 5: {
                break;
            }
        }
        throw new UnsupportedOperationException();
    }

    public ElementIterator(BaseIndex source) {
        this.type = 4;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public ElementIterator(SizedSequence source) {
        this.type = 5;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public ElementIterator(IndexedByteSequence source) {
        this.type = 6;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public ElementIterator(ByteSequenceA source) {
        this.type = 1;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public ElementIterator(ByteSequenceB source) {
        this.type = 2;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    /**
     * Size is the array length at construction, so the type-3 size matches the array bounds that
     * the read relies on.
     */
    public ElementIterator(ByteArrayWrapper source) {
        this.type = 3;
        this.source = source;
        this.index = 0;
        this.size = source.data.length;
    }
}
