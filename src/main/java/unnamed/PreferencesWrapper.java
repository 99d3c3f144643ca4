/*
 * MessageBuilder2 subclass that hands its message to the superclass constructor and adds nothing
 * else.
 */
package unnamed;

public final class PreferencesWrapper extends MessageBuilder2 {

    public PreferencesWrapper(androidx.datastore.preferences.protobuf.f message) {
        super(message);
    }
}
