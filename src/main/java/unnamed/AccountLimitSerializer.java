/*
 * Reads and writes an AccountLimit record as a structure of four elements: three ints followed by
 * one boolean. A single descriptor built in the static block fixes the element names and indices,
 * and childSerializers, deserialize and serialize all rely on that same index order. Decoding
 * collects values by index into locals and a bitmask, then builds the record once the decoder
 * reports that no elements remain.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AccountLimitSerializer implements GeneratedSerializer {

    public static final AccountLimitSerializer Instance = new AccountLimitSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 4 must match the four addElement calls below, and the false
        // argument marks each element as not optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserEmailsListImportStatusInfo.AccountLimit", Instance, 4);
        generated.addElement("limit", false);
        generated.addElement("used", false);
        generated.addElement("freeFlightsLeft", false);
        generated.addElement("isLimitReached", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Array positions line up with descriptor indices 0 to 3, so reordering the elements means
        // reordering this array too.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = AccountLimitSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int limit = 0;
        int used = 0;
        int freeFlightsLeft = 0;
        boolean isLimitReached = false;
        boolean stop = false;
        // Bit mask of the elements actually read: bit 0 is limit, bit 1 used, bit 2
        // freeFlightsLeft and bit 3 isLimitReached. If the input holds only limit and used, seen
        // ends as 1|2 = 3, and the other two locals keep their defaults of 0 and false.
        int seen = 0;
        while (!stop) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is the index the decoder returns when no elements remain, and it ends the
                // loop.
                case -1: {
                    stop = true;
                    break;
                }
                case 0: {
                    limit = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    used = composite.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    freeFlightsLeft = composite.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    isLimitReached = composite.decodeBooleanElement(desc, 3);
                    seen |= 8;
                    break;
                }
                // Any index outside 0 to 3 aborts decoding rather than being skipped.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(desc);
        // The mask goes first, followed by every value, including any left at its default.
        return new UserEmailsListImportStatusInfo.AccountLimit(seen, limit, used, freeFlightsLeft, isLimitReached);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserEmailsListImportStatusInfo.AccountLimit value = (UserEmailsListImportStatusInfo.AccountLimit) obj;
        SerialDescriptor desc = AccountLimitSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Each element is written in descriptor order with its index, and the structure is then
        // closed through composite.e.
        composite.u(0, value.limit, desc);
        composite.u(1, value.used, desc);
        composite.u(2, value.freeFlightsLeft, desc);
        composite.encodeBooleanElement(desc, 3, value.isLimitReached);
        composite.e();
    }
}
