/*
 * Message type built on ViewRef2 that holds two flags, a timestamp, nested detail and extra
 * messages, a payload, a title and three lists, exposed through getters. A shared DEFAULT_INSTANCE
 * is registered with ViewRef2 in the static block. It serves as the template for builders and for
 * the parser, and stands in for unset sub-messages. dispatch answers numbered requests from the
 * base class with message info, new instances, builders, the default instance or a lazily created
 * parser. Presence of some fields is tracked in bitField0_, which setTimestamp updates.
 */
package unnamed;

import java.util.List;

public final class AirportTipsMessage extends ViewRef2 {
    private static volatile MessageParser PARSER;
    private static final ItemVerifier ITEM_VERIFIER = new FlagValue(13);
    private static final AirportTipsMessage DEFAULT_INSTANCE = new AirportTipsMessage();
    /**
     * Presence bits: bit 0 (value 1) backs hasActive, bit 3 (value 8) is set by setTimestamp, and
     * bit 4 (value 0x10) backs hasDetail.
     */
    private int bitField0_;
    private boolean active_;
    private long timestamp_;
    private ProtoStatsMessage detail_;
    private boolean enabled_;
    private boolean visible_;
    private ExtraInfo extra_;
    private BaseIndex payload_ = BaseIndex.EMPTY;
    private String title_ = "";
    private IndexedList items_ = ObjectArrayList3.EMPTY;
    /**
     * Starts as the very same empty list instance as items_.
     */
    private IndexedList secondaryItems_ = items_;
    private ExtendedMarker flags_ = PrimitiveIntList.EMPTY;

    static {
        ViewRef2.registerDefaultInstance(AirportTipsMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestWrapper newBuilder() {
        return (RequestWrapper)DEFAULT_INSTANCE.createBuilder();
    }

    public static AirportTipsMessage getDefaultInstance() {
        return AirportTipsMessage.DEFAULT_INSTANCE;
    }

    public final IndexedList getSecondaryItems() {
        return this.secondaryItems_;
    }

    public final List getFlagsList() {
        // Each call builds a new view over the raw flags together with ITEM_VERIFIER; the view is
        // not cached.
        return new FlagsListView(this.flags_, AirportTipsMessage.ITEM_VERIFIER);
    }

    public final boolean hasDetail() {
        return (this.bitField0_ & 0x10) != 0;
    }

    public final ProtoStatsMessage getDetail() {
        ProtoStatsMessage protoStatsMessage0 = this.detail_;
        // An unset detail reads as the default ProtoStatsMessage, never null; hasDetail tells
        // unset apart from a default value.
        return protoStatsMessage0 == null ? ProtoStatsMessage.getDefaultInstance() : protoStatsMessage0;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean getVisible() {
        return this.visible_;
    }

    public final ExtraInfo getExtra() {
        ExtraInfo extraInfo0 = this.extra_;
        return extraInfo0 == null ? ExtraInfo.getDefaultInstance() : extraInfo0;
    }

    public final void setTimestamp(long v) {
        // Marks the timestamp as present in bit 3 before storing it.
        this.bitField0_ |= 8;
        this.timestamp_ = v;
    }

    @Override  // unnamed.ViewRef2
    public final Object dispatch(int v) {
        // Requests are numbered from 1, so subtracting 1 maps request 1 to case 0. For example,
        // dispatch(4) reaches case 3 and returns a fresh empty message. Request 2 has no case and,
        // like any unlisted number, falls to the default branch.
        switch(v - 1) {
            case 0:
                // Request 1 is answered with the byte value 1.
                return (byte)1;
            case 2: {
                Object[] arr_object = {"", "", "", "", "", "", "", "", ItemVerifiers.DEFAULT, "", "", "", ""};
                return new MessageInfo(AirportTipsMessage.DEFAULT_INSTANCE, "", arr_object);
            }
            case 3: {
                return new AirportTipsMessage();
            }
            case 4: {
                return new RequestWrapper(AirportTipsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return AirportTipsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read once without a lock, and
                // only if it is null is it read again and created under the class lock, so
                // concurrent callers share one parser.
                MessageParser messageParser0 = AirportTipsMessage.PARSER;
                if(messageParser0 == null) {
                    synchronized(AirportTipsMessage.class) {
                        MessageParser messageParser1 = AirportTipsMessage.PARSER;
                        if(messageParser1 == null) {
                            messageParser1 = new DefaultParser(AirportTipsMessage.DEFAULT_INSTANCE);
                            AirportTipsMessage.PARSER = messageParser1;
                        }
                        messageParser0 = messageParser1;
                    }
                }
                return messageParser0;
            }
            default: {
                // Any request number without a case throws a NullPointerException.
                throw null;
            }
        }
    }

    public final boolean hasActive() {
        return (this.bitField0_ & 1) != 0;
    }

    public final BaseIndex getPayload() {
        return this.payload_;
    }

    public final boolean getActive() {
        return this.active_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final IndexedList getItems() {
        return this.items_;
    }
}
