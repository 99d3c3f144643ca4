/*
 * Enumerates four function kinds plus UNKNOWN, and holds one shared KindRegistry built with the
 * argument 2.
 */
package unnamed;

public enum FunctionKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
    UNKNOWN;

    public static final KindRegistry registry = new KindRegistry(2);
}
