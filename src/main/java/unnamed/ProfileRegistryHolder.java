/*
 * Keeps one StringValue3 built at class load from the ProfileRegistry class produced by the
 * reflection factory, and getRegistry returns it.
 */
package unnamed;

public abstract class ProfileRegistryHolder {
    public static final StringValue3 registry = new StringValue3(ReflectionTypeFactory.factory.classOf(ProfileRegistry.class));

    public static final StringValue3 getRegistry() {
        return registry;
    }
}
