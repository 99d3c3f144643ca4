/*
 * Provides one shared stateless CallbackKind instance.
 */
package unnamed;

public final class CallbackHolder implements CallbackKind {
    public static final CallbackHolder INSTANCE = new CallbackHolder();
}
