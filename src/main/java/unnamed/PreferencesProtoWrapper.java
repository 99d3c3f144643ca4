/*
 * MessageBuilder2 subclass that only passes the given preferences message to its superclass.
 */
package unnamed;

public final class PreferencesProtoWrapper extends MessageBuilder2 {
    public PreferencesProtoWrapper(androidx.datastore.preferences.protobuf.f message) {
        super(message);
    }
}
