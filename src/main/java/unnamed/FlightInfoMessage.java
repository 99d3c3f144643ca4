/*
 * Message type that tracks which optional fields are present in bitField0 (bit 1 code, bit 2 name,
 * bit 8 sub, bit 64 count) and holds a list of FlightInfoEntry items. The static initializer
 * creates a default instance and registers it with ViewRef2. dynamicMethod serves per-type
 * requests selected by i - 1: an initialization byte, message info, new instances, builders, the
 * default instance, and a lazily created parser. Builders from newBuilder start from that default
 * instance.
 */
package unnamed;

import java.util.List;

public final class FlightInfoMessage extends ViewRef2 {
    private int bitField0;
    private boolean active;
    private int code;
    private boolean flagged;
    private boolean enabled;
    private IndexedList items;
    private String name;
    private ServiceInfoMessage sub;
    private boolean visible;

    /**
     * Presence is read from bit 8, not from whether sub is null.
     */
    public final boolean hasSub() {
        return (bitField0 & 8) != 0;
    }

    public final ServiceInfoMessage getSub() {
        // An unset sub reads as the shared default ServiceInfoMessage, so this getter never
        // returns null.
        ServiceInfoMessage serviceInfoMessage = sub;
        return serviceInfoMessage == null ? ServiceInfoMessage.getDefaultInstance() : serviceInfoMessage;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean hasCount() {
        return (bitField0 & 64) != 0;
    }

    public final boolean isVisible() {
        return visible;
    }

    static {
        // The default instance is created and registered once at class load, before newBuilder or
        // dynamicMethod can use it.
        FlightInfoMessage register = new FlightInfoMessage();
        DEFAULT_INSTANCE = register;
        ViewRef2.registerDefaultInstance(FlightInfoMessage.class, register);
    }

    public FlightInfoMessage() {
        // A fresh message starts with an empty name and the shared empty list rather than nulls.
        name = "";
        items = ObjectArrayList3.EMPTY;
    }

    private static final FlightInfoMessage DEFAULT_INSTANCE;

    public static FlightInfoMessageBuilder newBuilder() {
        return (FlightInfoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static volatile Parser parser;

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1. After the shift, 1 gives byte 1, 3 message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser. Any other value,
        // including 2, reaches throw null, which raises a NullPointerException.
        int index = i - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", FlightInfoEntry.class, "", "", "", "", ""};
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new FlightInfoMessage();
            case 4:
                return new FlightInfoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2;
                // Double-checked locking on the volatile field: the unlocked read covers the usual
                // case, and the re-read under the class lock ensures that racing threads create
                // only one parser.
                parser2 = parser;
                if (parser2 == null) {
                    synchronized (FlightInfoMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser = parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    public final boolean hasCode() {
        return (bitField0 & 1) != 0;
    }

    public final int getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final List getItemsList() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final FlightInfoEntry getItem(int index) {
        return (FlightInfoEntry) items.get(index);
    }

    public final void setName(String newName) {
        // Setting the name also sets presence bit 2.
        bitField0 |= 2;
        name = newName;
    }

    public final void setItem(int index, FlightInfoEntry flightInfo) {
        IndexedList indexedList;
        indexedList = items;
        // If the current list's mutable flag is false, the list is first replaced with a mutable
        // copy, so a shared list such as the empty default is never written to.
        if (!((ProtoList) indexedList).mutable) {
            IndexedList mutableCopy = Templates.mutableCopy(indexedList);
            items = mutableCopy;
        }
        items.set(index, flightInfo);
    }
}
