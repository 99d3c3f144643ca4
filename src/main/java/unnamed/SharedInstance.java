/*
 * Singleton SharedMarker implementation exposed through INSTANCE, with no state or methods.
 */
package unnamed;

public final class SharedInstance implements SharedMarker {

    public static final SharedInstance INSTANCE = new SharedInstance();

}
