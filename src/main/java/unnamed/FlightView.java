/*
 * A message type holding two int lists and two object lists, whose shared DEFAULT_INSTANCE is
 * registered with ViewRef2 when the class loads. dispatch answers numbered requests from the base
 * class by returning a new instance, a builder, the default instance, schema info or a lazily
 * created parser. Every list field starts as a shared immutable EMPTY list; each add method first
 * swaps an immutable list for a mutable copy and then appends. The clear methods reset a field to
 * EMPTY instead of emptying the list in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlightView extends ViewRef2 {
    private static final FlightView DEFAULT_INSTANCE = new FlightView();
    /**
     * volatile so that the double-checked creation in dispatch makes the built parser visible to
     * other threads.
     */
    private static volatile Parser PARSER = null;
    /**
     * The shared EMPTY list must never be written to directly; only the add methods append, and
     * they copy first.
     */
    private IntList ints = IntArrayList.EMPTY;
    private IntList longs = IntArrayList.EMPTY;
    private IndexedList entries = ObjectArrayList3.EMPTY;
    private IndexedList secondaryEntries = ObjectArrayList3.EMPTY;

    static {
        ViewRef2.registerDefaultInstance(FlightView.class, DEFAULT_INSTANCE);
    }

    public static ViewActions newBuilder() {
        return (ViewActions) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlightView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final IndexedList getSecondaryEntries() {
        return this.secondaryEntries;
    }

    public final int getSecondaryEntriesCount() {
        return this.secondaryEntries.size();
    }

    public final int getIntsCount() {
        // Casts to IntArrayList, the type the ints field holds both as EMPTY and after addInts
        // copies it.
        return ((IntArrayList) this.ints).size();
    }

    public final int getLongsCount() {
        return ((IntArrayList) this.longs).size();
    }

    public final IndexedList getEntries() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final List getInts() {
        return this.ints;
    }

    public final List getLongs() {
        return this.longs;
    }

    @Override
    public final Object dispatch(int i) {
        // The switch is on i - 1, so code 1 returns byte 1, 3 returns schema info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; code 2 and any other
        // code reach default, where throw null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", "", ProtoRecord.class, "", ProtoRecordDetail.class};
                FlightView flightView = DEFAULT_INSTANCE;
                return new MessageInfo(flightView, "", objArr);
            case 3:
                return new FlightView();
            case 4:
                return new ViewActions(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second check inside the lock keeps two threads that both passed the
                    // first check from creating two parsers.
                    synchronized (FlightView.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void addInts(Iterable iterable) {
        IntList intList = this.ints;
        // For example, a size-5 immutable list is copied with capacity 10, while EMPTY of size 0
        // gets capacity 0 and addAll grows it.
        if (!((ModifiableListBase) intList).isMutable) {
            IntArrayList arrayList = (IntArrayList) intList;
            int size = arrayList.size;
            // Grow to twice the current size when copying an immutable list.
            this.ints = arrayList.mutableCopyWithCapacity(size + size);
        }
        ListUtils.addAll(iterable, this.ints);
    }

    public final void clearInts() {
        // Resetting to the shared EMPTY list means the next addInts makes a fresh mutable copy.
        this.ints = IntArrayList.EMPTY;
    }

    public final void addLongs(List list) {
        IntList intList = this.longs;
        if (!((ModifiableListBase) intList).isMutable) {
            IntArrayList arrayList = (IntArrayList) intList;
            int size = arrayList.size;
            this.longs = arrayList.mutableCopyWithCapacity(size + size);
        }
        ListUtils.addAll(list, this.longs);
    }

    public final void clearLongs() {
        this.longs = IntArrayList.EMPTY;
    }

    public final void addEntries(ArrayList list) {
        IndexedList indexedList = this.entries;
        if (!((ModifiableListBase) indexedList).isMutable) {
            // The object lists are copied through Templates.mutableCopy rather than with a doubled
            // capacity.
            this.entries = Templates.mutableCopy(indexedList);
        }
        ListUtils.addAll(list, this.entries);
    }

    public final void clearEntries() {
        this.entries = ObjectArrayList3.EMPTY;
    }

    public final void addSecondaryEntries(Iterable iterable) {
        IndexedList indexedList = this.secondaryEntries;
        if (!((ModifiableListBase) indexedList).isMutable) {
            this.secondaryEntries = Templates.mutableCopy(indexedList);
        }
        ListUtils.addAll(iterable, this.secondaryEntries);
    }

    public final void clearSecondaryEntries() {
        this.secondaryEntries = ObjectArrayList3.EMPTY;
    }
}
