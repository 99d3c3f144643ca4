/*
 * Deferred computation that adds up a position count for a message and passes it to curve.build
 * with the type table, message and index. The count is the message's parameter count, plus one or
 * two extra slots chosen from flag bits or from the field descriptor, plus the fixed offset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyOffsetComputation implements Function0 {
    public final GeodesicCurve curve;
    public final TypeTable typeTable;
    public final MessageDescriptor message;
    public final int index;
    public final int offset;

    public LazyOffsetComputation(GeodesicCurve curve, TypeTable typeTable, MessageDescriptor message, int index, int offset) {
        this.curve = curve;
        this.typeTable = typeTable;
        this.message = message;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        MessageDescriptor message = this.message;
        int extra = 0;
        // Only ProtoMessage and ProtoMessageLite contribute parameters; a ProtoEnum counts zero
        // here.
        int parameterCount = message instanceof ProtoMessage ? ((ProtoMessage) message).parameters.size() : message instanceof ProtoMessageLite ? ((ProtoMessageLite) message).parameters.size() : 0;
        TypeTable typeTable = this.typeTable;
        if (message instanceof ProtoMessage) {
            int flags = ((ProtoMessage) message).flags;
            // Either flag bit adds one slot, and both together still add only one.
            if ((flags & 0x20) == 0x20 || (flags & 0x40) == 0x40) {
                extra = 1;
            }
        }
        else if (message instanceof ProtoMessageLite) {
            int flags = ((ProtoMessageLite) message).flags;
            if ((flags & 0x20) == 0x20 || (flags & 0x40) == 0x40) {
                extra = 1;
            }
        }
        else if (message instanceof ProtoEnum) {
            // For an enum, typeTable must be a FieldDescriptor: ENUM_CLASS adds 2, an inner
            // descriptor adds 1, and anything else adds 0.
            FieldDescriptor fieldDescriptor = (FieldDescriptor) typeTable;
            extra = fieldDescriptor.kind == ProtoKind.ENUM_CLASS ? 2 : (fieldDescriptor.isInner ? 1 : 0);
        }
        else {
            throw new UnsupportedOperationException("Unsupported message: " + message.getClass());
        }
        // Example: a ProtoMessage with 3 parameters, flag 0x20 set and offset 2 gives 3 + 1 + 2 =
        // 6.
        int total = parameterCount + extra + this.offset;
        GeodesicCurve curve = this.curve;
        return curve.build(typeTable, message, this.index, total);
    }
}
