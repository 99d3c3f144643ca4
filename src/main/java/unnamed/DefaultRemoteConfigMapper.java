/*
 * Turns a RemoteConfig into a RemoteConfigProto. A null input yields a proto built from a fresh
 * builder with nothing set. Otherwise each flag becomes a RemoteConfigFlagProto carrying its name
 * and the one value that matches its value type. The snapshot token, server token, version and any
 * extra data are then copied onto the config builder. Every write through a builder's instance
 * comes right after copyOnWrite() on that same builder, and new setters should keep that pairing.
 */
package unnamed;

import java.util.Iterator;

/**
 * Converts a {@link RemoteConfig} into a {@link RemoteConfigProto}, copying every flag by its value type.
 */
public final class DefaultRemoteConfigMapper implements ValueMapper {

    /**
     * The mapper has no fields, so this one shared instance can serve every caller.
     */
    public static final DefaultRemoteConfigMapper INSTANCE = new DefaultRemoteConfigMapper();

    @Override
    public final Object apply(Object input) {
        // The cast runs before the null check: null passes through it, but any non-RemoteConfig
        // input throws ClassCastException.
        RemoteConfig config = (RemoteConfig) input;
        ProtoBuilder configBuilder = RemoteConfigProto.newBuilder();
        // With no config there are no flags, tokens, version or extra data, so the result is the
        // builder's default message.
        if (config == null) {
            return (RemoteConfigProto) configBuilder.build();
        }
        // Flags are appended to the proto in the order this iterator returns them.
        Iterator iterator = config.getFlags().iterator();
        while (iterator.hasNext()) {
            RemoteConfigFlag flag = (RemoteConfigFlag) iterator.next();
            ProtoBuilder flagBuilder = RemoteConfigFlagProto.newBuilder();
            String name = flag.getName();
            flagBuilder.copyOnWrite();
            ((RemoteConfigFlagProto) flagBuilder.instance).setName(name);
            int valueType = flag.getValueType();
            // Value type 0 means the flag has no value set.
            if (valueType == 0) {
                throw null;
            }
            // Value types are 1-based, so subtracting one maps them onto the cases: 1 becomes case
            // 0 (long), 2 bool, 3 double, 4 string and 5 bytes.
            switch(valueType - 1) {
                case 4:
                    ByteData bytesValue = flag.getBytesValue();
                    flagBuilder.copyOnWrite();
                    ((RemoteConfigFlagProto) flagBuilder.instance).setBytesValue(bytesValue);
                    break;
                case 3:
                    String stringValue = flag.getStringValue();
                    flagBuilder.copyOnWrite();
                    ((RemoteConfigFlagProto) flagBuilder.instance).setStringValue(stringValue);
                    break;
                case 2:
                    double doubleValue = flag.getDoubleValue();
                    flagBuilder.copyOnWrite();
                    ((RemoteConfigFlagProto) flagBuilder.instance).setDoubleValue(doubleValue);
                    break;
                case 1:
                    boolean boolValue = flag.getBoolValue();
                    flagBuilder.copyOnWrite();
                    ((RemoteConfigFlagProto) flagBuilder.instance).setBoolValue(boolValue);
                    break;
                case 0:
                    long longValue = flag.getLongValue();
                    flagBuilder.copyOnWrite();
                    ((RemoteConfigFlagProto) flagBuilder.instance).setLongValue(longValue);
                    break;
                // A type above 5, or a negative one, lands here and aborts the whole conversion,
                // so no partial proto is returned.
                default:
                    throw new IllegalStateException("No known flag type");
            }
            // Each flag is built on its own builder and completed before it is added, so no flag's
            // fields leak into the next.
            RemoteConfigFlagProto flagProto = (RemoteConfigFlagProto) flagBuilder.build();
            configBuilder.copyOnWrite();
            ((RemoteConfigProto) configBuilder.instance).addFlag(flagProto);
        }
        String snapshotToken = config.getSnapshotToken();
        configBuilder.copyOnWrite();
        ((RemoteConfigProto) configBuilder.instance).setSnapshotToken(snapshotToken);
        // The input parameter is reused to hold the server token, which is why it is cast back to
        // String below.
        input = config.getServerToken();
        configBuilder.copyOnWrite();
        ((RemoteConfigProto) configBuilder.instance).setServerToken((String) input);
        long version = config.getVersion();
        configBuilder.copyOnWrite();
        ((RemoteConfigProto) configBuilder.instance).setVersion(version);
        // Extra data is copied only when present, while the two tokens and the version above are
        // set on every non-null config.
        if (config.hasExtraData()) {
            ByteData extraData = config.getExtraData();
            configBuilder.copyOnWrite();
            ((RemoteConfigProto) configBuilder.instance).setExtraData(extraData);
        }
        return (RemoteConfigProto) configBuilder.build();
    }
}
