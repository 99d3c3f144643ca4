/*
 * Protobuf-style builder for four list message types, chosen by type: 0 item lists, 1 repeated
 * items, 2 entry lists, and any other value string lists. Merges append incoming items to items,
 * and each buildPartial method freezes that list and hands it to the new message. Bit 0 of
 * bitField records whether items is a private mutable copy. Merges set the bit when they copy and
 * builds clear it, so a built message never holds a list the builder still appends to. mergeFrom
 * parses a message of the current type and merges whatever was read, even when parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MultiTypeBuilder extends MessageBuilderBase implements MessageBuilderApi {
    /**
     * Only bit 0 is used. It is set when items is a mutable list owned by this builder, and clear
     * when items is empty, shared or frozen and must be copied before the next append.
     */
    public int bitField;
    /**
     * A List for types 0 to 2 and a LayoutList for type 3. The constructor leaves it null, so it
     * must be set before merging or building, as the factories and clone do.
     */
    public List items;
    /**
     * Picks the message class that every switch below builds, parses and merges. It is final, so a
     * builder never changes type.
     */
    public final int type;

    public MultiTypeBuilder(int type) {
        this.type = type;
    }

    /**
     * Starts with an empty immutable list and bit 0 clear, so the first non-empty merge adopts the
     * incoming list without copying.
     */
    public static MultiTypeBuilder newBuilderOfType0() {
        MultiTypeBuilder builder = new MultiTypeBuilder(0);
        builder.items = Collections.emptyList();
        return builder;
    }

    public static MultiTypeBuilder newBuilderOfType2() {
        MultiTypeBuilder builder = new MultiTypeBuilder(2);
        builder.items = Collections.emptyList();
        return builder;
    }

    /**
     * Copies by building a partial message and merging it into a new builder of the same type;
     * type 3 starts from WrappedStringList.EMPTY. Building freezes this builder's list, so
     * afterwards both builders share it read-only and each copies it on its next append.
     */
    @Override
    public final Object clone() {
        switch (type) {
            case 0:
                MultiTypeBuilder builder0 = new MultiTypeBuilder(0);
                builder0.items = Collections.emptyList();
                builder0.mergeFromItemList(buildPartialType0());
                return builder0;
            case 1:
                MultiTypeBuilder builder1 = new MultiTypeBuilder(1);
                builder1.items = Collections.emptyList();
                builder1.mergeFromRepeatedItems(this.buildPartialType1());
                return builder1;
            case 2:
                MultiTypeBuilder builder2 = new MultiTypeBuilder(2);
                builder2.items = Collections.emptyList();
                builder2.mergeFromEntryList(this.buildPartialType2());
                return builder2;
            default:
                MultiTypeBuilder builder3 = new MultiTypeBuilder(3);
                builder3.items = WrappedStringList.EMPTY;
                builder3.mergeFromStringList(this.buildPartialType3());
                return builder3;
        }
    }

    /**
     * Types 0 and 1 throw UninitializedMessageException when the message is not initialized. Types
     * 2 and 3 call isInitialized but return the message whatever it reports.
     */
    @Override
    public final LayoutSpec build() {
        switch (type) {
            case 0:
                ItemListMessage message0 = buildPartialType0();
                if (!message0.isInitialized()) {
                    throw new UninitializedMessageException();
                } else {
                    return message0;
                }
            case 1:
                RepeatedItemsMessage message1 = buildPartialType1();
                if (!message1.isInitialized()) {
                    throw new UninitializedMessageException();
                } else {
                    return message1;
                }
            case 2:
                EntryListMessage message2 = buildPartialType2();
                message2.isInitialized();
                return message2;

            default:
                StringListMessage partial = buildPartialType3();
                partial.isInitialized();
                return partial;
        }
    }

    /**
     * If bit 0 is set, wraps items as unmodifiable and clears the bit. Example: after two
     * non-empty merges the builder owns an ArrayList with bit 0 set; building wraps it, and a
     * third merge copies it into a new ArrayList before adding, so the built message's list stays
     * unchanged.
     */
    public ItemListMessage buildPartialType0() {
        ItemListMessage message0 = new ItemListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~1;
        }
        message0.items = this.items;
        return message0;
    }

    /**
     * Same freezing steps as type 0, for repeated-items messages.
     */
    public RepeatedItemsMessage buildPartialType1() {
        RepeatedItemsMessage message1 = new RepeatedItemsMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~1;
        }
        message1.items = this.items;
        return message1;
    }


    /**
     * Type 3 freezes by replacing items with LayoutList.getLayoutInfo, and the message field is
     * typed LayoutList, so items must hold a LayoutList for this type.
     */
    public StringListMessage buildPartialType3() {
        StringListMessage message = new StringListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = ((LayoutList) this.items).getLayoutInfo();
            this.bitField &= ~1;
        }
        message.items = (LayoutList) this.items;
        return message;
    }

    /**
     * Same freezing steps as type 0, for entry-list messages.
     */
    public EntryListMessage buildPartialType2() {
        EntryListMessage message = new EntryListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~1;
        }
        message.items = this.items;
        return message;
    }


    /**
     * Parses one message of the current type from input, then merges it. If
     * InvalidProtocolBufferException is thrown, the partial message carried in the exception's a
     * field is still merged in finally before the exception propagates, so fields read before the
     * error are kept.
     */
    @Override
    public final MessageBuilderBase mergeFrom(MessageInput input, ResourceScope resource) {
        try {
            switch (type) {
                case 0:
                    ItemListMessage parsed = null;
                    try {
                        // getClass here only forces a null check on PARSER; the message
                        // constructor does the parsing.
                        ItemListMessage.PARSER.getClass();
                        parsed = new ItemListMessage(input, resource);
                    } catch (InvalidProtocolBufferException error) {
                        parsed = (ItemListMessage) error.a;
                        throw error;
                    } finally {
                        if (parsed != null) {
                            mergeFromItemList(parsed);
                        }
                    }
                    break;

                case 1:
                    RepeatedItemsMessage partial = null;
                    try {
                        RepeatedItemsMessage.PARSER.getClass();
                        partial = new RepeatedItemsMessage(input, resource);
                    } catch (InvalidProtocolBufferException error) {
                        partial = (RepeatedItemsMessage) error.a;
                        throw error;
                    } finally {
                        if (partial != null) {
                            mergeFromRepeatedItems(partial);
                        }
                    }
                    break;

                case 2:
                    EntryListMessage partial0 = null;
                    try {
                        EntryListMessage.PARSER.getClass();
                        partial0 = new EntryListMessage(input, resource);
                    } catch (InvalidProtocolBufferException error) {
                        partial0 = (EntryListMessage) error.a;
                        throw error;
                    } finally {
                        if (partial0 != null) {
                            mergeFromEntryList(partial0);
                        }
                    }
                    break;

                default:
                    StringListMessage partial1 = null;
                    try {
                        StringListMessage.PARSER.getClass();
                        // String-list messages are parsed without the resource scope.
                        partial1 = new StringListMessage(input);
                    } catch (InvalidProtocolBufferException error) {
                        partial1 = (StringListMessage) error.a;
                        throw error;
                    } finally {
                        if (partial1 != null) {
                            mergeFromStringList(partial1);
                        }
                    }
                    break;
            }
            return this;
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw is never reached and only satisfies the
            // compiler. Checked exceptions leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts to the message class for this builder's type, so a message of another class throws
     * ClassCastException.
     */
    @Override
    public final MessageBuilderBase mergeFromMessage(MessageBase message) {
        switch (type) {
            case 0:
                ItemListMessage type0 = (ItemListMessage) message;
                mergeFromItemList(type0);
                return this;
            case 1:
                RepeatedItemsMessage type1 = (RepeatedItemsMessage) message;
                mergeFromRepeatedItems(type1);
                return this;
            case 2:
                EntryListMessage type2 = (EntryListMessage) message;
                mergeFromEntryList(type2);
                return this;
            default:
                StringListMessage type3 = (StringListMessage) message;
                mergeFromStringList(type3);
                return this;
        }
    }


    /**
     * Merges with copy-on-write. Empty incoming lists add nothing. When this list is empty, the
     * builder adopts other's list and clears bit 0, because that list is not its own to change.
     * Otherwise it copies into an ArrayList once, setting bit 0, and then appends. Unknown fields
     * are concatenated in every case except the default instance.
     */
    public void mergeFromItemList(ItemListMessage other) {
        // An identity check against the shared default instance skips the whole merge, unknown
        // fields included.
        if (other == ItemListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= ~1;
            } else {
                // Example: items is [a], frozen by a build, with bit 0 clear. Merging [b] copies
                // it into a new ArrayList, sets bit 0 and appends, giving [a, b]. Merging [c] next
                // appends directly.
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(other.items);
            }
        }

        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    /**
     * Same copy-on-write merge as mergeFromItemList, for repeated-items messages.
     */
    public void mergeFromRepeatedItems(RepeatedItemsMessage other) {
        if (other == RepeatedItemsMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= ~1;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(other.items);
            }
        }

        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    /**
     * Same copy-on-write merge for string lists, except the private copy is a WrappedStringList
     * built from the current LayoutList instead of an ArrayList.
     */
    public void mergeFromStringList(StringListMessage other) {
        if (other == StringListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (((LayoutList) this.items).isEmpty()) {
                this.items = other.items;
                this.bitField &= ~1;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new WrappedStringList((LayoutList) this.items);
                    this.bitField |= 1;
                }
                ((LayoutList) this.items).addAll(other.items);
            }
        }

        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    /**
     * Same copy-on-write merge as mergeFromItemList. An adopted list is shared with message until
     * the next append forces a copy.
     */
    public void mergeFromEntryList(EntryListMessage message) {
        if (message == EntryListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!message.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = message.items; //reuse list reference directly
                this.bitField &= ~1;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                ((List) this.items).addAll(message.items);
            }
        }

        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown as it is while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
