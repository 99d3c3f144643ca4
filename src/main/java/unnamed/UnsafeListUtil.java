package unnamed;

public final class UnsafeListUtil {
    // Replaces a read-only list stored at the offset with a growable copy.
    public static FieldList ensureListCapacity(long offset, Object obj) {
        FieldList list = (FieldList) UnsafeAccess.ACCESSOR.getObject(offset, obj);
        
        if (!((AbstractFieldList) list).mutable) {
            ArrayFieldList arrayList = (ArrayFieldList) list;
            int i = arrayList.size;
            // Capacity doubles the current size, with 10 for an empty list; a size of 4 gives 8.
            list = arrayList.copyWithCapacity(i == 0 ? 10 : i * 2);
            UnsafeAccess.putObject(offset, obj, list);
        }
        
        return list;
    }
}
