/*
 * Only forwards the given message info to the MessageBuilder constructor.
 */
package unnamed;

public final class ProtoWrapper extends MessageBuilder {
    public ProtoWrapper(com.google.protobuf.e messageInfo) {
        super(messageInfo);
    }
}
