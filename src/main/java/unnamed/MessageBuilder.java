/*
 * Wraps a protobuf message built from a default instance, and the constructor rejects that default
 * instance when its e() check is true. buildPartial returns the message as it is while its e()
 * check is false. Otherwise it first runs the class's schema makeImmutable on it.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable{
    public final com.google.protobuf.e defaultInstance;
    public com.google.protobuf.e message;

    public MessageBuilder(com.google.protobuf.e defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.e()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }else {
            this.message = defaultInstance.g();
        }
    }

    public final com.google.protobuf.e buildPartial() {
        if (!this.message.e()) {
            return this.message;
        }

        com.google.protobuf.e msg = this.message;
        ProtobufSchemas schemas = ProtobufSchemas.INSTANCE;
        schemas.schemaFor(msg.getClass()).makeImmutable(msg);
        msg.f();
        return this.message;
    }

    @Override
    public final Object clone() {
        MessageBuilder clone = (MessageBuilder) this.defaultInstance.a(5);
        // The clone receives the same message object as this builder, so after cloning both
        // builders refer to one instance.
        clone.message = this.buildPartial();
        return clone;
    }
}
