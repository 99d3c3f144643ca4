/*
 * Writes a network event's type and mobile subtype into a DataWriter under two named keys; one
 * shared instance is used.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements BiAction {

    public static final NetworkInfoEncoder instance;
    public static final FieldKey networkTypeKey;
    public static final FieldKey mobileSubtypeKey;

    static {
        // The keys are built once at class load and reused on every encode call.
        NetworkInfoEncoder networkInfoEncoder = new NetworkInfoEncoder();
        instance = networkInfoEncoder;
        networkTypeKey = FieldKey.withName("networkType");
        mobileSubtypeKey = FieldKey.withName("mobileSubtype");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkEvent2 networkEvent2 = (NetworkEvent2) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        // The event is cast to NetworkEventImpl, so any other NetworkEvent2 type fails with a
        // ClassCastException.
        dataWriter.add(networkTypeKey, ((NetworkEventImpl) networkEvent2).type);
        dataWriter.add(mobileSubtypeKey, ((NetworkEventImpl) networkEvent2).mobileSubtype);
    }
}
