/*
 * A stateless SingletonEntry exposed through one shared INSTANCE.
 */
package unnamed;

public final class ObjectInstance implements SingletonEntry {

    public static final ObjectInstance INSTANCE = new ObjectInstance();
}
