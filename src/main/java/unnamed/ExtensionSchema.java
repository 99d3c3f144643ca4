/*
 * Abstract contract that reports a field count and extension keys and parses extensions into a
 * builder; DEFAULT_SCHEMA is a shared default instance.
 */
package unnamed;

import java.util.Set;

public abstract class ExtensionSchema {
    public static final DefaultExtensionSchema DEFAULT_SCHEMA = new DefaultExtensionSchema();

    public abstract int getFieldCount();

    public abstract Set getExtensionKeys();

    public abstract void parseExtension(MessageReader reader, MessageBuilder builder);
}
