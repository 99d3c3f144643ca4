/*
 * Passes the given message straight to MessageBuilder2 and adds no behaviour of its own.
 */
package unnamed;

public final class PreferencesMessageWrapper extends MessageBuilder2 {
    public PreferencesMessageWrapper(androidx.datastore.preferences.protobuf.f message) {
        super(message);
    }
}
