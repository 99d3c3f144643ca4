/*
 * Message class with five scalar fields and a list of child LabelMessage items. Every setter also
 * sets a presence bit in bitField0, so the has methods can tell an explicit value from the
 * default. A shared default instance is registered at class load and backs newBuilder,
 * clearDescription and dynamicMethod. The items list starts as the shared EMPTY list and is
 * swapped for a mutable one before additions.
 */
package unnamed;

import java.util.ArrayList;

public final class LabelMessage extends WrappedBuffer {
    private static volatile MessageParser PARSER;
    private static final LabelMessage DEFAULT_INSTANCE = new LabelMessage();

    /**
     * Presence bits: 0x1 label, 0x2 description, 0x4 timestamp, 0x8 ratio, 0x10 weight.
     */
    private int bitField0;

    private String label = "";
    private String description = "";
    private long timestamp;
    private float ratio;
    private double weight;
    private IndexedList items = ObjectArrayList3.EMPTY;

    static {
        WrappedBuffer.registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
    }

    public LabelMessage() {
    }

    public static LabelMessageBuilder newBuilder() {
        return (LabelMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public boolean hasLabel() {
        return (bitField0 & 0x00000001) != 0;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        // Calling getClass on a null value throws NullPointerException before the bit or the field
        // changes.
        value.getClass();
        this.bitField0 |= 0x00000001;
        label = value;
    }

    public boolean hasDescription() {
        return (bitField0 & 0x00000002) != 0;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        value.getClass();
        this.bitField0 |= 0x00000002;
        description = value;
    }

    public void clearDescription() {
        // Drops the 0x2 bit and restores the default instance's description.
        this.bitField0 = (bitField0 & ~0x00000002);
        description = DEFAULT_INSTANCE.description;
    }

    public boolean hasTimestamp() {
        return (bitField0 & 0x00000004) != 0;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long value) {
        this.bitField0 |= 0x00000004;
        timestamp = value;
    }

    public void clearTimestamp() {
        // After setTimestamp(5) then clearTimestamp, hasTimestamp is false and getTimestamp
        // returns 0.
        this.bitField0 = (bitField0 & ~0x00000004);
        timestamp = 0L;
    }

    public boolean hasRatio() {
        return (bitField0 & 0x00000008) != 0;
    }

    public float getRatio() {
        return ratio;
    }

    public boolean hasWeight() {
        return (bitField0 & 0x00000010) != 0;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double value) {
        this.bitField0 |= 0x00000010;
        weight = value;
    }

    public void clearWeight() {
        this.bitField0 = (bitField0 & ~0x00000010);
        weight = 0.0;
    }

    // items

    public IndexedList getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public void addItems(LabelMessage itemToAdd) {
        IndexedList currentList = items;
        // A list whose isMutable flag is false is replaced by the result of
        // Templates.makeMutableCopy before anything is added.
        if (!((AbstractIndexedList) currentList).isMutable) {
            items = Templates.makeMutableCopy(currentList);
        }
        items.add(itemToAdd);
    }

    public void addAllItems(ArrayList newItems) {
        IndexedList currentList = items;
        if (!((AbstractIndexedList) currentList).isMutable) {
            items = Templates.makeMutableCopy(currentList);
        }
        ListHelper.addAll(newItems, items);
    }

    public void clearItems() {
        // Resets to the shared EMPTY list rather than emptying the current list in place.
        items = ObjectArrayList3.EMPTY;
    }

    // Answers the message runtime's numbered requests; unknown codes throw.
    @Override
    public final Object dynamicMethod(int op) {
        // Requests are numbered from 1: op 1 returns the byte 1, op 3 the schema info, op 4 a new
        // message, op 5 a builder, op 6 the default instance and op 7 the parser, while op 2 falls
        // through as well.
        switch (op - 1) {
        case 0:
            return (byte) 1;
        case 2:
            Object[] objects = {"", "", "", "", "", "", "", LabelMessage.class};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        case 3:
            return new LabelMessage();
        case 4:
            return new LabelMessageBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            // Double-checked lazy creation: the volatile field is read again inside the class
            // lock, so racing threads end up sharing one parser.
            MessageParser tmpPARSER = PARSER;
            if (tmpPARSER == null) {
                synchronized (LabelMessage.class) {
                    tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        tmpPARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = tmpPARSER;
                    }
                }
            }
            return tmpPARSER;
        }
        throw null;
    }
}
