/*
 * Reads and writes the ContactInfo record of saved-flight contact info with kotlinx.serialization,
 * using one fixed descriptor of nine elements. serialize writes the fields in index order.
 * deserialize accepts elements in whatever order the decoder reports and records each one seen in
 * a bitmask, which it passes with the values to the ContactInfo constructor. Channel and type use
 * lazily created serializers held by ContactInfo, and name, shareId and username are nullable.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ContactInfoSerializer implements ClassSerializer {
    /**
     * Single shared instance, created first in the static block because the descriptor constructor
     * receives it.
     */
    public static final ContactInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new ContactInfoSerializer();
        // The element count of 9 must match the addElement calls below. Each call fixes an
        // element's index by its order, and false marks it as not optional. Indices 0 to 8 must
        // stay in step with the switch in deserialize and the encode calls in serialize.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserSavedFlightContactsInfo.ContactInfo", ContactInfoSerializer.INSTANCE, 9);
        generatedDescriptor.addElement("channel", false);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("language", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("recipient", false);
        generatedDescriptor.addElement("shareId", false);
        generatedDescriptor.addElement("active", false);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("username", false);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public final Serializer[] childSerializers() {
        // Entry 0 (channel) and entry 7 (type) of ContactInfo's lazy serializer array are the only
        // ones used here.
        final LazyValue[] childSerializers = UserSavedFlightContactsInfo.ContactInfo.childSerializers;
        final StringSerializer a = StringSerializer.INSTANCE;
        // Array order follows descriptor indices: 3, 5 and 8 are wrapped as nullable, 6 is
        // Boolean, and 1, 2 and 4 are plain strings.
        return new Serializer[] { (Serializer) childSerializers[0].getValue(), a, a, BaseHandle.nullable(a), a, BaseHandle.nullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, (Serializer) childSerializers[7].getValue(), BaseHandle.nullable(a) };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ContactInfoSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final LazyValue[] childSerializers = UserSavedFlightContactsInfo.ContactInfo.childSerializers;
        String username = null;
        UserSavedFlightContactsInfo.Channel channel = null;
        String id = null;
        String language = null;
        String name = null;
        String recipient = null;
        Long shareId = null;
        ContactType type = null;
        // Stays 1 until the decoder reports -1, the end-of-structure marker, which ends the loop.
        int reading = 1;
        // Bit n is set when element n is read. For example, a payload holding only channel and
        // active gives 0x1 | 0x40 = 0x41.
        int seenMask = 0;
        boolean active = false;
        while (reading != 0) {
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    // The previously decoded value is passed back, so if index 0 appears twice,
                    // the second read can build on or replace the first.
                    channel = (UserSavedFlightContactsInfo.Channel) composite.decodeSerializableElement(descriptor, 0, (Serializer) childSerializers[0].getValue(), channel);
                    seenMask |= 0x1;
                    continue;
                }
                case 1: {
                    id = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 0x2;
                    continue;
                }
                case 2: {
                    language = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 0x4;
                    continue;
                }
                case 3: {
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
                    seenMask |= 0x8;
                    continue;
                }
                case 4: {
                    recipient = composite.decodeStringElement(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                }
                case 5: {
                    shareId = (Long) composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, shareId);
                    seenMask |= 0x20;
                    continue;
                }
                case 6: {
                    active = composite.decodeBooleanElement(descriptor, 6);
                    seenMask |= 0x40;
                    continue;
                }
                case 7: {
                    type = (ContactType) composite.decodeSerializableElement(descriptor, 7, (Serializer) childSerializers[7].getValue(), type);
                    seenMask |= 0x80;
                    continue;
                }
                case 8: {
                    username = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, username);
                    seenMask |= 0x100;
                    continue;
                }
                default: {
                    // An index outside 0 to 8 aborts decoding with UnknownFieldException carrying
                    // that index.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure runs only after the loop ends normally. An exception from the default
        // branch skips it.
        composite.endStructure(descriptor);
        // Fields whose index never appeared stay null, or false for active. The mask passed first
        // records which ones arrived.
        return new UserSavedFlightContactsInfo.ContactInfo(seenMask, channel, id, language, name, recipient, shareId, active, type, username);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ContactInfoSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        // The cast throws ClassCastException if o is not a ContactInfo.
        final UserSavedFlightContactsInfo.ContactInfo contactInfo = (UserSavedFlightContactsInfo.ContactInfo)o;
        final SerialDescriptor descriptor = ContactInfoSerializer.descriptor;
        final CompositeEncoder beginStructure = valueEncoder.beginStructure(descriptor);
        final LazyValue[] childSerializers = UserSavedFlightContactsInfo.ContactInfo.childSerializers;
        // All nine elements are written every time, in index order, with nulls passed through the
        // nullable serializers for 3, 5 and 8.
        beginStructure.encodeSerializableElement(descriptor, 0, (Serializer)childSerializers[0].getValue(), contactInfo.channel);
        beginStructure.encodeStringElement(descriptor, 1, contactInfo.id);
        beginStructure.encodeStringElement(descriptor, 2, contactInfo.language);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, contactInfo.name);
        beginStructure.encodeStringElement(descriptor, 4, contactInfo.recipient);
        beginStructure.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, contactInfo.shareId);
        beginStructure.encodeBooleanElement(descriptor, 6, contactInfo.active);
        beginStructure.encodeSerializableElement(descriptor, 7, (Serializer)childSerializers[7].getValue(), contactInfo.type);
        beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, contactInfo.username);
        beginStructure.endStructure(descriptor);
    }
}
