/*
 * Holds one ObjectFactory, created when the class initializes and shared by all readers.
 */
package unnamed;

public abstract class ConstantsHolder6 {
    public static final ObjectFactory SHARED_FACTORY = new ObjectFactory();
}
