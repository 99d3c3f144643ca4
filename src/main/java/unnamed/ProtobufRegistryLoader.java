/*
 * Checks during class initialization whether protobuf's ExtensionRegistry is on the classpath, and
 * leaves extensionRegistryClass null when it is not.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public abstract class ProtobufRegistryLoader {

    @Nullable
    public static final Class extensionRegistryClass;

    static {
        Class registryClass;
        try {
            registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            registryClass = null;
        }
        extensionRegistryClass = registryClass;
    }
}
