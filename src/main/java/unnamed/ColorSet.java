/*
 * Immutable holder of sixteen long values with value-based equality. equals compares each pair of
 * same-numbered fields through ColorValue.isEqual and stops at the first mismatch. hashCode folds
 * all sixteen fields in order with a multiplier of 31. Both methods list the fields by hand, so
 * adding, removing or reordering a field must be mirrored in the constructor, equals and hashCode
 * together, or equal instances could hash differently.
 */
package unnamed;

public final class ColorSet {
    public final long value1;
    public final long value2;
    public final long value3;
    public final long value4;
    public final long value5;
    public final long value6;
    public final long value7;
    public final long value8;
    public final long value9;
    public final long value10;
    public final long value11;
    public final long value12;
    public final long value13;
    public final long value14;
    public final long value15;
    public final long value16;

    /**
     * Stores the sixteen arguments in order with no checks; any long is accepted.
     */
    public ColorSet(long value1, long value2, long value3, long value4, long value5, long value6, 
                   long value7, long value8, long value9, long value10, long value11, long value12,
                   long value13, long value14, long value15, long value16) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Rejects null and any other type; since the class is final, instanceof here acts as an
        // exact class check, which keeps equals symmetric.
        if (obj == null || !(obj instanceof ColorSet)) return false;
        ColorSet other = (ColorSet) obj;
        
        // Fields are compared through ColorValue.isEqual rather than ==, so equality follows that
        // helper's rule for each long; the first field that differs returns false without checking
        // the rest.
        if (!ColorValue.isEqual(value1, other.value1)) return false;
        if (!ColorValue.isEqual(value2, other.value2)) return false;
        if (!ColorValue.isEqual(value3, other.value3)) return false;
        if (!ColorValue.isEqual(value4, other.value4)) return false;
        if (!ColorValue.isEqual(value5, other.value5)) return false;
        if (!ColorValue.isEqual(value6, other.value6)) return false;
        if (!ColorValue.isEqual(value7, other.value7)) return false;
        if (!ColorValue.isEqual(value8, other.value8)) return false;
        if (!ColorValue.isEqual(value9, other.value9)) return false;
        if (!ColorValue.isEqual(value10, other.value10)) return false;
        if (!ColorValue.isEqual(value11, other.value11)) return false;
        if (!ColorValue.isEqual(value12, other.value12)) return false;
        if (!ColorValue.isEqual(value13, other.value13)) return false;
        if (!ColorValue.isEqual(value14, other.value14)) return false;
        if (!ColorValue.isEqual(value15, other.value15)) return false;
        if (!ColorValue.isEqual(value16, other.value16)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold starts from value1's hash times 31, then passes the running hash, the
        // multiplier and the next field to ValueHelpers.combineHashLong for value2 through
        // value15.
        int hash = Long.hashCode(value1) * 31;
        hash = ValueHelpers.combineHashLong(hash, 31, value2);
        hash = ValueHelpers.combineHashLong(hash, 31, value3);
        hash = ValueHelpers.combineHashLong(hash, 31, value4);
        hash = ValueHelpers.combineHashLong(hash, 31, value5);
        hash = ValueHelpers.combineHashLong(hash, 31, value6);
        hash = ValueHelpers.combineHashLong(hash, 31, value7);
        hash = ValueHelpers.combineHashLong(hash, 31, value8);
        hash = ValueHelpers.combineHashLong(hash, 31, value9);
        hash = ValueHelpers.combineHashLong(hash, 31, value10);
        hash = ValueHelpers.combineHashLong(hash, 31, value11);
        hash = ValueHelpers.combineHashLong(hash, 31, value12);
        hash = ValueHelpers.combineHashLong(hash, 31, value13);
        hash = ValueHelpers.combineHashLong(hash, 31, value14);
        hash = ValueHelpers.combineHashLong(hash, 31, value15);
        // value16 is added to the running hash directly, without going through combineHashLong.
        return Long.hashCode(value16) + hash;
    }
}
