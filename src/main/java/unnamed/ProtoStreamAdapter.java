/*
 * MessageBuilder subclass that passes its protobuf source straight to the superclass.
 */
package unnamed;

public final class ProtoStreamAdapter extends MessageBuilder {
    public ProtoStreamAdapter(com.google.protobuf.e source) {
        super(source);
    }
}
