/*
 * Encodes a ClientInfo, which must be a ClientInfoData, by writing its clientType and
 * androidClientInfo to a DataWriter under two fixed named keys, in that order.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements BiAction {

    public static final FieldKey clientTypeKey = FieldKey.withName("clientType");

    public static final FieldKey androidClientInfoKey = FieldKey.withName("androidClientInfo");

    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Either cast throws ClassCastException if the arguments are not of these types.
        ClientInfo clientInfo = (ClientInfo) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        dataWriter.write(clientTypeKey, ((ClientInfoData) clientInfo).clientType);
        dataWriter.write(androidClientInfoKey, ((ClientInfoData) clientInfo).androidClientInfo);
    }
}
