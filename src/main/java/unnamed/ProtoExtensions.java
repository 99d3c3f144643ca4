/*
 * Builds protobuf extension descriptors once, at class load. Each descriptor names a containing
 * type, a default value, a message prototype where the field is a message, a field number, a wire
 * field type and a Java class. Field numbers only need to be unique within one containing type,
 * which is why 100 and 101 recur across containers.
 */
package unnamed;

/**
 * Constants for ProtoBuf extensions.
 */
public abstract class ProtoExtensions {
    public static final ProtoExtension TRIP_EXTENSION;
    public static final ProtoExtension TRIPS_EXTENSION;
    public static final ProtoExtension COUNT_EXTENSION;
    public static final ProtoExtension USER_EXTENSION;
    public static final ProtoExtension USER_COUNT_EXTENSION;
    public static final ProtoExtension FLAG_EXTENSION;
    public static final ProtoExtension STATUS_EXTENSION;
    public static final ProtoExtension STATUS_LIST_EXTENSION;
    public static final ProtoExtension PAGE_EXTENSION;
    public static final ProtoExtension PAGE_SIZE_EXTENSION;
    public static final ProtoExtension CODE_EXTENSION;
    public static final ProtoExtension CODE_LIST_EXTENSION;

    static {
        ProtoEnum protoEnum = ProtoEnum.DEFAULT_INSTANCE;
        TripMessage tripMessage = TripMessage.DEFAULT_INSTANCE;
        // The extension on ProtoEnum at number 100 holds a TripMessage; its default instance
        // serves both as the default and as the message prototype.
        TRIP_EXTENSION = ExtensionFactory.create(protoEnum, tripMessage, tripMessage, 100, FieldType.MESSAGE, TripMessage.class);

        ProtoMessage protoMessage = ProtoMessage.DEFAULT_INSTANCE;
        // One boxed zero is shared as the default for every int32 extension below.
        Integer zeroInt = 0;
        // This reuses number 100 from TRIP_EXTENSION without clashing, because its first argument,
        // the containing type, differs.
        TRIPS_EXTENSION = ExtensionFactory.create(protoMessage, tripMessage, tripMessage, 100, FieldType.MESSAGE, TripMessage.class);
        // Scalar extensions pass null where message extensions pass a prototype.
        COUNT_EXTENSION = ExtensionFactory.create(protoMessage, zeroInt, null, 101, FieldType.INT32, Integer.class);

        ProtoMessageLite protoMessageLite = ProtoMessageLite.DEFAULT_INSTANCE;
        UserMessage userMessage = UserMessage.DEFAULT_INSTANCE;
        USER_EXTENSION = ExtensionFactory.create(protoMessageLite, userMessage, userMessage, 100, FieldType.MESSAGE, UserMessage.class);
        USER_COUNT_EXTENSION = ExtensionFactory.create(protoMessageLite, zeroInt, null, 101, FieldType.INT32, Integer.class);

        // The bool flag on ProtoType defaults to false.
        FLAG_EXTENSION = ExtensionFactory.create(
                ProtoType.DEFAULT_INSTANCE,
                Boolean.FALSE,
                null,
                101,
                FieldType.BOOL,
                Boolean.class
        );

        StatusProto statusProto = StatusProto.DEFAULT_INSTANCE;
        STATUS_EXTENSION = ExtensionFactory.create(statusProto, zeroInt, null, 101, FieldType.INT32, Integer.class);
        // Repeated extensions take no default value; only the element prototype, number, type and
        // class are given.
        STATUS_LIST_EXTENSION = ExtensionFactory.createRepeated(statusProto, protoMessageLite, 102, FieldType.MESSAGE, ProtoMessageLite.class);
        // StatusProto uses numbers 101, 102, 103 and 104. A new extension on it must pick a number
        // not yet taken.
        PAGE_EXTENSION = ExtensionFactory.create(statusProto, zeroInt, null, 103, FieldType.INT32, Integer.class);
        PAGE_SIZE_EXTENSION = ExtensionFactory.create(statusProto, zeroInt, null, 104, FieldType.INT32, Integer.class);

        ClassProto classProto = ClassProto.DEFAULT_INSTANCE;
        // ClassProto follows the same 101 int plus 102 repeated-message layout as StatusProto.
        CODE_EXTENSION = ExtensionFactory.create(classProto, zeroInt, null, 101, FieldType.INT32, Integer.class);
        CODE_LIST_EXTENSION = ExtensionFactory.createRepeated(classProto, protoMessageLite, 102, FieldType.MESSAGE, ProtoMessageLite.class);
    }
}
